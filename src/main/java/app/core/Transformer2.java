package app.core;

public interface Transformer2 {

    Element transform(Element value);

}
