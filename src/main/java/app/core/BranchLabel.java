/*
 * Marks a position in a byte array of emitted code and records branches to it until that position
 * is known, then patches them. writeBranch writes the final offset when the position is already
 * resolved; otherwise it writes a placeholder and stores a fixup pair. resolveFixups sets the
 * position and rewrites every recorded placeholder. The same label is also a node in a graph
 * walked by propagate. Once initVisitSet sets BITARRAY_MASK, the fixups array is reused as a bit
 * set that isVisited, sharesBits and propagate read.
 */
package app.core;

public class BranchLabel {

    /**
     * Set by resolveFixups once position holds the resolved offset.
     */
    private static final int NEEDS_FIXUP = 0x2;
    private static final int IS_COLLAPSED = 0x80;
    private static final int HAS_BACK_REF = 0x100;
    private static final int BITARRAY_MASK = 0x400;
    private static final int IN_WORK_LIST = 0x800;

    public Object data;
    public BranchLabel parent;
    public int flags;
    public int tag;
    public int pairCount;
    /**
     * Holds (source offset, patch position) pairs, with pairCount counting the used slots. After
     * initVisitSet, the same array holds visit bits instead.
     */
    public int[] fixups;
    public LabelFrame frame;

    public int index;
    public ListNode edges;
    public int position;
    public int blockIndex;
    public BranchLabel nextInWorklist;

    /**
     * Each call stores two ints and the array grows by six slots at a time, so each growth makes
     * room for three more pairs.
     */
    private void addFixup(int sourceOffset, int patchPosition) {
        if (fixups == null) {
            fixups = new int[6];
        }
        if (pairCount >= fixups.length) {
            int[] grown = new int[fixups.length + 6];
            System.arraycopy(fixups, 0, grown, 0, fixups.length);
            fixups = grown;
        }
        fixups[pairCount++] = sourceOffset;
        fixups[pairCount++] = patchPosition;
    }

    /**
     * indexedBits packs a word index in its upper 32 bits and a bit mask in its lower 32. Example:
     * word 1, bit 3 is (1L << 32) | 8. The array is sized totalBits / 32 + 1 words, on the first
     * call only.
     */
    public void initVisitSet(long indexedBits, int totalBits) {
        if ((flags & BITARRAY_MASK) == 0) {
            flags |= BITARRAY_MASK;
            fixups = new int[totalBits / 32 + 1];
        }
        fixups[(int) (indexedBits >>> 32)] |= (int) indexedBits;
    }

    /**
     * With a resolved position, value is position minus sourceOffset; for example, position 40 and
     * source 10 give 30. Otherwise -1 is written as a placeholder. A wide fixup stores -1 -
     * sourceOffset, for example -11 for source 10, so resolveFixups can tell it apart by its sign.
     */
    public void writeBranch(ByteSink sink, ByteWriter emitter, int sourceOffset, boolean wide) {
        int value;
        if ((flags & NEEDS_FIXUP) == 0) {
            value = -1;
            if (wide) {
                addFixup(-1 - sourceOffset, emitter.position);
                emitter.writeInt(value);
                return;
            } else {
                addFixup(sourceOffset, emitter.position);
            }
        } else {
            value = position - sourceOffset;
            if (wide) {
                emitter.writeInt(value);
                return;
            }
        }
        emitter.writeShort(value);
    }

    public boolean isVisited(long indexedBits) {
        if ((flags & BITARRAY_MASK) == 0) {
            return false;
        }
        return ((int) indexedBits & fixups[(int) (indexedBits >>> 32)]) != 0;
    }

