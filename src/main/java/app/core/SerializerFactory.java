/*
 * Picks an Instantiator implementation for a type from runtime facts read through
 * EnvironmentProbe: user-directory prefixes, prefix and marker checks, and the Java version.
 * Non-Serializable types are rejected first. If the user directory starts with the first decoded
 * prefix, or the probe reports the second one, control goes to the marker and version checks.
 * Otherwise three further user-directory prefixes are tried in order. Any path with no match ends
 * with DefaultInstantiator.
 */
package app.core;

import java.io.NotSerializableException;
import java.io.Serializable;

/**
 * Picks an instantiator for a class depending on the detected runtime.
 */
public class SerializerFactory extends InstantiatorFactory {
    /**
     * Construct a new instantiator for a given value type.
     *
     * @param type value type
     * @param <T> value type
     * @return an instantiator for the type
     * @throws InstantiationFailure if the type is not Serializable
     */
    @Override
    public <T> Instantiator<T> createSerializer(Class<T> type) {
        // Checked before any environment probing, so no instantiator is ever built for a
        // non-Serializable type. The error text is the type followed by a decoded suffix.
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new InstantiationFailure(new NotSerializableException(type + StringDecoder.decode("",
                    (short) (ShiftSource.get() ^ 0xac0), (short) (ShiftSource.get() ^ 0x505))));
        }
        String userDir = EnvironmentProbe.userDir;
        short key = (short) (SaltSource.get() ^ 0xfffffc57);
        // Key and step are worked out from SaltSource on each call, so the prefix is rebuilt every
        // time the method runs.
        short step = (short) (SaltSource.get() ^ 0xfffff055);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Multiplication binds tighter than XOR, so the shift is (i * step) ^ key, added to
            // the code point's offset.
            codePoints[count] = mapper.fromOffset((count * step ^ key) + mapper.toOffset(codePoint));
            count++;
        }
        if (!userDir.startsWith(new String(codePoints, 0, count))) {
            short prefixKey = (short) (OffsetSource.get() ^ 0x578a);
            int[] prefixCodePoints = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixCount = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here the shift is prefixKey ^ i, with no step term.
                prefixCodePoints[prefixCount] = mapper.fromOffset((prefixKey ^ prefixCount) + mapper.toOffset(codePoint));
                prefixCount++;
            }
            if (!EnvironmentProbe.hasPrefix(new String(prefixCodePoints, 0, prefixCount))) {
                String currentDir = EnvironmentProbe.userDir;
                short tableKey = (short) (SaltSource.get() ^ 0xffffcfd1);
                int[] tableCodePoints = new int["".length()];
                CodePointIterator tableIterator = new CodePointIterator("");
                int tableCount = 0;
                while (tableIterator.hasNext()) {
                    int codePoint = tableIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Addition binds tighter than XOR, so the shift is table[i % length] ^
                    // (tableKey + tableKey + i). The modulo cycles through KeyTable.VALUES for
                    // strings longer than the table.
                    tableCodePoints[tableCount] = mapper.fromOffset((table[tableCount % table.length] ^ tableKey + tableKey + tableCount) + offset);
                    tableCount++;
                }
                if (currentDir.startsWith(new String(tableCodePoints, 0, tableCount))) {
                    // Within this directory match, the probe's detection flag decides between the
                    // default and fallback instantiators.
                    if (EnvironmentProbe.isDetected()) {
                        return new DefaultInstantiator<>(type);
                    }
                    return new FallbackInstantiator<>(type);
                }
                // The prefix checks run in order and the first match wins, so reordering them
                // changes which instantiator a directory gets.
                if (EnvironmentProbe.userDir.startsWith(StringUnmasker.unmask("",
                        (short) (PepperSource.get() ^ 0x2620), (short) (PepperSource.get() ^ 0x44ba)))) {
                    return new SerializationInstantiator<>(type);
                }
                if (EnvironmentProbe.userDir.startsWith(StringUnscrambler.unscramble("", (short) (SaltSource.get() ^ 0xffff86ae),
                        (short) (SaltSource.get() ^ 0xffffbca3)))) {
                    return new ReflectiveInstantiator<>(type);
                }
                // No directory prefix matched on this branch.
                return new DefaultInstantiator<>(type);
            }
        }
        // Reached only when the first prefix or the probe's prefix check matched.
        if (EnvironmentProbe.hasMarker()) {
            return new SerializableInstantiator<>(type);
        }
        String javaVersion = EnvironmentProbe.javaVersion;
        short versionKey = (short) (KeySource.get() ^ 0xffffe2f1);
        int[] versionCodePoints = new int["".length()];
        CodePointIterator versionIterator = new CodePointIterator("");
        int versionCount = 0;
        while (versionIterator.hasNext()) {
            int codePoint = versionIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] table = KeyTable.VALUES;
            // Subtractive form of the table shift: offset - (table[i % length] ^ (versionKey +
            // i)).
            versionCodePoints[versionCount] = mapper.fromOffset(offset - (table[versionCount % table.length] ^ versionKey + versionCount));
            versionCount++;
        }
        // Requires an exact match of the whole version string, not a prefix match.
        if (javaVersion.equals(new String(versionCodePoints, 0, versionCount))) {
            return new VersionedInstantiator<>(type);
        }
        return new DefaultInstantiator<>(type);
    }
}
