// Stand-in.
package net.minecraft.world.level.material;
import java.util.function.Supplier;
import net.minecraftforge.fluids.FluidType;
public class Fluid {
	private FluidState defaultState = new FluidState(this);
	private Supplier<FluidType> fluidType;
	public Fluid(Supplier<FluidType> fluidType) { this.fluidType = fluidType; }
	public FluidState defaultFluidState() { return defaultState; }
	public FluidType getFluidType() { return fluidType.get(); }
}
