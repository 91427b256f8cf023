/*
 * Reports whether a key template is present and returns that template, adding both to Base.
 */
package app.core;

public interface EciesParamsOwner extends Base {

    boolean hasParams();

    KeyTemplate getParams();
}
