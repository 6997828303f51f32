// Stand-in.
package net.minecraft.client.sounds;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.Music;

public class MusicManager {
	private final Minecraft minecraft;
	private Music currentMusic;
	private int nextSongDelay = 100;
	public MusicManager(Minecraft minecraft) { this.minecraft = minecraft; }
	/**
	 * Only picks the music; no sound plays here.
	 */
	public void tick() { if (currentMusic == null && nextSongDelay-- <= 0) currentMusic = minecraft.getSituationalMusic(); }
	public void stopPlaying() { currentMusic = null; }
	public boolean isPlayingMusic(Music music) { return music.equals(currentMusic); }
}
