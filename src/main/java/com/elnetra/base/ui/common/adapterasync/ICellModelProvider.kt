package com.elnetra.base.ui.common.adapterasync

/** What an [AsyncCell] keeps in its `providers` list; the cells call nothing on it. */
interface ICellModelProvider
