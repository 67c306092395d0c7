// Stand-in for Minecraft 1.20.1: RegionFile. Opens or creates the file; its 4 KiB header holds one 4-byte entry per chunk of
// the 32x32 region, non-zero when the chunk is stored.
package net.minecraft;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_2861 {
	private final Path file;

	public class_2861(Path file, Path directory, boolean dsync) throws IOException {
		this.file = file;
		Files.createDirectories(directory);
		if (!Files.exists(file)) Files.write(file, new byte[8192]);
	}

	private static long offset(class_1923 pos) { return 4L * ((pos.field_9181 & 31) + (pos.field_9180 & 31) * 32); }

	public boolean method_12423(class_1923 pos) {
		try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "r")) {
			f.seek(offset(pos));
			return f.readInt() != 0;
		} catch (IOException e) {
			return false;
		}
	}

	public void markStored(class_1923 pos) throws IOException {
		try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "rw")) {
			f.seek(offset(pos));
			f.writeInt(2 << 8 | 1);
		}
	}
}
