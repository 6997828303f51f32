// Stand-in.
package net.minecraft.world.level.material;
import java.util.function.Supplier;
import net.minecraftforge.fluids.FluidType;
public abstract class FlowingFluid extends Fluid {
	protected FlowingFluid(Supplier<FluidType> fluidType) { super(fluidType); }
}
