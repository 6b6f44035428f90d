package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in: Media3's Id3Decoder. Reads an ID3v2.3/2.4 tag: CTOC frames become TocFrame, text frames (T***)
 * TextFrame; other frames are skipped. A sample that is not an ID3 tag decodes to null.
 */
public final class Id3Decoder implements MetadataDecoder {
    @Override
    public TimedMetadata decode(MetadataInputBuffer buffer) {
        ByteBuffer data = buffer.data;
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        if (bytes.length < 10 || bytes[0] != 'I' || bytes[1] != 'D' || bytes[2] != '3') return null;
        int version = bytes[3];
        int end = Math.min(bytes.length, 10 + synchsafe(bytes, 6));
        ArrayList<MetadataFrame> frames = new ArrayList<>();
        readFrames(bytes, 10, end, version, frames);
        return new TimedMetadata(buffer.timeUs, frames.toArray(new MetadataEntry[0]));
    }

    private static void readFrames(byte[] b, int pos, int end, int version, ArrayList<MetadataFrame> out) {
        while (pos + 10 <= end && b[pos] != 0) {
            String id = new String(b, pos, 4, StandardCharsets.ISO_8859_1);
            // Every version is read here with 4-byte frame ids, and header flags are not checked.
            // Media3 also reads ID3v2.2's 3-byte ids and sizes, and it handles unsynchronisation
            // and extended headers.
            int size = version >= 4 ? synchsafe(b, pos + 4) : ByteBuffer.wrap(b, pos + 4, 4).getInt();
            int body = pos + 10;
            if (size < 0 || body + size > end) return;
            MetadataFrame frame = readFrame(id, b, body, body + size, version);
            if (frame != null) out.add(frame);
            pos = body + size;
        }
    }

    private static MetadataFrame readFrame(String id, byte[] b, int pos, int end, int version) {
        if (id.equals("CTOC")) {
            int idEnd = indexOfZero(b, pos, end);
            String elementId = new String(b, pos, idEnd - pos, StandardCharsets.ISO_8859_1);
            int flags = b[idEnd + 1];
            int count = b[idEnd + 2] & 0xFF;
            String[] children = new String[count];
            int p = idEnd + 3;
            for (int i = 0; i < count; i++) {
                int e = indexOfZero(b, p, end);
                children[i] = new String(b, p, e - p, StandardCharsets.ISO_8859_1);
                p = e + 1;
            }
            ArrayList<MetadataFrame> sub = new ArrayList<>();
            readFrames(b, p, end, version, sub);
            return new TocFrame(elementId, (flags & 1) != 0, (flags & 2) != 0, children, sub.toArray(new MetadataFrame[0]));
        }
        if (id.charAt(0) == 'T' && end > pos) {
            Charset charset = b[pos] == 0 ? StandardCharsets.ISO_8859_1 : b[pos] == 1 ? StandardCharsets.UTF_16
                    : b[pos] == 2 ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8;
            String text = new String(b, pos + 1, end - pos - 1, charset);
            int nul = text.indexOf('\0');
            // Only the text before the first NUL is kept here; Media3 splits a NUL-separated text
            // frame into several values.
            return new TextFrame(id, nul < 0 ? text : text.substring(0, nul));
        }
        return null;
    }

    private static int indexOfZero(byte[] b, int from, int end) {
        while (from < end && b[from] != 0) from++;
        return from;
    }

    private static int synchsafe(byte[] b, int at) {
        return (b[at] & 0x7F) << 21 | (b[at + 1] & 0x7F) << 14 | (b[at + 2] & 0x7F) << 7 | (b[at + 3] & 0x7F);
    }
}
