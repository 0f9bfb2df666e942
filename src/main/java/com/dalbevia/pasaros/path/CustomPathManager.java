/*
 * Keeps each player's list of path blocks in a static map keyed by m_20148_; the command and the
 * packet handler write to it, and the placement tick reads from it. setBlocks stores a copy of the
 * given list, and players with no entry get an immutable empty list.
 */
package com.dalbevia.pasaros.path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public class CustomPathManager {

private static final Map<UUID, List<Block>> CUSTOM_BLOCKS = new HashMap<>();

public static void setBlocks(Player player, List<Block> blocks) {

    CUSTOM_BLOCKS.put(player.m_20148_(), new ArrayList<>(blocks));

}

public static List<Block> getBlocks(Player player) {

    return CUSTOM_BLOCKS.getOrDefault(player.m_20148_(), List.of());

}

public static boolean hasCustomPath(Player player) {

    return !getBlocks(player).isEmpty();

}

}
