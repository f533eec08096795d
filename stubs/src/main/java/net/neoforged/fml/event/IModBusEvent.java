// Stand-in for NeoForge 21.1's net.neoforged.fml.event.IModBusEvent: marks events posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {}
