/*
 * Setter for Level's levelData field. @Mutable lets it overwrite that final field after the level
 * has been built.
 */
package evvomex.thesift.mixin;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WritableLevelData;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Level.class)
public interface LevelDataAccess {
    @Accessor("levelData") @Mutable
    void theSift$setLevelData(WritableLevelData levelData);
}
