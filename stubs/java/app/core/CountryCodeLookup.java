package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Stands for ZXing's EANManufacturerOrgSupport (com.google.zxing.oned.EANManufacturerOrgSupport, package-private
 * there): the country of the GS1 prefix of an EAN/UPC code (lookup is its lookupCountryIdentifier). Hands on to
 * the library's table, reached by reflection since the library keeps the class to its package.
 */
public final class CountryCodeLookup {

    private final Object support;
    private final Method lookup;

    public CountryCodeLookup() {
        try {
            Class<?> type = Class.forName("com.google.zxing.oned.EANManufacturerOrgSupport");
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            support = constructor.newInstance();
            lookup = type.getDeclaredMethod("lookupCountryIdentifier", String.class);
            lookup.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The ISO country code of productCode's prefix, or null when the prefix names none. */
    public String lookup(String productCode) {
        try {
            return (String) lookup.invoke(support, productCode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
