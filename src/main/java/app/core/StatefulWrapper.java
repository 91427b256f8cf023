package app.core;

public class StatefulWrapper extends StateWrapperBase {
    public StatefulWrapper(RenderContext renderContext) {
        super(renderContext);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
