// Stands for Retrofit 1.9's RestMethodInfo.RequestType (package-private in the library): how a method's
// request body is made.
package app.core;

public enum RequestType {
    SIMPLE,
    MULTIPART,
    FORM_URL_ENCODED
}
