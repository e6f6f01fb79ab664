package com.quadetro.aris.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The server home of the server tests, made once per JVM (the server caches its home): a copy of
 * the shipped server home (003_quadetro/src/main/serverhome) with user settings that give the
 * two communication profiles free ports.
 */
public final class ServerHome {

	private static Path g_home;

	private ServerHome() {
	}

	public static synchronized Path get() {
		if (g_home == null) {
			try {
				Path home = Files.createTempDirectory("serverhome");
				Path template = Paths.get("003_quadetro/src/main/serverhome");
				try (Stream<Path> files = Files.walk(template)) {
					for (Path p : (Iterable<Path>) files::iterator) {
						Path target = home.resolve(template.relativize(p).toString());
						if (Files.isDirectory(p)) {
							Files.createDirectories(target);
						} else {
							Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
						}
					}
				}
				Files.writeString(home.resolve("config/userServerSettings.cfg"),
						"<serversettings><profiles><private localport=\"" + freePort() + "\"/><public localport=\""
								+ freePort() + "\"/><agent localport=\"" + freePort() + "\"/></profiles></serversettings>");
				// a file in the log directory, as a running server's own log keeps there: a job's log handed to the
				// client deletes its directory with it when that leaves it empty, and the next job's log then has none
				Files.writeString(Files.createDirectories(home.resolve("log")).resolve("server.log"), "");
				System.setProperty("aris.server.home", home.toString());
				g_home = home;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return g_home;
	}

	/**
	 * A free port below the ephemeral range (32768 and up on Linux): the server's outgoing connections take their local
	 * ports from that range, so a port picked there could be taken by one of them before the server listens on it.
	 */
	public static synchronized int freePort() throws IOException {
		while (true) {
			int port = 20000 + g_random.nextInt(12000);
			if (g_picked.add(port)) {
				try (ServerSocket s = new ServerSocket(port)) {
					return port;
				} catch (IOException taken) {
					// another one
				}
			}
		}
	}

	private static final java.util.Random g_random = new java.util.Random();
	private static final java.util.Set<Integer> g_picked = new java.util.HashSet<>();
}
