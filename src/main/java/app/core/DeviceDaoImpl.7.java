package app.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.roomDb.dao.DeviceDao;
import com.taldedor.roomDb.model.DeviceCounts;
import com.taldedor.roomDb.model.Devices;
import java.util.Collections;
import java.util.List;

public final class DeviceDaoImpl implements DeviceDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<Devices> __deletionAdapterOfDevices;
    public final EntityDeletionOrUpdateAdapter<Devices> __updateAdapterOfDevices;

    @Override
    public DeviceCounts getDeviceCounts() {
        final String _sql = StringDecoderB.decode("", (short) (KeyProviderD.key() ^ 0xFFFFF632));
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final DeviceCounts _result;
            if (_cursor.moveToFirst()) {
                _result = new DeviceCounts();
                _result.onChargeNMc = _cursor.getInt(0);
                _result.onChargeMc = _cursor.getInt(1);
                _result.inUseNMc = _cursor.getInt(2);
                _result.inUseMc = _cursor.getInt(3);
                _result.missingNMc = _cursor.getInt(4);
                _result.missingMc = _cursor.getInt(5);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private String assetTypeToString(final AssetType value) {
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case NON_MC:
                    return PairKeyStringDecoder.decode("", (short) (KeyProviderD2.key() ^ 0x24FC),
                            (short) (KeyProviderD2.key() ^ 0x4962));
                case MC: {
                    // Decodes the obfuscated stored value in place
                    final short base = (short) (KeyProviderD2.key() ^ 0x75A4);
                    final short step = (short) (KeyProviderD2.key() ^ 0x5B9E);
                    final int[] codes = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        final int code = mapper.toCode(codePoint);
                        final short[] key = KeyTable.KEY;
                        codes[index] = mapper.fromCode(code - (key[index % key.length] ^ index * step + base));
                        index++;
                    }
                    return new String(codes, 0, index);
                }
                default:
                    throw new IllegalArgumentException(ErrorStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xFFFFE8E2)) + value);
            }
        }
    }

    private AssetType stringToAssetType(final String value) {
        if (value == null) {
            return null;
        }
        final short nonMcShift = (short) (KeyProviderDC.key() ^ 0xFFFF895C);
        final int[] nonMcCodes = new int["".length()];
        final CodePointReader nonMcReader = new CodePointReader("");
        int nonMcIndex = 0;
        while (nonMcReader.hasNext()) {
            final int codePoint = nonMcReader.next();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            nonMcCodes[nonMcIndex] = mapper.fromCode(mapper.toCode(codePoint) - (nonMcShift + nonMcShift + nonMcShift + nonMcIndex));
            nonMcIndex++;
        }
        if (!value.equals(new String(nonMcCodes, 0, nonMcIndex))) {
            final short mcShift = (short) (KeyProviderH.key() ^ 0x370);
            final int[] mcCodes = new int["".length()];
            final CodePointReader mcReader = new CodePointReader("");
            int mcIndex = 0;
            while (mcReader.hasNext()) {
                final int codePoint = mcReader.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                mcCodes[mcIndex] = mapper.fromCode(mapper.toCode(codePoint) - (mcShift + mcShift + mcIndex));
                mcIndex++;
            }
            if (!value.equals(new String(mcCodes, 0, mcIndex))) {
                throw new IllegalArgumentException(PairKeyErrorDecoder.decode("",
                        (short) (KeyProviderB.key() ^ 0xFFFFD22B), (short) (KeyProviderB.key() ^ 0xFFFFC618)) + value);
            }
            return AssetType.MC;
        }
        return AssetType.NON_MC;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
