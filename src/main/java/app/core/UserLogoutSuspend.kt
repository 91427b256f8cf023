package app.core

import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.roomDb.model.Users

/** Resets the user's device login on the portal and gives the user as the cabinet knows it. */
fun UserLogoutSuspend(userId: Long): Users {
    CoroutineUtils.fetch(CoroutineUtils.api(true).resetDeviceUserState(userId))
    return CoroutineUtils.getDbHelper().getUserByUserId(userId.toInt()) ?: Users()
}
