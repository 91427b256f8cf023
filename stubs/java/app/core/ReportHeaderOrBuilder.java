// Stands for Tink's generated HmacParamsOrBuilder for the app.core Tink proto copy ReportHeader: the getters ReportHeader and its
// builder share.
package app.core;

public interface ReportHeaderOrBuilder extends Base {
    int getTypeValue();

    HashAlgorithm getType();

    int getValue();
}
