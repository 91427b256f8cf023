package app.core;

public abstract class AbstractRequest extends FieldDescriptor2 {

}
