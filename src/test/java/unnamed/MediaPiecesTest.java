/*
 * Builds media inputs by hand and checks what the parsers, decoders and renderers make of them:
 * ID3v2.4 tags with synchsafe sizes, MP4 boxes with big-endian headers, and a parcel round trip.
 * The byte builders frame, id3Tag, box and concat are shared across tests. sample wraps bytes in
 * an input buffer with a time, and both the decoder and the renderer's stream lambda read that
 * buffer. Several tests pin exact arithmetic: the TocFrame hash formula, the offset between
 * renderer time and stream time, the poller's interval per state and the drag-to-degrees rate.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The Media3 pieces: SSA format lines, ID3 chapter tables, the MP4 box tree, DRM scheme data and timed metadata. */
@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    @Test
    public void ssaFormatLineGivesColumnIndices() {
        SsaEventFormat format = SsaEventFormat.parseFormatLine("Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text");
        // Column positions count from zero after "Format:", and fieldCount is the number of
        // columns, so with ten columns Text sits at 9 and fieldCount is 10.
        assertEquals(List.of(0, 1, 2, 3, 9, 10), List.of(format.layerIndex, format.startIndex, format.endIndex, format.styleIndex, format.textIndex, format.fieldCount));
        // Names match without regard to case or spacing, and a missing Layer or Style column gives
        // -1 rather than an error.
        SsaEventFormat noLayer = SsaEventFormat.parseFormatLine("Format:start,END, text");
        assertEquals(List.of(-1, 0, 1, -1, 2, 3), List.of(noLayer.layerIndex, noLayer.startIndex, noLayer.endIndex, noLayer.styleIndex, noLayer.textIndex, noLayer.fieldCount));
        // A format line without a Text column yields null, while a line that is not a Format line
        // at all throws.
        assertNull(SsaEventFormat.parseFormatLine("Format: Layer, Start, End"));
        assertThrows(IllegalArgumentException.class, () -> SsaEventFormat.parseFormatLine("Dialogue: 0,0:00:01.00,0:00:02.00,Default,,0,0,0,,Hi"));
    }

    /** An ID3v2.4 frame: id, synchsafe size, no flags, body. */
    static byte[] frame(String id, byte[] body) {
        // The header is the four-character id, four synchsafe size bytes and two zero flag bytes,
        // so ten bytes come before the body.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(id.getBytes(StandardCharsets.ISO_8859_1));
        int n = body.length;
        // Each size byte keeps 7 bits with its top bit clear, so a 200-byte body is written as 0,
        // 0, 1, 72, and sizes must stay below 2^28.
        out.writeBytes(new byte[] {(byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F), 0, 0});
        out.writeBytes(body);
        return out.toByteArray();
    }

    static byte[] id3Tag(byte[]... frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] f : frames) body.writeBytes(f);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The ten-byte tag header holds "ID3", major version 4, revision 0 and no flags, then the
        // synchsafe size of the frames alone, not counting this header.
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0, (byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)});
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    static byte[] title(String text) {
        // The leading byte 3 is the ID3v2.4 text encoding for UTF-8, so the rest of the body is
        // the title in UTF-8.
        return frame("TIT2", ("\3" + text).getBytes(StandardCharsets.UTF_8));
    }

    static TrackFormat id3Format() {
        TrackFormat format = new TrackFormat();
        format.sampleMimeType = "application/id3";
        return format;
    }

    static MetadataInputBuffer sample(byte[] bytes, long timeUs) {
        // ensureSpaceForWrite runs before put so that data can hold every byte, and callers must
        // flip the buffer before decoding.
        MetadataInputBuffer buffer = new MetadataInputBuffer(1);
        buffer.ensureSpaceForWrite(bytes.length);
        buffer.data.put(bytes);
        buffer.timeUs = timeUs;
        return buffer;
    }

    @Test
    public void tableOfContentsFrameFromId3Bytes() {
        // The CTOC body is a null-terminated element id, a flags byte of 3 that decodes as the two
        // trues, an entry count of 2, each child id null-terminated, and then an embedded TIT2
        // frame.
        byte[] ctoc = frame("CTOC", concat("toc\0".getBytes(StandardCharsets.ISO_8859_1), new byte[] {3, 2},
                "ch1\0ch2\0".getBytes(StandardCharsets.ISO_8859_1), title("Chapters")));
        MetadataInputBuffer buffer = sample(id3Tag(ctoc), 0);
        // flip sets the limit to the written length and the position to zero, so decode reads the
        // tag from its first byte.
        buffer.flip();
        TimedMetadata decoded = SharedDefaults.METADATA_DECODER_FACTORY.createDecoder(id3Format()).decode(buffer);

        TocFrame expected = new TocFrame("toc", true, true, new String[] {"ch1", "ch2"}, new MetadataFrame[] {new TextFrame("TIT2", "Chapters")});
        assertEquals(expected, decoded.entries[0]);
        assertEquals(expected.hashCode(), decoded.entries[0].hashCode());
        // The hash starts at 527, multiplies by 31 and adds 1 for each true flag, then multiplies
        // by 31 once more and adds the id's hash; the child ids and frames take no part in it.
        assertEquals("toc".hashCode() + ((527 + 1) * 31 + 1) * 31, expected.hashCode());
        // Equality still compares the flags and the child id array, even though the hash ignores
        // the array.
        assertNotEquals(expected, new TocFrame("toc", true, false, new String[] {"ch1", "ch2"}, expected.childFrames));
        assertNotEquals(expected, new TocFrame("toc", true, true, new String[] {"ch1"}, expected.childFrames));
    }

    static byte[] box(String type, byte[]... children) {
        byte[] body = concat(children);
        // The header is a 4-byte big-endian size that counts itself and the type, then the
        // four-character type, so a box with no children is 8 bytes.
        return concat(ByteBuffer.allocate(8).putInt(8 + body.length).put(type.getBytes(StandardCharsets.ISO_8859_1)).array(), body);
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static int type(String name) {
        // Packs the four type characters big-endian into one int, the form in which the tree nodes
        // are searched.
        return ByteBuffer.wrap(name.getBytes(StandardCharsets.ISO_8859_1)).getInt();
    }

    @Test
    public void mp4BoxTree() throws Exception {
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.ISO_8859_1));
        byte[] moov = box("moov", box("mvhd", new byte[] {1, 2}), box("trak", box("tkhd", new byte[4])), box("trak"));
        TimelineNode root = BoxTreeReader.read(concat(ftyp, moov));

        TimelineNode movie = root.findContainer(type("moov"));
        // The moov node's timestamp holds the offset where that box ends, here the sum of both
        // boxes' lengths.
        assertEquals(ftyp.length + moov.length, movie.timestamp);
        assertArrayEquals(new byte[] {1, 2}, movie.findLeaf(type("mvhd")).data);
        assertEquals(4, movie.findContainer(type("trak")).findLeaf(type("tkhd")).data.length);
        // findLeaf looks only at a node's own leaves, so a tkhd nested under trak is not found
        // from moov.
        assertNull(movie.findLeaf(type("tkhd")));
        // findContainer returns the first trak, and the second, childless trak still appears in
        // toString with empty lists.
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [tkhd] containers: [], trak leaves: [] containers: []]", movie.toString());
        assertEquals("ftyp", root.findLeaf(type("ftyp")).toString());
    }

    @Test
    public void drmSchemeDataThroughAParcel() {
        DrmSchemeData data = new DrmSchemeData(new UUID(1, 2), null, "video/mp4", new byte[] {1, 2, 3});
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Reading starts at the parcel's current position, so it is reset to zero after writing.
        parcel.setDataPosition(0);
        DrmSchemeData read = DrmSchemeData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(data, read);
        assertEquals(data.hashCode(), read.hashCode());
        // A null license URL survives the round trip as null.
        assertNull(read.licenseUrl);
        // Equality covers both the data bytes and the license URL, so changing either one breaks
        // it.
        assertNotEquals(data, new DrmSchemeData(new UUID(1, 2), null, "video/mp4", new byte[] {1, 2}));
        assertNotEquals(data, new DrmSchemeData(new UUID(1, 2), "https://license", "video/mp4", new byte[] {1, 2, 3}));
    }

    @Test
    public void metadataRendererDispatchesASampleAtItsTime() {
        MediaEngine engine = new MediaEngine(new PlayerBuilder(RuntimeEnvironment.getApplication()));
        List<Object> heard = new ArrayList<>();
        engine.listeners.add(new PlayerListener() {
            @Override
            public void onMetadata(TimedMetadata metadata) {
                heard.add(metadata.presentationTimeUs);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                heard.add(mediaMetadata.title);
            }
        });
        MetadataRenderer renderer = new MetadataRenderer(new PlayerComponentListener(engine), null);
        // Only the ID3 mime type is supported, and a format with no mime type gets 0.
        assertEquals(4, renderer.supportsFormat(id3Format()));
        assertEquals(0, renderer.supportsFormat(new TrackFormat()));

        List<MetadataInputBuffer> samples = new ArrayList<>(List.of(sample(id3Tag(title("Song")), 3_000_000), sample(id3Tag(title("Song")), 3_500_000)));
        // Each read hands over the next queued sample by copying its bytes and time into the
        // renderer's buffer; once the queue is empty it returns -3 and no data.
        renderer.replaceStream(new TrackFormat[] {id3Format()}, (holder, buffer, flags) -> {
            if (samples.isEmpty()) return -3;
            MetadataInputBuffer next = samples.remove(0);
            next.data.flip();
            buffer.clear();
            buffer.ensureSpaceForWrite(next.data.remaining());
            buffer.data.put(next.data);
            buffer.timeUs = next.timeUs;
            return -4;
        }, 0, 1_000_000, new MediaPeriodId());
        // The stream offset of 1_000_000 is subtracted, so renderer time 2_500_000 is stream time
        // 1_500_000.
        assertEquals(1_500_000, renderer.toStreamTimeUs(2_500_000));

        // The first sample, at 3_000_000, is decoded ahead as pending at stream time 2_000_000.
        // Renderer time 2_900_000 is only 1_900_000 in stream time, which is too early to dispatch
        // it.
        renderer.render(2_900_000, 0);
        assertTrue(heard.isEmpty());
        assertEquals(2_000_000, renderer.pendingMetadata.presentationTimeUs);

        // At 3_000_000 the stream time reaches 2_000_000, so the title reaches the media metadata
        // listener before onMetadata fires. The next sample is then pending at 3_500_000 −
        // 1_000_000.
        renderer.render(3_000_000, 0);
        assertEquals(List.of("Song", 2_000_000L), heard);
        assertEquals("Song", engine.mediaMetadata.title);
        assertEquals(2_500_000, renderer.pendingMetadata.presentationTimeUs);

        // A new offset of 1_200_000 re-times the sample that is already pending: 3_500_000 −
        // 1_200_000 = 2_300_000.
        renderer.onStreamChanged(new TrackFormat[] {id3Format()}, 0, 1_200_000, new MediaPeriodId());
        assertEquals(2_300_000, renderer.pendingMetadata.presentationTimeUs);
        renderer.render(3_500_000, 0);
        // This time only onMetadata is heard, and the title stays a single entry in the list.
        assertEquals(List.of("Song", 2_000_000L, 2_300_000L), heard);
    }

    @Test
    public void pollIntervalFollowsTheState() {
        AudioTrack track = new AudioTrack.Builder().setBufferSizeInBytes(4096).setAudioFormat(new AudioFormat.Builder()
                .setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()).build();
        AudioTimestampPoller poller = new AudioTimestampPoller(track, SystemClock::elapsedRealtime);
        // A new poller takes the track's sample rate, starts at a 10_000 µs interval and has no
        // raw position yet, which is marked as -1.
        assertEquals(List.of(44100, 10_000L, -1L), List.of(poller.sampleRate, poller.pollIntervalUs, poller.lastRawPosition));
        poller.setState(2);
        assertEquals(10_000_000, poller.pollIntervalUs);
        poller.setState(4);
        assertEquals(500_000, poller.pollIntervalUs);
        assertThrows(IllegalStateException.class, () -> poller.setState(5));
    }

    @Test
    public void seekReadyPostsThePositionForTheCurrentItemOnly() {
        List<Long> positions = new ArrayList<>();
        FrameRenderer renderer = new FrameRenderer(new HandlerHolder(new Handler(Looper.getMainLooper()), positions::add));
        PlaybackSession session = new PlaybackSession();
        session.callbackHolder = new RendererHolder(renderer);
        ViewHolder stale = new ViewHolder(session);
        session.current = new ViewHolder(session);

        // The stale holder is no longer session.current, so its action posts nothing.
        new SeekOnReadyAction(1234).onSeekReady(stale);
        new SeekOnReadyAction(5678).onSeekReady(session.current);
        // Positions are posted through the main looper's handler, so they arrive only once the
        // looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renderer.prepared);
        assertEquals(List.of(5678L), positions);
    }

    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void dragsTurnTheSphere() {
        SphereRenderer sphere = new SphereRenderer(new View(RuntimeEnvironment.getApplication()));
        TouchRotationListener listener = new TouchRotationListener(RuntimeEnvironment.getApplication(), sphere);
        listener.onDown(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A 50-pixel drag to the right turns the offset by 2 degrees, and the sphere's yaw matrix
        // becomes a rotation about the vertical axis by that angle.
        listener.onScroll(null, touch(MotionEvent.ACTION_MOVE, 150, 100), 0, 0);
        assertEquals(2f, listener.rotationOffset.x, 1e-4f);
        assertEquals(0f, sphere.pitch, 1e-4f);
        assertEquals(Math.cos(Math.toRadians(2)), sphere.yawMatrix[0], 1e-5);
        assertEquals(Math.sin(Math.toRadians(2)), sphere.yawMatrix[2], 1e-5);

        // A zeroed rotation matrix is fed in before the large downward drag; that drag would go
        // far past 45 degrees, but the pitch is held at 45.
        listener.onRotationChanged(new float[16], 0);
        listener.onScroll(null, touch(MotionEvent.ACTION_MOVE, 150, 2000), 0, 0);
        assertEquals(45f, sphere.pitch, 0f);
    }
}
