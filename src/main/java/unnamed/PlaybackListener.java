/*
 * Turns player callbacks into state on one MediaPlayerController: playing, buffering, loading,
 * aspect ratio, total time, error and playbackMetadata fields. While playing it keeps one
 * PositionUpdateTask in pendingJob, restarting it when playback starts or the player reaches state
 * 3 while playing, and cancelling it when playback stops or state 4 arrives. The playing and
 * playback-state callbacks do nothing once controller.released is set.
 */
package unnamed;

import android.os.Build;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;

public final class PlaybackListener implements PlayerListener {
    public final MediaPlayerController controller;

    public PlaybackListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        MediaPlayerController controller = this.controller;
        if (!controller.released) {
            controller.setPlaying(isPlaying);
            if (isPlaying) {
                // Cancelling first keeps at most one PositionUpdateTask alive; overwriting
                // pendingJob alone would leave the earlier job running with no reference to cancel
                // it.
                controller.cancelPendingJob();
                controller.pendingJob = BuildersKt.launch(controller.scope, null, new PositionUpdateTask(controller, null, 19), 3);
            } else {
                controller.cancelPendingJob();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int height = videoSize.height;
        int width = videoSize.width;
        // Both sides must be positive, so a zero height never yields an infinite or NaN ratio;
        // 1920 by 1080 gives about 1.778.
        if (width > 0 && height > 0) {
            MediaPlayerController controller = this.controller;
            controller._aspectRatio.setFloatValue((float) width / height);
            controller.playbackMetadata.width = width;
            controller.playbackMetadata.height = height;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        if (reason == 0 && this.controller._loop.getValue().booleanValue()) {

        }
    }

    @Override
    public final void onPlayerError(PlaybackException exception) {
        // Throws NullPointerException at once for a null exception.
        exception.getClass();
        int errorCode = exception.errorCode;
        MixedUtils.mapOf(new Pair("error_code", String.valueOf(errorCode)), new Pair("error_message", exception.getMessage() != null ? exception.getMessage() : "Unknown"), new Pair("device", Build.DEVICE), new Pair("model", Build.MODEL), new Pair("manufacturer", Build.MANUFACTURER), new Pair("android_version", String.valueOf(Build.VERSION.SDK_INT)), new Pair("codec_info", exception.getCause() != null ? exception.getCause().getMessage() : null));
        MediaPlayerController controller = this.controller;
        // Codes are grouped in pairs: 2001 and 2002 become NetworkError, 2003 and 2004
        // InvalidSourceError, 4001 and 4002 DecoderError, and every other code PlaybackError.
        switch (errorCode) {
            case 2001:
            case 2002:
                NetworkError networkError = new NetworkError("Network error: " + exception.getMessage());
                controller.setError(networkError);
                break;
            case 2003:
            case 2004:
                InvalidSourceError invalidSourceError = new InvalidSourceError("Invalid media source: " + exception.getMessage());
                controller.setError(invalidSourceError);
                break;
            default:
                if (errorCode != 4001 && errorCode != 4002) {
                    PlaybackError playbackError = new PlaybackError("Playback error: " + exception.getMessage());
                    controller.setError(playbackError);
                    break;
                } else {
                    DecoderError decoderError = new DecoderError("Decoder error: " + exception.getMessage());
                    controller.setError(decoderError);
                    // Only the decoder group also starts a DecoderRetryTask, launched after the
                    // error is set.
                    BuildersKt.launch(controller.scope, null, new DecoderRetryTask(controller, null, 0), 3);
                    break;
                }
        }
        // Runs for every error code, after setError.
        controller.setLoading(false);
        controller.setBuffering(false);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MediaPlayerController controller = this.controller;
        if (!controller.released) {
            // Only state 2 turns buffering on; states 1, 3 and 4 clear it, and any other value
            // changes nothing.
            if (playbackState == 1) {
                controller.setBuffering(false);
                return;
            }
            if (playbackState == 2) {
                controller.setBuffering(true);
                return;
            }
            if (playbackState == 3) {
                controller.setBuffering(false);
                MediaEngine player = controller.player;
                if (player != null && !controller.released) {
                    // The duration is converted from milliseconds to seconds. For example, 90500
                    // ms becomes 90.5. An unknown duration (the unset sentinel) stays 0.
                    double durationSeconds = player.getDuration() == -9223372036854775807L ? 0.0d : player.getDuration() / 1000.0d;
                    controller._totalTime.setDoubleValue(durationSeconds);
                    // Playing state is re-read from the player here, and the position job is
                    // restarted the same way onIsPlayingChanged does.
                    controller.setPlaying(player.isPlaying());
                    if (player.isPlaying()) {
                        controller.cancelPendingJob();
                        controller.pendingJob = BuildersKt.launch(controller.scope, null, new PositionUpdateTask(controller, null, 19), 3);
                    }
                    // Total time and playing state are already set; any exception below stops
                    // metadata collection silently and skips updateMetadata.
                    try {
                        // Non-positive or unknown durations leave the previous durationMs in
                        // place.
                        if (player.getDuration() > 0 && player.getDuration() != -9223372036854775807L) {
                            controller.playbackMetadata.durationMs = player.getDuration();
                        }
                        ImmutableList groups = player.getCurrentTracks().groups;
                        int size = groups.size();
                        // Values are overwritten in place, so the last group and last track with a
                        // positive value win.
                        for (int index = 0; index < size; index++) {
                            TrackGroupInfo group = (TrackGroupInfo) groups.get(index);
                            TrackGroup trackGroup = group.mediaTrackGroup;
                            int trackCount = group.length;
                            // Groups reporting no tracks are skipped.
                            if (trackCount > 0) {
                                int trackType = trackGroup.type;
                                TrackFormat[] formats = trackGroup.formats;
                                // Type 1 groups fill channel count and sample rate, type 2 groups
                                // fill frame rate, bitrate and codecs, and other types are
                                // ignored.
                                if (trackType == 1) {
                                    int trackIndex = 0;
                                    while (trackIndex < trackCount) {
                                        // If formats is shorter than the group's length, this
                                        // throws and the catch below ends collection.
                                        TrackFormat audioFormat = formats[trackIndex];
                                        if (audioFormat.channelCount > 0) {
                                            controller.playbackMetadata.channelCount = audioFormat.channelCount;
                                        }
                                        if (audioFormat.sampleRate > 0) {
                                            controller.playbackMetadata.sampleRate = audioFormat.sampleRate;
                                        }
                                        trackIndex++;
                                    }
                                } else if (trackType == 2) {
                                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                                        TrackFormat videoFormat = formats[trackIndex];
                                        if (videoFormat.frameRate > 0.0f) {
                                            controller.playbackMetadata.frameRate = videoFormat.frameRate;
                                        }
                                        if (videoFormat.bitrate > 0) {
                                            controller.playbackMetadata.bitrate = (long) videoFormat.bitrate;
                                        }
                                        String codecs = videoFormat.codecs;
                                        if (codecs != null) {
                                            controller.playbackMetadata.codec = codecs;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when every track was read without an exception.
                        controller.updateMetadata(player.getCurrentMediaItem());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
            // Ending cancels the position job and clears loading but leaves the playing flag as it
            // was.
            if (playbackState == 4) {
                controller.setBuffering(false);
                controller.cancelPendingJob();
                controller.setLoading(false);
            }
        }
    }
}
