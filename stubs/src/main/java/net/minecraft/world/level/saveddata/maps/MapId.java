// Stand-in.
package net.minecraft.world.level.saveddata.maps;
public record MapId(int id) {}
