// Stand-in for NeoForge: the game's event bus, and the logger the game ships.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
/**
 * The static block switches Log4j to its simple logger, which NeoForge's class does not do.
 */
public class NeoForge {
    static { System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); }
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
