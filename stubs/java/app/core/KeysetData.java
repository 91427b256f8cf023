// Stands for the Tink public-key proto message that KeysetInfoView (the OrBuilder of the KeyProtoMessage copy, whose
// one field is public_key) returns from getKeyset; KeyProtoMessage names it PublicKeyMessage, which has no copy in
// the tree either. Nothing calls its members, so it has none.
package app.core;

public class KeysetData {
}
