/*
 * Defines the custompath command, which takes up to four block ids as one space-separated argument
 * and looks each one up in the Forge block registry. The resulting list is stored for the calling
 * player through CustomPathManager, and the player's PathType capability value is set to 999 and
 * synced. CustomPathPlacementProcedure checks for that value before placing blocks from the list
 * each tick. All validation finishes before any state changes, so a rejected command leaves the
 * earlier list and path type untouched.
 */
package com.dalbevia.pasaros.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.dalbevia.pasaros.path.CustomPathManager;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.pathfinder.network.PathfinderModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomPathCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.m_82127_("custompath")
                        .then(Commands.m_82129_("blocks", StringArgumentType.greedyString())
                                .executes(context -> {

                                    String input = StringArgumentType.getString(context, "blocks");
                                    // The greedy argument holds the rest of the line, so splitting
                                    // on single spaces gives one token per block id; for example,
                                    // "minecraft:stone minecraft:gravel" gives two tokens.
                                    String[] split = input.split(" ");

                                    // This is checked before any registry lookup, so five or more
                                    // tokens return 0 without storing anything.
                                    if (split.length > 4) {
                                        context.getSource().m_81352_(Component.m_237113_("Maximum 4 blocks allowed."));
                                        return 0;
                                    }

                                    List<Block> blocks = new ArrayList<>();

                                    for (String s : split) {

                                        ResourceLocation id = ResourceLocation.m_135820_(s);

                                        // A null id, or one missing from the registry, aborts the
                                        // whole command at the first bad token, so partly valid
                                        // input never reaches setBlocks.
                                        if (id == null || !ForgeRegistries.BLOCKS.containsKey(id)) {
                                            context.getSource().m_81352_(
                                                    Component.m_237113_("Invalid block: " + s));
                                            return 0;
                                        }

                                        blocks.add(ForgeRegistries.BLOCKS.getValue(id));
                                    }

                                    ServerPlayer player = context.getSource().m_81375_();

                                    CustomPathManager.setBlocks(player, blocks);

                                    player.getCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .ifPresent(cap -> {

                                                // 999 is the value CustomPathPlacementProcedure
                                                // requires before it places anything from the stored
                                                // list.
                                                cap.PathType = 999;

                                                cap.syncPlayerVariables(player);

                                            });

                                    context.getSource().m_288197_(
                                            () -> Component.m_237113_(
                                                    "Custom path updated with " + blocks.size() + " block(s)."),
                                            true);

                                    // Returns 1 only after the list and path type are both set;
                                    // each rejection path above returns 0.
                                    return 1;
                                })
                        )
        );
    }

}
