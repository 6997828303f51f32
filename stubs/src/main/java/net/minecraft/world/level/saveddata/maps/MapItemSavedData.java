// Stand-in.
package net.minecraft.world.level.saveddata.maps;
public class MapItemSavedData {
	public byte[] colors = new byte[128 * 128];
}
