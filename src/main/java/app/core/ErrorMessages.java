package app.core;

import android.content.Context;

import com.zebra.ams.ui.R;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** Turns what went wrong in a portal call into a message for the user. */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String describe(Context context, Throwable error) {
        if (error instanceof SocketTimeoutException) {
            return context.getString(R.string.portal_error_timeout);
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException
                || error instanceof NoRouteToHostException) {
            return context.getString(R.string.portal_error_unreachable);
        }
        String detail = error.getLocalizedMessage();
        return context.getString(R.string.portal_error_other, detail != null ? detail : error.getClass().getSimpleName());
    }
}
