// Stands for Tink's proto message HmacKey as VersionedConfig, the AesCtrHmacAeadKeyOrBuilder copy, returns it from
// getConfig. The tree holds no copy of the message and nothing calls its members, so it has none.
package app.core;

public class Body2 {
}
