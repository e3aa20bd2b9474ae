package debugconfig

/**
 * Debug ad settings: whether debugging is enabled and the hashed ids of the test devices.
 */
class DebugAdConfig(
    val debugEnabled: Boolean,
    val debugListTestDeviceHashedId: List<String>,
)
