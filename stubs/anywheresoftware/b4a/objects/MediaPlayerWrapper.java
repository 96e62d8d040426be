// Stand-in for the B4A runtime's MediaPlayer: an android.media.MediaPlayer playing an asset or a file; raises <eventname>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer mp;

    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        // One player per process: a recreated activity keeps control of the clip that is playing.
        if (mp == null)
            mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer p) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
    }

    public void Load(String dir, String file) throws IOException {
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            mp.setDataSource(new java.io.File(dir, file).getPath());
        }
        mp.prepare();
    }

    public void Play() {
        mp.start();
    }

    public void Pause() {
        mp.pause();
    }

    public void Stop() {
        mp.stop();
    }

    public boolean IsPlaying() {
        return mp.isPlaying();
    }

    public int getPosition() {
        return mp.getCurrentPosition();
    }

    public void setPosition(int ms) {
        mp.seekTo(ms);
    }

    public int getDuration() {
        return mp.getDuration();
    }
}