    public boolean resolveFixups(ByteSink sink, int resolvedPosition, byte[] code) {
        boolean changed = false;
        // The flag is set before patching so that later writeBranch calls write direct offsets.
        flags |= NEEDS_FIXUP;
        position = resolvedPosition;
        int patchIndex = 0;
        while (patchIndex < pairCount){
            int fixup = fixups[patchIndex++];
            int target = fixups[patchIndex++];
            if(fixup >= 0){
                // A short displacement must fit in a signed 16-bit value. When it does not, the
                // opcode byte before the patch is rewritten and true is returned. Bytes are
                // written high first.
                int displacement = resolvedPosition - fixup;
                if(displacement < -32768 || displacement > 32767){
                    // Displacement exceeds 16 bits: rewrite the preceding opcode byte and report the change.
                    code[target - 1] = (byte) ((code[target - 1] & 0xFF) <= 0xA8 ? (code[target - 1] & 0xFF) + 0x31 : (code[target - 1] & 0xFF) + 0x14);
                    changed = true;
                }
               code[target++] = (byte) ((displacement >>> 8) & 0xFF);
               code[target] = (byte) (displacement & 0xFF);
            } else {
                // Undoes the wide encoding: -11 + resolvedPosition + 1 equals resolvedPosition -
                // 10, the same displacement as the short case.
                int offset = fixup + resolvedPosition + 1;
                code[target++] = (byte) ((offset >>> 24) & 0xFF);
                code[target++] = (byte) ((offset >>> 16) & 0xFF);
                code[target++] = (byte) ((offset >>> 8) & 0xFF);
                code[target] = (byte) (offset & 0xFF);
            }
        }
        return changed;
    }

    public BranchLabel getRootLabel() {
        LabelFrame labelFrame = this.frame;
        return labelFrame == null ? this: labelFrame.root;
    }

    /**
     * Valid only after resolveFixups; before that it throws IllegalStateException.
     */
    public int getPosition() {
        if ((flags & NEEDS_FIXUP) != 0) {
            return position;
        }
        short key = (short) (ShortKeySource.nextKey() ^ 0xffffe09f);
        short step = (short) (ShortKeySource.nextKey() ^ 0xfffff30f);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            decoded[i] = codec.encode((keys[i % keys.length] ^ key + key + i * step) + value);
            i++;
        }
        String message = new String(decoded, 0, i);
        throw new IllegalStateException(message);
    }

    public BranchLabel() {}

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        short key = (short) (DecoderKeyA.nextKey() ^ 0x4d12);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            decoded[i] = codec.encode(codec.decode(ch) - (key + i));
            i++;
        }
        return buffer.append(new String(decoded, 0, i)).append(System.identityHashCode(this)).toString();
    }

    /**
     * Walks a worklist linked through nextInWorklist, starting at this label. With a non-null
     * label, IN_WORK_LIST marks labels already handled, and a back-reference label that shares no
     * bits with it gains an edge. With null, the visit bits in indexedBits serve as the marker. A
     * successor is queued only if its link is null. A collapsed label skips its second edge.
     */
    public void propagate(BranchLabel label, long indexedBits, int totalBits) {
        BranchLabel pending;
        for (BranchLabel current = this; current != null; current = pending) {
            pending = current.nextInWorklist;
            // The link is cleared so the null test used when queuing successors works again for
            // this label.
            current.nextInWorklist = null;
            if (label != null) {
                if ((current.flags & IN_WORK_LIST) != 0) {
                    continue;
                }
                current.flags |= IN_WORK_LIST;
                if ((current.flags & HAS_BACK_REF) != 0 && !current.sharesBits(label)) {
                    ListNode backEdge = new ListNode();
                    backEdge.tag = current.blockIndex;
                    backEdge.value = label.edges.value;
                    backEdge.next = current.edges;
                    current.edges = backEdge;
                }
            } else {
                if (current.isVisited(indexedBits)) {
                    continue;
                }
                current.initVisitSet(indexedBits, totalBits);
            }
            for (ListNode edge = current.edges; edge != null; edge = edge.next) {
                if ((current.flags & IS_COLLAPSED) != 0 && edge == current.edges.next) {
                    continue;
                }
                if (edge.value.nextInWorklist == null) {
                    edge.value.nextInWorklist = pending;
                    pending = edge.value;
                }
            }
        }
    }

    /**
     * True when both labels hold bit sets and any word overlaps. The loop runs over this label's
     * array length, so label.fixups must be at least that long.
     */
    public boolean sharesBits(BranchLabel label) {
        if ((flags & BITARRAY_MASK) == 0 || (label.flags & BITARRAY_MASK) == 0) {
            return false;
        }
        for (int i = 0; i < fixups.length; i++) {
            if ((fixups[i] & label.fixups[i]) != 0) {
                return true;
            }
        }
        return false;
    }
}
