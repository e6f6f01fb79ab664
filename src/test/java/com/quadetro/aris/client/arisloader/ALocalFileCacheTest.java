package com.quadetro.aris.client.arisloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ALocalFileCacheTest
{
    @Test
    void remoteFileIsNewerUntilDownloadedAndAgainWhenItChanges(@TempDir Path tmp) throws Exception
    {
        Path server = Files.createDirectories(tmp.resolve("server/lib"));
        Path remote = Files.writeString(server.resolve("a.jar"), "12345");
        Files.setLastModifiedTime(remote, FileTime.fromMillis(1_000_000_000_000L));
        ALocalFileCache cache = new ALocalFileCache(tmp.resolve("local").toString(), tmp.resolve("server").toUri().toURL(),
                tmp.toString());
        DownloadInfo info = new DownloadInfo("/lib/a.jar", false);

        assertEquals(5, cache.isFileNewer(info));
        assertFalse(info.isCompressed());
        cache.download(info, null);
        assertEquals("12345", Files.readString(tmp.resolve("local/lib/a.jar")));
        assertEquals(0, cache.isFileNewer(info));

        Files.setLastModifiedTime(remote, FileTime.fromMillis(1_000_000_100_000L));
        assertEquals(5, cache.isFileNewer(info));
        assertEquals(-1, cache.isFileNewer(new DownloadInfo("/lib/none.jar", false)));
    }

    @Test
    void cacheFileKeepsUpdateSettingsAndTimestamps(@TempDir Path tmp) throws Exception
    {
        ALocalFileCache cache = new ALocalFileCache(tmp.toString());
        cache.setAutoUpdateInfo(true, "http://localhost:1080/client/", true);
        cache.addFile("/lib/a.jar", 42L, true);
        cache.writeFile();

        ALocalFileCache reread = new ALocalFileCache(tmp.toString());
        assertTrue(reread.getUseAutoUpdate());
        assertTrue(reread.getTestConnection());
        assertEquals("http://localhost:1080/client/", reread.getUpdateServerURL());
        assertEquals(42L, reread.getFile("/lib/a.jar"));
        assertEquals(0L, reread.getFile("/lib/b.jar"));
    }

    @Test
    void fileNamesLeavingTheTargetFolderAreRefused(@TempDir Path tmp) throws Exception
    {
        Files.writeString(tmp.resolve("server.txt"), "x");
        ALocalFileCache cache = new ALocalFileCache(tmp.toString());
        URL src = tmp.toUri().toURL();

        IOException e = assertThrows(IOException.class,
                () -> cache.copyFile(src, "../server.txt", "../server.txt", tmp.resolve("local").toString(), null, false));
        assertTrue(e.getMessage().startsWith("Invalid file name"));
    }

    @Test
    void genFilenameJoinsWithExactlyOneSlash()
    {
        assertEquals("http://h/a/lib/x.jar", ALocalFileCache.genFilename("http://h/a/", "/lib/x.jar"));
        assertEquals("http://h/a/lib/x.jar", ALocalFileCache.genFilename("http://h/a", "/lib/x.jar"));
        assertEquals("http://h/a/lib/x.jar", ALocalFileCache.genFilename("http://h/a/", "lib/x.jar"));
        assertEquals("http://h/a/lib/x.jar", ALocalFileCache.genFilename("http://h/a", "lib/x.jar"));
    }
}
