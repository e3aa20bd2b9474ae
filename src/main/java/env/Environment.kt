package env

/** Whether this build reports to the sandbox environments of outside services; store builds report to production. */
fun isSandbox(): Boolean = false
