// Stand-in for Minecraft 1.20.1: RegionFile. Opens or creates the file; its 4 KiB header holds one 4-byte entry per chunk of
// the 32x32 region, non-zero when the chunk is stored. As in the game, the header is read once at open, so what another
// instance writes later is not seen.
package net.minecraft;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_2861 implements AutoCloseable {
	private final Path file;
	private final int[] header = new int[1024];

	public class_2861(Path file, Path directory, boolean dsync) throws IOException {
		this.file = file;
		Files.createDirectories(directory);
		if (!Files.exists(file)) Files.write(file, new byte[8192]);
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			for (int i = 0; i < header.length; i++) header[i] = in.readInt();
		}
	}

	private static int index(class_1923 pos) { return (pos.field_9181 & 31) + (pos.field_9180 & 31) * 32; }

	public boolean method_12423(class_1923 pos) { return header[index(pos)] != 0; }

	public void markStored(class_1923 pos) throws IOException {
		header[index(pos)] = 2 << 8 | 1;
		try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "rw")) {
			f.seek(4L * index(pos));
			f.writeInt(header[index(pos)]);
		}
	}

	public void close() throws IOException {
	}
}
