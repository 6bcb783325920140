// Stand-in for Minecraft 1.21.1: only what the mod and the stand-in host use.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage");
	public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.generic.attack_speed");
}
