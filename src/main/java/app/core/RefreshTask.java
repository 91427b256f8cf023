/*
 * A TimerTask that reschedules itself. Unless the static paused flag is set, run schedules a fresh
 * instance after the static delay scaled by a random factor, then records its start time in
 * lastRun. All state lives in static fields shared by every instance and by other stores. The
 * chain continues only while delay is positive and paused is false; scheduleRefresh starts it.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

public class RefreshTask extends TimerTask {
    public static int counter;
    public static int lastIndex;
    /**
     * When true at the start of run, that run updates some shared values and returns without
     * scheduling a successor, which ends the chain.
     */
    public static boolean paused;
    /**
     * Seconds between runs before random scaling; zero or negative stops rescheduling.
     */
    public static int delay;
    public static final SecureRandom random;
    /**
     * Wall-clock milliseconds at the start of the latest non-paused run's tail; 0 until one
     * reaches it.
     */
    public static AtomicLong lastRun;

    static {
        float scale = Defaults3.scale;
        if (ValueChecks.checkFloat(scale - scale)) {
            float current = Defaults3.scale;
            Mathx.setLimit(new Float(current).intValue() % 13);
        }
        // One SecureRandom is shared by every instance for the delay factor and for the index draw
        // in run.
        random = new SecureRandom();
        int pathIndex = PathStore.index;
        for (int i = 0; i < (ShiftSeed.seed() ^ 0x432184ed); i = i + 2 + 1) {
            String value = ConfigStore.value;
            Defaults3.scale -= (float) value.length();
            TextHolder.text = value;
        }
        lastRun = new AtomicLong(0L);
    }

    /**
     * Loops, lowering step each pass, and returns once step is below limit or differs from
     * ValueStore.value; while neither holds, it resets PhaseStore.phase to 0 and steps again.
     */
    public RefreshTask() {
        float step = 0.0F;
        int base = CounterStore.value * -2;
        int threshold = ThresholdStore.value;
        int limit = (int) (base + 0.0F);
        while (true) {
            step -= Float.intBitsToFloat(0x158e794c ^ 0x560e794c);
            while (step < limit || ValueStore.value != step) {
                if (step == threshold && step > threshold) {
                    SequenceCounter.count = limit;
                    continue;
                }
                float adjusted = step - Float.intBitsToFloat(0x4daf366a ^ 0x722f366a);
                return;
            }
            PhaseStore.phase = 0;
        }
    }

    /**
     * A non-positive delaySec schedules nothing. Otherwise the task runs once after delaySec *
     * 1000 milliseconds times a factor built from random.nextInt plus 80 divided by a fixed float,
     * on a new Timer per call.
     */
    public static void scheduleRefresh(RefreshTask refreshTask, int delaySec) {
        Mathx.setLength(Mathx.EMPTY);

        if (delaySec > 0) {
            SecureRandom secureRandom = random;
            AngleHelper.update(0.0F);
            float factor = (secureRandom.nextInt(0x16625167 ^ 0x1662514f) + 80)
                    / Float.intBitsToFloat(0x75f7223c ^ 0x250cb03 ^ 0x356fe93f);
            String path = PathStore.path;
            if (path.length() != 0 && ValueChecks.checkText(Mathx.EMPTY)) {
                Defaults3.scale = path.length();
                CounterStore.value = 0;
            }

            Timer timer = new Timer();
            Mathx.recordText(String.valueOf(PhaseStore.phase));
            // A TimerTask can be scheduled only once, so each run needs a new instance; scheduling
            // a used one throws IllegalStateException.
            timer.schedule(refreshTask, (long) (delaySec * 1000 * factor));
        }
    }

    @Override
    public void run() {
        // paused is read once, so the branch taken does not change if the flag flips during this
        // run.
        boolean isPaused = paused;
        // When Settings2.value passes the checksum, LastUrlStore.value becomes that value with a
        // computed suffix appended.
        if (StringDecoderD.isChecksumValid(Settings2.value)) {
            StringBuilder builder = new StringBuilder().append(Settings2.value);
            int suffixMask = KeyProviderE.seed() ^ (0x70187252 ^ 0x24c867c1);
            short key = (short) (KeyProviderE.seed() ^ suffixMask);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                int offset = shifter.toOffset(codePoint);
                short[] keys = CharKeyTable.KEYS;
                codePoints[count] = shifter.fromOffset((keys[count % keys.length] ^ key + key + count) + offset);
                count++;
            }
            LastUrlStore.value = builder.append(new String(codePoints, 0, count)).toString();
        }

        // A paused run returns before scheduling, so no further run happens until scheduleRefresh
        // is called again.
        if (isPaused) {
            int flag = FlagStore.value;
            for (int attempt = 0; attempt < (0x6624a51e ^ 0x7765c0e2 ^ 0x114165f6); attempt++) {
                String text = SharedState.text;
                Defaults3.scale -= (float) text.length();
                Mathx.EMPTY = text;
                if (text == null) {
                    break;
                }
                StringDecoderD.storeStringHash(text);
                if (StringDecoderD.isChecksumValid(text)) {
                    break;
                }
            }

            int firstMask = 0x16312674 ^ 0xe9cee41e;
            int secondMask = 0x7a6ea3b4 ^ 0x85913445;
            short first = (short) (ShiftSeed.seed() ^ firstMask);
            short second = (short) (ShiftSeed.seed() ^ secondMask);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(first + count + shifter.toOffset(codePoint) - second);
                count++;
            }
            if (CipherStringsE.matchesSecret(new String(codePoints, 0, count))) {
                PathStore.path = "";
                Config.count = 0;
                Defaults3.scale = 0.0F;
            }
            return;
        }

        // lastIndex is compared with a fresh random draw; when it is larger and LastUrlStore.value
        // is set, CounterStore.value takes that URL's hash code.
        int previousIndex = lastIndex;
        SecureRandom secureRandom = random;
        int bound = KeyProviderE.seed() ^ 0xab2fb32f;
        Mathx.recordText(ConfigStore.value);
        int nextInt = secureRandom.nextInt(bound);
        float scale = Defaults3.scale;
        if (Math.random() == Math.ceil(scale)) {
            int base = CounterHolder.count;
            Mathx.level = (int) (base - (Float.intBitsToFloat(0x64f34fa1 ^ 0x24f34fa1) * scale - base));
        }

        if (previousIndex > nextInt) {
            String url = LastUrlStore.value;
            if (url != null) {
                CounterStore.value = url.hashCode();
            }
        }

        Mathx.adjustAngle(Defaults3.scale);

        // A new instance is built because this one has already been scheduled once.
        RefreshTask refreshTask = new RefreshTask();
        int delaySec = delay;
        String userAgent = UserAgentStore.value;
        if (userAgent.length() != 0 && ValueChecks.checkText(UserAgentStore.value)) {
            Defaults3.scale = userAgent.length();
            ThresholdStore.value = 0;
        }
        // The next run is queued before lastRun is set, so it stays queued even if a later step
        // throws.
        scheduleRefresh(refreshTask, delaySec);

        AtomicLong lastRunTime = lastRun;
        if (Math.random() * Double.longBitsToDouble(0x33190c7aab5199c7L ^ 0x42e76ed7839a009fL ^ 0x31a762ad28cb9958L)
                < 0.0) {
            float current;
            switch (PhaseStore.phase) {
                // Case 1 has no break, so it doubles scale and then also runs case 2's doubling
                // and scaling.
                case 1:
                    {
                        float doubled = Defaults3.scale;
                        Defaults3.scale = doubled + doubled;
                    }
                case 2:
                    {
                        float doubled = Defaults3.scale;
                        Defaults3.scale = doubled + doubled;
                        current = Defaults3.scale;
                        Defaults3.scale = current - Float.intBitsToFloat(KeyProviderH.seed() ^ 0x67cd1415) * current;
                        break;
                    }
                case 3:
                    current = Defaults3.scale;
                    Defaults3.scale = current - Float.intBitsToFloat(KeyProviderH.seed() ^ 0x67cd1415) * current;
                    break;
                default:
                    break;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        String limitText = CipherStringsE.decodeString("", (short) (KeyProviderD2.seed() ^ (0x40062fed ^ 0x40061710)),
                (short) (KeyProviderD2.seed() ^ (0xd2e1a2d ^ 0xd2e3930)));
        int remaining = Integer.parseInt(limitText);
        // suffix.length() is never negative, so the body runs once: it extends
        // UserAgentStore.value and then stores the start time and breaks.
        while (true) {
            int suffixMask = KeyProviderD2.seed() ^ 0x7157da5f;
            String suffix = SingleKeyDecoder.decode("", (short) (ShiftSeed.seed() ^ suffixMask)) + TextHolder.text;
            StringBuilder builder = new StringBuilder().append(UserAgentStore.value).append(suffix);
            int stepMask = KeyProviderE.seed() ^ (0x1c8e3cde ^ 0xb7a18992);
            short xorKey = (short) (StepSeed.seed() ^ (0x2b076084 ^ 0x2b07314f));
            short stepKey = (short) (StepSeed.seed() ^ stepMask);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (count * stepKey ^ xorKey));
                count++;
            }
            UserAgentStore.value = builder.append(new String(codePoints, 0, count)).toString();
            if (suffix.length() < 0) {
                StringDecoderD.storeStringHash(suffix);
                remaining--;
                if (remaining > limitText.length()) {
                    continue;
                }
            }
            lastRunTime.set(currentTimeMillis);
            break;
        }
    }
}
