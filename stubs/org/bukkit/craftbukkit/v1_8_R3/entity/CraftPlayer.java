// Stands in for CraftBukkit's player and its server handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public int ping;

	public CraftPlayer(String name, boolean op) { super(name, op); }
	public CraftPlayer getHandle() { return this; }
}
