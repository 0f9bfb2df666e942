/*
 * Carries a player's chosen path blocks from client to server as registry ids. encode writes a
 * count followed by each id, and the buffer constructor reads them back in that same order. On the
 * server, handle turns the ids back into blocks, stores them with CustomPathManager and sets the
 * sender's PathType to 999 so the placement tick starts using them.
 */
package com.dalbevia.pasaros.network;

import com.dalbevia.pasaros.PaSaros;
import com.dalbevia.pasaros.path.CustomPathManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.pathfinder.network.PathfinderModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SetCustomBlocksPacket {

    private final List<ResourceLocation> blockIds;

    public SetCustomBlocksPacket(List<Block> blocks) {

        this.blockIds = new ArrayList<>();

        for (Block b : blocks) {

            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);

            // Blocks with no registry key are dropped, so the id list can be shorter than the
            // input list.
            if (id != null) {

                blockIds.add(id);

            }

        }

    }

    public SetCustomBlocksPacket(FriendlyByteBuf buf) {

        int size = buf.readInt();

        // The capacity is kept between 0 and the bytes left to read, since ArrayList rejects a
        // negative capacity; a size of -1 gives capacity 0 and an empty loop.
        this.blockIds = new ArrayList<>(Math.max(0, Math.min(size, buf.readableBytes())));

        for (int i = 0; i < size; i++) {

            blockIds.add(buf.m_130281_());

        }

    }

    public static void encode(SetCustomBlocksPacket msg, FriendlyByteBuf buf) {

        buf.writeInt(msg.blockIds.size());

        for (ResourceLocation id : msg.blockIds) {

            buf.m_130085_(id);

        }

    }

    public static void handle(SetCustomBlocksPacket msg, Supplier<NetworkEvent.Context> ctx) {

        // The work is queued so that the registry lookups and player state changes run on the main
        // server thread instead of the network thread that delivered the packet.
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();

            if (player == null) {

                return;

            }

            List<Block> blocks = new ArrayList<>();

            for (ResourceLocation id : msg.blockIds) {

                Block b = ForgeRegistries.BLOCKS.getValue(id);

                // Ids absent from the registry are skipped whatever getValue returns for them, so
                // a packet of only unknown ids stores an empty list and the placement tick then
                // does nothing.
                if (b != null && ForgeRegistries.BLOCKS.containsKey(id)) {

                    blocks.add(b);

                }

            }

            CustomPathManager.setBlocks(player, blocks);

            player.getCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(cap -> {

                        cap.PathType = 999;

                        cap.syncPlayerVariables(player);

                    });

        });

        ctx.get().setPacketHandled(true);

    }

    public static void sendToServer(List<Block> blocks) {

        PaSaros.CHANNEL.sendToServer(new SetCustomBlocksPacket(blocks));

    }

}
