// Stands for Tink's proto message AesEaxParams (the iv size) as SyncState, the AesEaxKeyFormatOrBuilder copy, returns
// it from getSite. The tree holds no copy of the message and nothing calls its members, so it has none.
package app.core;

public class PayloadData {
}
