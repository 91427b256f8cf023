// Stands for protobuf-lite's Internal.EnumLite in the app.core protobuf-lite copy.
package app.core;

public interface EnumLite {
    int getNumber();
}
