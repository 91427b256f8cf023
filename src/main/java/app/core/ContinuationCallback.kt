/*
 * Bridges an HTTP response callback to a suspended continuation, and each callback resumes that
 * continuation once. A successful response with a body resumes with the body. A successful
 * response without a body fails with NullBodyException, whose message names the API method taken
 * from the request's ApiTag. A non-successful response fails with HttpStatusException, and a
 * transport failure passes its throwable through unchanged. The two private decoders supply the
 * message prefix and suffix.
 */
package app.core

internal class ContinuationCallback(val continuation: ResumableContinuation<Any?>) : ResponseCallback<Any?> {

    override fun onResponse(call: HttpCall<Any?>, response: HttpResponse2<Any?>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                val request = call.request()
                val tag = request.tag(ApiTag::class.java)
                // Requires an ApiTag on the request; when it is missing, tag!! throws
                // NullPointerException before the continuation is resumed.
                val method = tag!!.method()
                val sb = StringBuilder()
                // The message reads prefix, declaring class name, '.', method name, then suffix,
                // for example prefix + "Api.getUser" + suffix.
                sb.append(responsePrefix())
                val declaringClass = method.declaringClass
                sb.append(declaringClass.name)
                sb.append('.')
                sb.append(method.name)
                sb.append(nullBodySuffix())

                val ex = NullBodyException(sb.toString())
                // The return keeps the code below from resuming the continuation a second time.
                this.continuation.resumeWith(Result.failure(ex))
                return
            } else {
                this.continuation.resumeWith(Result.success(body))
                return
            }
        }

        // Reached only when isSuccessful is false.
        val ex = HttpStatusException(response)
        this.continuation.resumeWith(Result.failure(ex))
    }

    override fun onFailure(call: HttpCall<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    /**
     * Builds the message prefix by adding first + second + the index to each source character's
     * code.
     */
    private fun responsePrefix(): String {
        val first = (MessageKeys.key() xor 0x2268).toShort()
        val second = (MessageKeys.key() xor 0x524d).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[index] = decoder.fromCode(first + index + decoder.toCode(ch) + second)
            index++
        }
        return String(codes, 0, index)
    }

    /**
     * Builds the message suffix by subtracting first + index + second from each source character's
     * code.
     */
    private fun nullBodySuffix(): String {
        val first = (DecoderKeyA.key() xor 0x2e43).toShort()
        val second = (DecoderKeyA.key() xor 0x539d).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[index] = decoder.fromCode(decoder.toCode(ch) - (first + index) - second)
            index++
        }
        return String(codes, 0, index)
    }
}
