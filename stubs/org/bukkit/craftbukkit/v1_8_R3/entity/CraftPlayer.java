// Stands in for CraftBukkit's player; it is its own server handle, whose ping no console can measure.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public int ping;

	public CraftPlayer(String name, boolean op) { super(name, op); }
	public CraftPlayer getHandle() { return this; }
}
