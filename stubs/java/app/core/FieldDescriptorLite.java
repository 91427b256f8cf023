// Stands for protobuf-lite's FieldSet.FieldDescriptorLite in the app.core protobuf-lite copy.
package app.core;

public interface FieldDescriptorLite {
    int getNumber();
}
