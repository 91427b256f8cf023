// Stands for Tink's proto message AesCtrKey as VersionedConfig, the AesCtrHmacAeadKeyOrBuilder copy, returns it from
// getSession. The tree holds no copy of the message and nothing calls its members, so it has none.
package app.core;

public class Header2 {
}
