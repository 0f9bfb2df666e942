/*
 * Subscribes to the Forge event bus and, each time commands are registered, adds the custompath
 * command to the supplied dispatcher.
 */
package com.dalbevia.pasaros.command;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandEvents {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CustomPathCommand.register(event.getDispatcher());
    }

}
