/*
 * Maps a number to an EllipticCurve2 constant by delegating to EllipticCurve2.forNumber.
 */
package app.core;

public class ProtoEnumConverter implements EnumLiteMap<EllipticCurve2>{

    @Override
    public EllipticCurve2 convert(int i) {
        return EllipticCurve2.forNumber(i);
    }

}
