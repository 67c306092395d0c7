// Stand-in for Fabric Loader's launch, the start: boots the host like singleplayer and runs 20 ticks
// a second. Each line typed on stdin is run as a command on the server thread and its reply printed;
// "stop" or the end of stdin fires SERVER_STOPPING, saves and exits.
package net.fabricmc.loader.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;

public class Main {
	public static void main(String[] args) throws Exception {
		Host.boot();
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null; ) lines.add(line.trim());
			} catch (Exception ignored) {
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			long start = System.nanoTime();
			for (String line; (line = lines.poll()) != null; ) {
				if (line.equals("stop")) {
					Host.server.stop();
					System.out.println("Server stopped");
					System.exit(0);
				}
				if (!line.isEmpty()) Host.server.runCommand(line).forEach(System.out::println);
			}
			Host.tick();
			Thread.sleep(Math.max(0, 50 - (System.nanoTime() - start) / 1_000_000));
		}
	}
}
