/*
 * Records header, path and query parameter calls as PendingParam entries in call order. applyTo
 * later replays them onto another Event, so parameters can be collected before the real target
 * exists.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RequestRecorder implements Event, Listener {
    /**
     * Insertion order is kept and duplicates are kept, so replay repeats each call exactly as
     * recorded.
     */
    public final List<PendingParam> entries = new ArrayList<>();

    public RequestRecorder() {
    }

    @Override
    public void addHeader(String name, String value) {
        entries.add(new PendingParam(ParamKind.ADD_HEADER, name, value));
    }

    @Override
    public void addPathParam(String name, String value) {
        entries.add(new PendingParam(ParamKind.ADD_PATH_PARAM, name, value));
    }

    @Override
    public void addEncodedPathParam(String name, String value) {
        entries.add(new PendingParam(ParamKind.ADD_ENCODED_PATH_PARAM, name, value));
    }

    @Override
    public void addQueryParam(String name, String value) {
        entries.add(new PendingParam(ParamKind.ADD_QUERY_PARAM, name, value));
    }

    @Override
    public void addEncodedQueryParam(String name, String value) {
        entries.add(new PendingParam(ParamKind.ADD_ENCODED_QUERY_PARAM, name, value));
    }

    @Override
    public void applyTo(Event target) {
        for (PendingParam param : entries) {
            ParamKind policy = param.kind;
            String name = param.name;
            String val = param.value;
            // Each entry's kind decides which target method receives its name and value. The list
            // itself is not changed, so it can be replayed more than once.
            policy.intercept(target, name, val);
        }
    }
}
