/*
 * Read-only access to a message's extensions: counting and indexing repeated ones, and reading or
 * testing singular ones. Each is keyed by an ExtensionDescriptor whose type parameter fixes the
 * return type.
 */
package app.core;

import java.util.List;

public interface ExtensionAccessor<MessageType extends ExtensibleMessage<MessageType, BuilderType>, BuilderType extends ExtensibleBuilder<MessageType, BuilderType>> extends Base {
   <Type> int getExtensionCount(ExtensionDescriptor<MessageType, List<Type>> extensionDescriptor);

   <Type> Type getRepeatedExtension(ExtensionDescriptor<MessageType, List<Type>> extensionDescriptor, int index);

   <Type> Type getSingularExtension(ExtensionDescriptor<MessageType, Type> extensionDescriptor);

   <Type> boolean hasExtension(ExtensionDescriptor<MessageType, Type> extensionDescriptor);
}
