package errors

/**
 * No app on the device could open the page the user asked for.
 */
class ActivityLaunchException : AuthException(ClientError.ActivityNotFound, null)
