package app.core;

public final class InAppChatMessageListAdapter2 extends StringHelperBase {
}
