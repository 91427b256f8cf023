package app.core;

public class ProtoEnumConverter implements EnumLiteMap<EllipticCurveType>{

    @Override
    public EllipticCurveType convert(int i) {
        return EllipticCurveType.forNumber(i);
    }

}
