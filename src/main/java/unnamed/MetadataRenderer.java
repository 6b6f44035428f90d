/*
 * Renders a timed-metadata track: render pulls samples from the source, decodes and unwraps them,
 * and holds at most one result in pendingMetadata until playback reaches its time. Due metadata is
 * posted to the output looper through handler, or handled inline without one. dispatchMetadata
 * then merges its entries into the owner's media metadata and notifies listeners. Stream times are
 * sample times minus outputStreamOffsetUs, which onStreamChanged sets and onDisabled clears.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    private static final int MSG_INVOKE_RENDERER = 1;
    public final Handler handler;
    public final SharedDefaults decoderFactory;
    public final PlayerComponentListener output;
    public final MetadataInputBuffer buffer;

    /**
     * Single slot of decoded metadata awaiting its presentation time; no new sample is read while
     * it is occupied.
     */
    public TimedMetadata pendingMetadata;
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;

    public long outputStreamOffsetUs;
    /**
     * Taken from the latest format read and copied into each sample buffer before decoding.
     */
    public long subsampleOffsetUs;

    public MetadataRenderer(PlayerComponentListener output, Looper outputLooper) {
        super(5);
        this.output = output;
        // Without a looper there is no handler, and render calls dispatchMetadata on its own
        // thread.
        this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = SharedDefaults.METADATA_DECODER_FACTORY;
        buffer = new MetadataInputBuffer(1);
        // The offset stays unset until the first stream change.
        outputStreamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    // Decodes wrapped metadata entries recursively and collects the plain ones.
    public final void collectDecoded(TimedMetadata metadata, ArrayList interpretedEntries) {
        // Only entries whose wrapped format the factory supports are decoded; all others are kept
        // in order. A wrapped entry that decodes to null contributes nothing. The renderer's own
        // buffer is refilled for each payload, so callers must be finished with its contents.
        for (int i = 0; i < metadata.entries.length; i++) {
            final TrackFormat wrappedMetadataFormat = metadata.entries[i].getWrappedMetadataFormat();
            if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                final MetadataDecoder decoder = this.decoderFactory.createDecoder(wrappedMetadataFormat);
                final byte[] wrappedMetadataBytes =
                        java.util.Objects.requireNonNull(metadata.entries[i].getWrappedMetadataBytes());
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                buffer.data.put(wrappedMetadataBytes);
                buffer.flip();
                final TimedMetadata inner = decoder.decode(buffer);
                if (inner != null) {
                    collectDecoded(inner, interpretedEntries);
                }
            } else {
                interpretedEntries.add(metadata.entries[i]);
            }
        }
    }

    /**
     * Example: a position of 5,000,000 with an offset of 1,000,000 gives a stream time of
     * 4,000,000. Both the input and the offset must be set, or checkState fails.
     */
    public final long toStreamTimeUs(long presentationTimeUs) {
        Assertions.checkState(presentationTimeUs != -9223372036854775807L);
        Assertions.checkState(outputStreamOffsetUs != -9223372036854775807L);
        return presentationTimeUs - outputStreamOffsetUs;
    }

    /**
     * Rebuilds the owner's static-and-dynamic metadata with every entry applied. The
     * media-metadata change event is queued only when the rebuilt metadata differs, while the
     * event carrying this metadata is always queued, and flushEvents delivers both.
     */
    public final void dispatchMetadata(TimedMetadata metadata) {
        MediaEngine owner = this.output.owner;
        MediaMetadata currentMetadata = owner.staticAndDynamicMetadata;
        final ListenerSet listeners = owner.listeners;
        final MediaMetadataBuilder builder = currentMetadata.buildUpon();
        int i = 0;
        while (i < metadata.entries.length) {
            metadata.entries[i].populateMediaMetadata(builder);
            i++;
        }
        owner.staticAndDynamicMetadata = new MediaMetadata(builder);
        MediaMetadata updatedMetadata = owner.buildMediaMetadata();
        if (!updatedMetadata.equals(owner.mediaMetadata)) {
            owner.mediaMetadata = updatedMetadata;
            listeners.queueEvent(14, new ListenerEventAction(10, this.output));
        }
        listeners.queueEvent(28, new ListenerEventAction(11, metadata));
        listeners.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only messages posted by render carry TimedMetadata here; anything else is reported and
        // left unhandled.
        if (message.what == MSG_INVOKE_RENDERER) {
            dispatchMetadata((TimedMetadata) message.obj);
            return true;
        }
        ErrorHelper.reportUnexpected();
        return false;
    }

    @Override
    public final int supportsFormat(TrackFormat format) {
        // Supported formats get one capability level when cryptoType is 0 and another otherwise;
        // unsupported formats get all-zero capabilities.
        if (decoderFactory.supportsFormat(format)) {
            return BaseRenderer.createCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return BaseRenderer.createCapabilities(0, 0, 0, 0);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public final void onDisabled() {
        // Disabling drops the pending item and the decoder and returns the offset to unset, so
        // toStreamTimeUs fails until the next stream change.
        pendingMetadata = null;
        decoder = null;
        outputStreamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        // After a position reset the pending item is dropped, and reading resumes even if the
        // input had ended.
        pendingMetadata = null;
        inputStreamEnded = false;
        outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        final TrackFormat format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        if (pendingMetadata != null) {
            final TimedMetadata metadata = pendingMetadata;
            // Rebases the pending item from the old offset to the new one so it keeps the same
            // absolute time: 700 with old offset 500 and new offset 800 becomes 400. A new object
            // is made only when the time changes.
            final long adjustedTimeUs = metadata.presentationTimeUs + outputStreamOffsetUs - offsetUs;
            pendingMetadata = metadata.presentationTimeUs == adjustedTimeUs ? metadata : new TimedMetadata(adjustedTimeUs, metadata.entries);
        }
        outputStreamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean renderedSomething = true;
        while (renderedSomething) {
            if (!inputStreamEnded && pendingMetadata == null) {
                buffer.clear();
                final FormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                final int result = readSource(formatHolder, buffer, 0);
                // This branch has read a format, and its subsample offset is remembered for later
                // samples.
                if (result == -5) {
                    final TrackFormat format = (TrackFormat) formatHolder.format;
                    java.util.Objects.requireNonNull(format);
                    subsampleOffsetUs = format.subsampleOffsetUs;
                } else if (result == -4) {
                    // A buffer with flag 4 ends the input; samples earlier than
                    // lastResetPositionUs are read but not decoded.
                    if (buffer.hasFlag(4)) {
                        inputStreamEnded = true;
                    } else if (buffer.timeUs >= lastResetPositionUs) {
                        buffer.subsampleOffsetUs = subsampleOffsetUs;
                        buffer.flip();
                        final MetadataDecoder activeDecoder = this.decoder;
                        final TimedMetadata metadata = activeDecoder.decode(buffer);
                        if (metadata != null) {
                            final ArrayList<MetadataEntry> temporalUnitEntries = new ArrayList<>(metadata.entries.length);
                            collectDecoded(metadata, temporalUnitEntries);
                            if (!temporalUnitEntries.isEmpty()) {
                                pendingMetadata =
                                        new TimedMetadata(
                                                toStreamTimeUs(buffer.timeUs),
                                                temporalUnitEntries.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                }
            }
            final TimedMetadata metadata = pendingMetadata;
            // Metadata is delivered once playback, in stream time, reaches its time. Delivery
            // empties the slot and loops to read the next sample, while a miss ends this render
            // pass.
            if (metadata != null && metadata.presentationTimeUs <= toStreamTimeUs(positionUs)) {
                final Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
                } else {
                    dispatchMetadata(metadata);
                }
                pendingMetadata = null;
                renderedSomething = true;
            } else {
                renderedSomething = false;
            }
            if (inputStreamEnded && pendingMetadata == null) {
                outputStreamEnded = true;
            }
        }
    }
}
