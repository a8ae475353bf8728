/*
 * Turns media session commands into calls on the player that the service shares statically, then
 * republishes the session state and notification; stop instead pauses and ends the service.
 */
package android;

import android.media.session.MediaSession;

import androidx.media3.exoplayer.ExoPlayer;

import com.fennovo.video.player.AudioPlaybackService;

/**
 * MediaSession callback of the background-audio service: media buttons and the system controls
 * act on the shared player, then the session state and the notification are republished.
 */
public final class qw extends MediaSession.Callback {
    public final AudioPlaybackService service;

    public qw(AudioPlaybackService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        // The player is read on each call and may be null; the refresh still runs, so the session
        // and notification are republished either way.
        ExoPlayer player = AudioPlaybackService.player;
        if (player != null) {
            player.play();
        }
        refresh();
    }

    @Override
    public void onPause() {
        ExoPlayer player = AudioPlaybackService.player;
        if (player != null) {
            player.pause();
        }
        refresh();
    }

    @Override
    public void onSeekTo(long pos) {
        ExoPlayer player = AudioPlaybackService.player;
        if (player != null) {
            player.seekTo(pos);
        }
        refresh();
    }

    @Override
    public void onStop() {
        ExoPlayer player = AudioPlaybackService.player;
        if (player != null) {
            player.pause();
        }
        // Stop pauses rather than releasing the player, drops the foreground notification and
        // stops the service without a refresh.
        service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }

    private void refresh() {
        service.updatePlaybackState();
        AudioPlaybackService.postNotification(service);
    }
}
