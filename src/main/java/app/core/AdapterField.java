package app.core;

/**
 * A field descriptor under the name AnnotationFieldFilter gives it; the fields FieldAdapterBase finds are of this kind.
 */
public abstract class AdapterField extends FieldDescriptor2 {
}
