// Stands for the Tink proto enum that ParametersSpec returns from getOptions. ParametersSpec has the shape of both
// KeyTemplateOrBuilder (type URL, value, OutputPrefixType) and KeyDataOrBuilder (type URL, value, KeyMaterialType)
// and nothing uses it, so the tree doesn't show which of the two enums this is; nothing calls its members either.
package app.core;

public class Options {
}
