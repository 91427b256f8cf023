// Stands for the Tink proto message that VersionedSource (the OrBuilder of a Tink key message copy with a version, a
// KeyFormatProto and this message) returns from getSettings. The tree holds no copy of it and nothing calls its
// members, so it has none.
package app.core;

public class SettingsValue {
}
