package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Set;

/**
 * Stand-in: the box reading of Media3's Mp4Extractor. Reads MP4 bytes into a tree: container boxes (moov, trak,
 * mdia, ...) become TimelineNode with their end position, the others LeafNode with their payload. The returned root
 * (type 0) holds the top-level boxes.
 */
public final class BoxTreeReader {
    private static final Set<String> CONTAINERS = Set.of("moov", "trak", "mdia", "minf", "stbl", "edts", "udta", "mvex", "moof", "traf", "dinf");

    public static TimelineNode read(byte[] data) throws ParserException {
        TimelineNode root = new TimelineNode(0, data.length);
        readChildren(root, ByteBuffer.wrap(data), 0, data.length);
        return root;
    }

    private static void readChildren(TimelineNode parent, ByteBuffer in, int pos, int end) throws ParserException {
        while (pos + 8 <= end) {
            long size = in.getInt(pos) & 0xFFFFFFFFL;
            int type = in.getInt(pos + 4);
            int header = 8;
            if (size == 1) {
                size = in.getLong(pos + 8);
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header || pos + size > end) throw new ParserException("Bad box size " + size + " at " + pos);
            int boxEnd = (int) (pos + size);
            if (CONTAINERS.contains(BaseNode.typeName(type))) {
                TimelineNode child = new TimelineNode(type, boxEnd);
                readChildren(child, in, pos + header, boxEnd);
                parent.containers.add(child);
            } else {
                parent.leaves.add(new LeafNode(type, Arrays.copyOfRange(in.array(), pos + header, boxEnd)));
            }
            pos = boxEnd;
        }
    }

    private BoxTreeReader() {
    }
}
