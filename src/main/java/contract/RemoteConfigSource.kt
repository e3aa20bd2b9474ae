package contract

/**
 * The app's source of remote settings, as the DI graph hands it out.
 */
interface RemoteConfigSource
