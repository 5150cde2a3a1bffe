// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;
public enum Attributes { MAX_HEALTH, ATTACK_DAMAGE, ARMOR, KNOCKBACK_RESISTANCE }
