/*
 * Interface extending Base with four accessors; it declares no behaviour itself.
 */
package app.core;

public interface KeyTemplateView extends Base {

    boolean isDeprecated();

    FieldValue getParams();

    Message2 getOutputPrefix();

    boolean hasIdRequirement();
}
