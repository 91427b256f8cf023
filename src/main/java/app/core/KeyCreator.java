package app.core;

import com.google.zxing.DecodeHintType;
import java.util.Map;

public interface KeyCreator {

  Callback2 createFromParams(Map<DecodeHintType, ?> hints);

}
