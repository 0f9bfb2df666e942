package com.dalbevia.pasaros.path;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;

public class CustomPathManager {

private static final List<Block> CUSTOM_BLOCKS = new ArrayList<>();

public static void setBlocks(List<Block> blocks) {

    CUSTOM_BLOCKS.clear();

    CUSTOM_BLOCKS.addAll(blocks);

}

public static List<Block> getBlocks() {

    return CUSTOM_BLOCKS;

}

public static boolean hasCustomPath() {

    return !CUSTOM_BLOCKS.isEmpty();

}

}
