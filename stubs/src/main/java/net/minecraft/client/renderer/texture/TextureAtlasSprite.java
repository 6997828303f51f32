// Stand-in. A 16 by 16 sprite in a 256 by 256 atlas, its slot taken from its name.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private SpriteContents contents;
	private float u0, v0;
	public static TextureAtlasSprite of(ResourceLocation name) {
		TextureAtlasSprite sprite = new TextureAtlasSprite();
		// The slot comes from the name's hash, so two sprites can land on the same slot, unlike a
		// stitched atlas, which gives each sprite its own region.
		int slot = Math.floorMod(name.hashCode(), 256);
		sprite.contents = new SpriteContents(name);
		sprite.u0 = slot % 16 / 16.0F;
		sprite.v0 = slot / 16 / 16.0F;
		return sprite;
	}
	public SpriteContents contents() { return contents; }
	public float getU0() { return u0; }
	public float getU1() { return u0 + 1 / 16.0F; }
	public float getV0() { return v0; }
	public float getV1() { return v0 + 1 / 16.0F; }
	public float getU(float u) { return u0 + u / 16.0F; }
	public float getV(float v) { return v0 + v / 16.0F; }
}
