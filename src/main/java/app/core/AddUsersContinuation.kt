/*
 * Runs a suspend block, taking a BIr receiver, that passes the user list to
 * DatabaseHelper.addAllUsers with no suspension point. invoke builds a fresh copy through create
 * and starts it with a success result, so each call runs on its own instance whose label starts at
 * 0.
 */
package app.core

import com.taldedor.roomDb.DatabaseHelper
import com.taldedor.roomDb.model.Users
import app.core.BIr

// Coroutine body that stores the given users through the database helper
class AddUsersContinuation(val helper: DatabaseHelper, val users: List<Users>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (BIr, Continuation<Unit>) -> Any? {
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any {
        // A nonzero label means this instance was already run, and the block has no later state,
        // so it throws.
        if (label != 0) {
            throw IllegalStateException(Mathx.decodeMaskedString("", (KeyProviderB.key() xor 0xffffe98b.toInt()).toShort(), (KeyProviderB.key() xor 0xffffb9af.toInt()).toShort()))
        }
        helper.addAllUsers(users)
        return Unit
    }

    override fun invoke(scope: BIr, continuation: Continuation<Unit>): Any {
        return (create(scope, continuation) as AddUsersContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return AddUsersContinuation(helper, users, continuation as Continuation<Any?>)
    }
}
