// Stands for Tink's proto message HmacKeyFormat as KeyTemplateView, the AesCtrHmacAeadKeyFormatOrBuilder copy,
// returns it from getOutputPrefix. The tree holds no copy of the message and nothing calls its members, so it has
// none.
package app.core;

public class Message2 {
}
