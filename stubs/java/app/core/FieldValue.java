// Stands for Tink's proto message AesCtrKeyFormat as KeyTemplateView, the AesCtrHmacAeadKeyFormatOrBuilder copy,
// returns it from getParams. The tree holds no copy of the message and nothing calls its members, so it has none.
package app.core;

public class FieldValue {
}
