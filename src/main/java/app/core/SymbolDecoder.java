package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class SymbolDecoder extends StringHelperBase {

    /**
     * Decodes the 30x33 module grid of a MaxiCode symbol (as the MaxiCode reader copy, MaxiCodeWriter, samples it);
     * hands on to ZXing's MaxiCode Decoder and gives its result as the app.core PayloadBuffer (DecoderResult).
     */
    public PayloadBuffer decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
        DecoderResult result = new Decoder().decode(bits, hints);
        return new PayloadBuffer(result.getRawBytes(), result.getText(), result.getByteSegments(), result.getECLevel());
    }
}
