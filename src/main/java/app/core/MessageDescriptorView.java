/*
 * Interface extending Base with six getters; implementations supply all behaviour.
 */
package app.core;

public interface MessageDescriptorView extends Base {

    int getFieldCount();

    boolean isPacked();

    int getTagNumber();

    HashAlgorithm getFieldType();

    int getOrdinal();

    ReportHeader getDefaultValue();
}
