package component

/** A holder of injected components, as PrefIntProperty's second constructor takes it. */
interface ComponentHost
