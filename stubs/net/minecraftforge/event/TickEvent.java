// Stand-in.
package net.minecraftforge.event;
import net.minecraft.server.level.ServerLevel;
public class TickEvent {
	/**
	 * Only END exists here; Forge also has a START phase.
	 */
	public enum Phase { END }
	public static class ServerTickEvent {
		public final Phase phase;
		final ServerLevel server;
		public ServerTickEvent(Phase phase, ServerLevel server) { this.phase = phase; this.server = server; }
		public ServerLevel getServer() { return server; }
	}
}
