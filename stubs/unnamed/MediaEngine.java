package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.common.collect.ImmutableList;
import java.io.File;

/**
 * Stand-in: Media3's ExoPlayerImpl, as a plain player. States 1 idle, 2 buffering, 3 ready, 4 ended. prepare() buffers,
 * then (on the main looper) reads the file's duration, size and tracks through the native probe and is ready, or fails
 * with an error code. While playing, the position advances with the clock (SystemClock.elapsedRealtime) times the
 * speed; at the end it loops (repeat mode not 0) or ends. Listeners hear every change.
 */
public final class MediaEngine {
    public final ListenerSet listeners = new ListenerSet();
    public final PlayerBuilder builder;
    public MediaMetadata staticAndDynamicMetadata = MediaMetadata.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public CaptionBatch cueGroup = new CaptionBatch(ImmutableSeq.EMPTY);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endCheck = this::checkEnded;
    private MediaEntry item;
    private int state = 1;
    private boolean playWhenReady;
    private int repeatMode;
    private float volume = 1f;
    private float speed = 1f;
    private long durationMs = -9223372036854775807L;
    private long positionMs;
    private long clockBaseMs;
    private Tracks tracks = Tracks.EMPTY;
    private boolean released;

    public MediaEngine(PlayerBuilder builder) {
        this.builder = builder;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        if (!isPlaying()) return positionMs;
        long advanced = positionMs + (long) ((SystemClock.elapsedRealtime() - clockBaseMs) * speed);
        return durationMs > 0 ? Math.min(advanced, durationMs) : advanced;
    }

    public Tracks getCurrentTracks() {
        return tracks;
    }

    public MediaEntry getCurrentMediaItem() {
        return item;
    }

    public float getVolume() {
        return volume;
    }

    public float getSpeed() {
        return speed;
    }

