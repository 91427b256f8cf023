/*
 * Builds key templates for an ECIES scheme by nesting KEM settings (curve, hash, salt), a DEM key
 * template and a point format into one message, serialized as the template's value. Both preset
 * templates use P-256, SHA-256, uncompressed points and an empty salt, and differ only in the DEM
 * template.
 */
package app.core;

public final class EciesTemplates {
   /**
    * This zero-length array is shared by both presets; createKeyFormat copies it into a
    * ByteString, so the array itself is not kept.
    */
   public static final byte[] EMPTY_SALT = new byte[0];
   public static final KeyTemplate GCM_TEMPLATE = createTemplate(EllipticCurve2.NIST_P256, HashAlgorithm.SHA256, PointFormat.UNCOMPRESSED, KeyTemplates.aes128Template, EciesTemplates.EMPTY_SALT);
   public static final KeyTemplate CTR_HMAC_TEMPLATE = createTemplate(EllipticCurve2.NIST_P256, HashAlgorithm.SHA256, PointFormat.UNCOMPRESSED, KeyTemplates.aes128CtrHmacSha256Template, EciesTemplates.EMPTY_SALT);

   public static KeyTemplate createTemplate(
         EllipticCurve2 curve,
         HashAlgorithm hashType,
         PointFormat ecPointFormat,
         KeyTemplate demKeyTemplate,
         byte[] salt
   ) {
      EciesParams keyFormat = createKeyFormat(curve, hashType, ecPointFormat, demKeyTemplate, salt);
      // The parameters are wrapped in a key message before serialization, so the value holds that
      // wrapper rather than bare parameters.
      KeyProtoMessage template = KeyProtoMessage.newBuilder().setParams(keyFormat).build();
      return KeyTemplate.newBuilder()
            .setTypeUrl(HashUtils.decryptString("", (short) (KeyProviderD.key() ^ 0xfffffb8d)))
            .setOutputPrefixType(OutputPrefixType.TINK)
            .setValue(template.toByteString())
            .build();
   }

   public static EciesParams createKeyFormat(
         EllipticCurve2 curve,
         HashAlgorithm hashType,
         PointFormat ecPointFormat,
         KeyTemplate demKeyTemplate,
         byte[] salt
   ) {
      // The point format goes on the outer parameters, not on this KEM part.
      EcdsaParams eciesParams = EcdsaParams.newBuilder().setCurve(curve)
            .setHashType(hashType)
            .setSalt(ByteString.copyOf(salt))
            .build();
      DemParams demParams = DemParams.newBuilder().setDemKeyTemplate(demKeyTemplate).build();
      return EciesParams.newBuilder().setKemParams(eciesParams).setDemParams(demParams).setPointFormat(ecPointFormat).build();
   }
}
