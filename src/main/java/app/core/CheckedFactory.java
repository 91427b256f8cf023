/*
 * Creates objects by delegating to an ObjectSource and turns any exception it throws into a
 * DetailedException. The message combines a text decoded at run time with the localized form of
 * the target class, and the original exception is kept as the cause.
 */
package app.core;

public class CheckedFactory implements Instantiator2 {

    public final DelegatingFactory factory;
    public final ObjectSource provider;
    public final Class targetClass;

    public CheckedFactory(final DelegatingFactory factory, final ObjectSource provider, final Class targetClass) {
        this.factory = factory;
        this.provider = provider;
        this.targetClass = targetClass;
    }

    @Override
    public Object create() {
        // Only Exception subclasses, checked or unchecked, are caught and converted; an Error from
        // the provider passes through unchanged.
        try {
            return provider.get();
        } catch (final Exception e) {
            // Each code point is offset by a seed taken from KeySource plus its index, then mapped
            // back through the CharMapper chosen for that code point.
            final short seed = (short) (KeySource.value() ^ 0x3038);
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint));
                length++;
            }
            throw new DetailedException(new String(codes, 0, length) + Localizer.value(targetClass), e);
        }
    }
}
