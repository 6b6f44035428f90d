package unnamed;

import android.os.Build;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;

/**
 * Reacts to player callbacks by updating the MediaPlayerController it was built with; it holds no
 * state of its own.
 */
public final class PlaybackListener implements PlayerListener {
    public final MediaPlayerController viewModel;

    public PlaybackListener(MediaPlayerController mediaPlayerController) {
        this.viewModel = mediaPlayerController;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        MediaPlayerController mediaPlayerController = this.viewModel;
        // Callbacks that arrive after the controller is released change nothing.
        if (!mediaPlayerController.released) {
            mediaPlayerController.setPlaying(z);
            if (z) {
                // The old job is cancelled before a new one is stored, so only one pending job
                // runs at a time.
                mediaPlayerController.cancelPendingJob();
                mediaPlayerController.pendingJob = BuildersKt.launch(mediaPlayerController.scope, null, new CoroutineBlock(mediaPlayerController, null, 19), 3);
            } else {
                mediaPlayerController.cancelPendingJob();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int height = videoSize.height;
        int width = videoSize.width;
        // A zero or negative dimension would give a zero, infinite or NaN ratio, so such sizes are
        // ignored. For example, 1920x1080 gives a ratio of about 1.778.
        if (width > 0 && height > 0) {
            MediaPlayerController mediaPlayerController = this.viewModel;
            mediaPlayerController._aspectRatio.setFloatValue((float) width / height);
            mediaPlayerController.subtitle.width = width;
            mediaPlayerController.subtitle.height = height;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        if (i == 0 && ((Boolean) this.viewModel._loop.getValue()).booleanValue()) {

        }
    }

    @Override
    public final void onPlayerError(PlaybackException exception) {
        exception.getClass();
        ValueUtil.INSTANCE.getClass();
        int i = exception.errorCode;
        MixedUtils.mapOf(new Pair("error_code", String.valueOf(i)), new Pair("error_message", exception.getMessage() != null ? exception.getMessage() : "Unknown"), new Pair("device", Build.DEVICE), new Pair("model", Build.MODEL), new Pair("manufacturer", Build.MANUFACTURER), new Pair("android_version", String.valueOf(Build.VERSION.SDK_INT)), new Pair("codec_info", exception.getCause() != null ? exception.getCause().getMessage() : null));
        MediaPlayerController mediaPlayerController = this.viewModel;
        // Error codes 2001-2002 map to NetworkError, 2003-2004 to InvalidSourceError, 4001-4002 to
        // DecoderError, and every other code to PlaybackError.
        switch (i) {
            case 2001:
            case 2002:
                NetworkError networkError = new NetworkError("Network error: " + exception.getMessage());
                mediaPlayerController.setError(networkError);
                break;
            case 2003:
            case 2004:
                InvalidSourceError invalidSourceError = new InvalidSourceError("Invalid media source: " + exception.getMessage());
                mediaPlayerController.setError(invalidSourceError);
                break;
            default:
                if (i != 4001 && i != 4002) {
                    PlaybackError playbackError = new PlaybackError("Playback error: " + exception.getMessage());
                    mediaPlayerController.setError(playbackError);
                    break;
                } else {
                    DecoderError decoderError = new DecoderError("Decoder error: " + exception.getMessage());
                    mediaPlayerController.setError(decoderError);
                    // Only decoder errors launch this extra task after the error is set.
                    BuildersKt.launch(mediaPlayerController.scope, null, new MediaPlayerControllerTask(mediaPlayerController, null, 0), 3);
                    break;
                }
        }
        // Loading and buffering are cleared for every error code, including the default branch.
        mediaPlayerController.setLoading(false);
        mediaPlayerController.setBuffering(false);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        MediaPlayerController mediaPlayerController = this.viewModel;
        if (!mediaPlayerController.released) {
            // Only state 2 turns buffering on. States 1, 3 and 4 turn it off, and any other state
            // is ignored.
            if (i == 1) {
                mediaPlayerController.setBuffering(false);
                return;
            }
            if (i == 2) {
                mediaPlayerController.setBuffering(true);
                return;
            }
            if (i == 3) {
                mediaPlayerController.setBuffering(false);
                MediaEngine player = mediaPlayerController.player;
                if (player != null && !mediaPlayerController.released) {
                    // The duration is converted from milliseconds to seconds. For example, 90500
                    // ms becomes 90.5. An unknown duration (the unset sentinel) stays 0.
                    double q = player.getDuration() == -9223372036854775807L ? 0.0d : player.getDuration() / 1000.0d;
                    mediaPlayerController._totalTime.setDoubleValue(q);
                    mediaPlayerController.setPlaying(player.isPlaying());
                    // This mirrors onIsPlayingChanged, so a player that is already playing when it
                    // becomes ready also gets its pending job.
                    if (player.isPlaying()) {
                        mediaPlayerController.cancelPendingJob();
                        mediaPlayerController.pendingJob = BuildersKt.launch(mediaPlayerController.scope, null, new CoroutineBlock(mediaPlayerController, null, 19), 3);
                    }
                    try {
                        // subtitle.durationMs keeps its earlier value unless the player reports a
                        // positive duration other than this sentinel.
                        if (player.getDuration() > 0 && player.getDuration() != -9223372036854775807L) {
                            mediaPlayerController.subtitle.durationMs = player.getDuration();
                        }
                        ImmutableList groups = player.getCurrentTracks().groups;
                        int size = groups.size();
                        for (int index = 0; index < size; index++) {
                            TrackGroupInfo group = (TrackGroupInfo) groups.get(index);
                            TrackGroup trackGroup = group.mediaTrackGroup;
                            int i2 = group.length;
                            // Groups with no tracks are skipped. Only the first group.length
                            // formats are read.
                            if (i2 > 0) {
                                int i3 = trackGroup.type;
                                TrackFormat[] formats = trackGroup.formats;
                                // Type 1 groups supply the channel count and sample rate. Type 2
                                // groups supply the frame rate, bitrate and codecs. Other types
                                // are ignored.
                                if (i3 == 1) {
                                    int i4 = 0;
                                    while (i4 < i2) {
                                        TrackFormat format = formats[i4];
                                        // Zero values never overwrite a stored value. When several
                                        // tracks qualify, the last one read wins.
                                        if (format.channelCount > 0) {
                                            mediaPlayerController.subtitle.channelCount = format.channelCount;
                                        }
                                        if (format.sampleRate > 0) {
                                            mediaPlayerController.subtitle.sampleRate = format.sampleRate;
                                        }
                                        i4++;
                                    }
                                } else if (i3 == 2) {
                                    for (int i5 = 0; i5 < i2; i5++) {
                                        TrackFormat format2 = formats[i5];
                                        if (format2.frameRate > 0.0f) {
                                            mediaPlayerController.subtitle.frameRate = format2.frameRate;
                                        }
                                        if (format2.bitrate > 0) {
                                            mediaPlayerController.subtitle.bitrate = (long) format2.bitrate;
                                        }
                                        String str = format2.codecs;
                                        // A null codecs string leaves the previous codec in place.
                                        if (str != null) {
                                            mediaPlayerController.subtitle.codec = str;
                                        }
                                    }
                                }
                            }
                        }
                        mediaPlayerController.updateMetadata(player.getCurrentMediaItem());
                        ValueUtil.INSTANCE.getClass();
                        return;
                    } catch (Exception e) {
                        ValueUtil.INSTANCE.getClass();
                        return;
                    }
                }
                return;
            }
            if (i == 4) {
                mediaPlayerController.setBuffering(false);
                mediaPlayerController.cancelPendingJob();
                mediaPlayerController.setLoading(false);
            }
        }
    }
}
