package app.core;

/** Where {@link ResponseHandler} hands the outcome of a portal call, tagged with the call's {@link RequestCode}. */
public interface ResultCallback {

    void onSuccess(Object body, RequestCode requestCode);

    void onFailure(String message, RequestCode requestCode);
}
