/*
 * Builds messages by editing one message in place and freezing it on demand, with copy-on-write so
 * a message already handed out is not changed later. The dirty flag ties the steps together:
 * buildPartial makes the current message immutable and sets the flag. mergeFrom, mergeFromStream
 * and copyOnWrite each call ensureMutable first, and that swaps in a fresh mutable copy while the
 * flag is set. The default instance is the template for clone's new builder.
 */
package app.core;

import java.io.IOException;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends BaseMessageBuilder<MessageType, BuilderType> {
    public boolean dirty;
    public final MessageType defaultInstance;
    public MessageType message;

    @Override
    public MessageBuilder copy() {
        return clone();
    }

    public AbstractMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (MessageType) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        this.dirty = false;
    }

    public void ensureMutable() {
        // The frozen message is copied field by field into a new mutable instance, so the one
        // returned by buildPartial stays as it was; while the flag is false the message is still
        // private and is edited directly.
        if (this.dirty) {
            MessageType messagetype = (MessageType) this.message.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            messagetype.visit(FieldMerger.INSTANCE, this.message);
            this.message = messagetype;
            this.dirty = false;
        }
    }

    public void copyOnWrite() {
        ensureMutable();
    }

    @Override // app.core.BaseMessageBuilder
    public final boolean isInitialized() {
        return AbstractMessage.checkInitialized(this.message, false);
    }

    @Override
    public final BuilderType clear() {
        this.message = (MessageType) this.message.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        return (BuilderType) this;
    }

    @Override
    public BuilderType clone() {
        BuilderType result = (BuilderType) getDefaultInstanceForType().newBuilderForType();
        // buildPartial freezes this builder's message and sets its flag. The new builder merges
        // into its own message, and this one copies before its next change.
        result.mergeFrom(buildPartial());
        return result;
    }

    @Override // app.core.BaseMessageBuilder
    public MessageType buildPartial() {
        if (this.dirty) {
            return this.message;
        }
        this.message.makeImmutable();
        this.dirty = true;
        return this.message;
    }

    @Override // app.core.BaseMessageBuilder
    public final MessageType build() {
        MessageType result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw BaseMessageBuilder.newUninitializedException(result);
    }

    @Override
    public BuilderType internalMergeFrom(MessageType other) {
        return mergeFrom(other);
    }

    public BuilderType mergeFrom(MessageType otherMessage) {
        ensureMutable();
        this.message.visit(FieldMerger.INSTANCE, otherMessage);
        return (BuilderType) this;
    }

    @Override // app.core.BaseMessageBuilder
    public MessageType getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override // app.core.BaseMessageBuilder, app.core.MessageBuilder
    public BuilderType mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        ensureMutable();
        try {
            this.message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            return (BuilderType) this;
        } catch (RuntimeException e) {
            // Parsing failures that arrive wrapped in a RuntimeException are unwrapped so callers
            // see the IOException itself; other runtime exceptions propagate unchanged.
            if (e.getCause() instanceof IOException) {
                throw ((IOException) e.getCause());
            }
            throw e;
        }
    }
}
