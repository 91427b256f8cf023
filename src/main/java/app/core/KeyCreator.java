package app.core;

import java.util.Map;

public interface KeyCreator {

  Callback2 createFromParams(Map<DecodeHint, ?> hints);

}
