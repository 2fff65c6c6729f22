// Stand-in for Forge's IItemHandler (the host): numbered slots of item stacks.
package net.minecraftforge.items;

public interface IItemHandler {
}