    /** Media3's buildUpdatedMediaMetadata: the item's metadata with what the media itself said on top. */
    public MediaMetadata buildMediaMetadata() {
        MediaMetadataBuilder builder = item == null ? new MediaMetadataBuilder() : item.metadata.buildUpon();
        if (staticAndDynamicMetadata.title != null) builder.title = staticAndDynamicMetadata.title;
        return new MediaMetadata(builder);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public void setVolume(float volume) {
        // No event is sent here, while ExoPlayer notifies onVolumeChanged.
        this.volume = volume;
    }

    public void setRepeatMode(int repeatMode) {
        // No event is sent here, while ExoPlayer notifies onRepeatModeChanged.
        this.repeatMode = repeatMode;
    }

    public void setMediaItem(MediaEntry item) {
        rebase();
        // The state is left as it is, so the new item is only opened after idle, while a prepared
        // ExoPlayer buffers and loads it itself.
        this.item = item;
        positionMs = 0;
        durationMs = -9223372036854775807L;
        tracks = Tracks.EMPTY;
        mediaMetadata = buildMediaMetadata();
    }

    public void clearMediaItems() {
        item = null;
        positionMs = 0;
        durationMs = -9223372036854775807L;
        tracks = Tracks.EMPTY;
        if (state != 1) setState(4);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        rebase();
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        // Only onIsPlayingChanged is sent here, while ExoPlayer also reports
        // onPlayWhenReadyChanged.
        if (wasPlaying != isPlaying()) listeners.queueEvent(7, l -> l.onIsPlayingChanged(isPlaying()));
        listeners.flushEvents();
        scheduleEnd();
    }

    public void setPlaybackParameters(PlaybackSpeed parameters) {
        rebase();
        // No event is sent here, while ExoPlayer notifies onPlaybackParametersChanged.
        speed = parameters.speed;
        scheduleEnd();
    }

    public void seekTo(long targetMs) {
        PositionInfo old = new PositionInfo(getCurrentPosition());
        positionMs = Math.max(0, durationMs > 0 ? Math.min(targetMs, durationMs) : targetMs);
        clockBaseMs = SystemClock.elapsedRealtime();
        PositionInfo now = new PositionInfo(positionMs);
        listeners.queueEvent(11, l -> l.onPositionDiscontinuity(1, old, now));
        // Seeking from the ended state goes straight to ready here, while ExoPlayer buffers first.
        if (state == 4) setState(3);
        listeners.flushEvents();
        scheduleEnd();
    }

    public void prepare() {
        if (released || state != 1 || item == null) return;
        setState(2);
        MediaEntry preparing = item;
        handler.post(() -> {
            if (!released && item == preparing && state == 2) open(preparing);
        });
    }

    public void stopInternal(Object error) {
        // error is ignored here, while ExoPlayer's stopInternal passes a non-null error on to
        // onPlayerError.
        if (state != 1) setState(1);
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        state = 1;
        playWhenReady = false;
    }

    private void open(MediaEntry entry) {
        Uri uri = entry.localConfiguration == null ? null : entry.localConfiguration.uri;
        String scheme = uri == null ? null : uri.getScheme();
        // http and https URIs always fail here, while ExoPlayer streams them.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            fail(new PlaybackException("Cannot connect to " + uri, null, 2001));
            return;
        }
        String path = uri == null ? null : uri.getPath();
        if (path == null || !new File(path).isFile()) {
            fail(new PlaybackException("File not found: " + path, null, 2005));
            return;
        }
        MediaInfo info;
        try {
            info = new MediaProber().probe(path);
        } catch (Exception e) {
            fail(new PlaybackException("Cannot read " + path, e, 3001));
            return;
        }
        durationMs = info.getDurationMs();
        ImmutableList.Builder<TrackGroupInfo> groups = ImmutableList.builder();
        if (info.getHasVideo()) {
            TrackFormat video = new TrackFormat();
            video.sampleMimeType = "video/" + info.getCodec();
            video.codecs = info.getCodec();
            video.frameRate = (float) info.getFrameRate();
            groups.add(new TrackGroupInfo(new TrackGroup(2, video)));
            VideoSize size = new VideoSize(info.getWidth(), info.getHeight());
            listeners.queueEvent(25, l -> l.onVideoSizeChanged(size));
        }
        if (info.getHasAudio()) {
            TrackFormat audio = new TrackFormat();
            audio.channelCount = info.getChannels();
            audio.sampleRate = info.getSampleRate();
            groups.add(new TrackGroupInfo(new TrackGroup(1, audio)));
        }
        tracks = new Tracks(groups.build());
        setState(3);
    }

    private void fail(PlaybackException error) {
        listeners.queueEvent(10, l -> l.onPlayerError(error));
        setState(1);
    }

    private void setState(int newState) {
        rebase();
        boolean wasPlaying = isPlaying();
        state = newState;
        listeners.queueEvent(4, l -> l.onPlaybackStateChanged(newState));
        if (wasPlaying != isPlaying()) listeners.queueEvent(7, l -> l.onIsPlayingChanged(isPlaying()));
        listeners.flushEvents();
        scheduleEnd();
    }

    /** Fixes the position reached so far as the new base of the clock. */
    private void rebase() {
        positionMs = getCurrentPosition();
        clockBaseMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs > 0) handler.postDelayed(endCheck, Math.max(0, (long) ((durationMs - positionMs) / speed)));
    }

    private void checkEnded() {
        if (!isPlaying() || getCurrentPosition() < durationMs) {
            scheduleEnd();
        } else if (repeatMode != 0) {
            PositionInfo old = new PositionInfo(durationMs);
            // Only a position discontinuity is sent here, while ExoPlayer also reports
            // onMediaItemTransition for the repeat.
            positionMs = 0;
            clockBaseMs = SystemClock.elapsedRealtime();
            listeners.queueEvent(11, l -> l.onPositionDiscontinuity(0, old, new PositionInfo(0)));
            listeners.flushEvents();
            scheduleEnd();
        } else {
            setState(4);
        }
    }
}
