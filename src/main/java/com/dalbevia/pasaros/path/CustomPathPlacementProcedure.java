/*
 * On the server side, once per player tick, lays blocks from the player's CustomPathManager list
 * around the m_7495_ of the player's m_20183_ position, but only when autopathing is on and
 * PathType is 999. PathSize selects the shape of the pattern, and SturdyPaths selects which
 * support test a position must pass. Positions that already hold a listed block are left alone.
 */
package com.dalbevia.pasaros.path;

import java.util.List;

import net.mcreator.pathfinder.network.PathfinderModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CustomPathPlacementProcedure {

@SubscribeEvent
public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

    // Only the END phase is handled, so the work runs once per tick rather than twice.
    if (event.phase != TickEvent.Phase.END) return;

    Player player = event.player;

    if (player.m_9236_().m_5776_()) return;

    var vars = player.getCapability(PathfinderModVariables.PLAYER_VARIABLES_CAPABILITY, Direction.NORTH).orElse(null);
    if (vars == null) return;

    if (!vars.AutopathingEnabled) return;

    if (vars.PathType != 999) return;

    List<Block> blocks = CustomPathManager.getBlocks(player);
    if (blocks.isEmpty()) return;

    ServerLevel level = (ServerLevel) player.m_9236_();
    BlockPos center = player.m_20183_().m_7495_();
    RandomSource random = level.f_46441_;

    // A fractional size is truncated, so 2.9 becomes 2; a negative radius leaves both loops empty.
    int radius = (int) vars.PathSize;

    for (int dx = -radius; dx <= radius; dx++) {

        for (int dz = -radius; dz <= radius; dz++) {

            int ax = Math.abs(dx);
            int az = Math.abs(dz);
            boolean place = false;

            // formato do caminho conforme o raio
            if (radius == 1) {
                // Radius 1 gives a plus of five positions: the center and the four offsets one
                // step along each axis.
                place = (ax == 1 && az == 0) || (ax == 0 && az == 1) || (ax == 0 && az == 0);
            }
            else if (radius == 2) {
                // Radius 2 gives a diamond of 13 positions, made of every offset whose distances
                // add up to at most 2.
                place = (ax + az <= 2);
            }
            else {
                // Larger radii start from a diamond one step wider, then drop the outermost rows
                // except their axis points. For radius 3, (2,2) stays, (3,1) is dropped and (3,0)
                // is restored. Radius 0 also lands here and places only the center.
                place = (ax + az <= radius + 1);
                if (ax == radius && az >= 1) place = false;
                if (az == radius && ax >= 1) place = false;
                if ((ax == radius && az == 0) || (az == radius && ax == 0)) place = true;
            }

            if (!place) continue;

            // Every candidate keeps the center's y, so the whole pattern lies in one layer.
            BlockPos pos = center.m_7918_(dx, 0, dz);
            BlockState current = level.m_8055_(pos);

            // Without SturdyPaths, only the position's current state is tested; with it, m_280296_
            // must hold on the position below or on one of the four positions derived from that
            // one.
            if (!vars.SturdyPaths) {
                if (!current.m_280296_()) continue;
            } else {
                boolean supported = false;

                // suporte vertical
                if (level.m_8055_(pos.m_7495_()).m_280296_()) {
                    supported = true;
                }

                // suporte lateral
                if (!supported) {
                    BlockPos[] sides = {
                            pos.m_7495_().m_122012_(),
                            pos.m_7495_().m_122019_(),
                            pos.m_7495_().m_122029_(),
                            pos.m_7495_().m_122024_()
                    };

                    for (BlockPos side : sides) {
                        if (level.m_8055_(side).m_280296_()) {
                            supported = true;
                            break;
                        }
                    }
                }

                if (!supported) continue;
            }

            // não substitui blocos que já fazem parte do caminho
            if (blocks.contains(current.m_60734_())) continue;

            // blocks is known to be non-empty here because of the earlier check, so the size
            // passed to m_188503_ is at least 1.
            Block randomBlock = blocks.get(random.m_188503_(blocks.size()));
            level.m_7731_(pos, randomBlock.m_49966_(), 3);
        }
    }
}

}
