/*
 * Configures Glide once for the whole app: applyOptions sets debug logging, default requests that
 * decode to RGB_565 with hardware bitmaps disallowed, and fixed byte sizes for the memory cache,
 * bitmap pool and internal disk cache, while registerComponents adds no components.
 */
package com.elnetra.base.glide

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.DEBUG)

        var requestOptions = RequestOptions()
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel. Each call's
        // returned options are kept by reassigning the variable.
        requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565)
        requestOptions = requestOptions.disallowHardwareConfig()

        builder.setDefaultRequestOptions(requestOptions)
        // Sizes are in bytes: 20 MiB of decoded resources in memory, 30 MiB of reusable bitmaps,
        // and 100 MiB on disk.
        builder.setMemoryCache(LruResourceCache(20L * 1024 * 1024))
        builder.setBitmapPool(LruBitmapPool(30L * 1024 * 1024))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100L * 1024 * 1024))
    }
}
