package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks sysconfig backup archives and holds the two restore switches: restore merge (files are
 * read from the restore directory) and old restore merge (the archive came from an older version).
 */
public final class ARestoreHelper
{
    private static volatile boolean g_bRestoreMerge = false;
    private static volatile boolean g_bOldRestoreMerge = false;

    private ARestoreHelper()
    {
    }

    public static boolean isRestoreMerge()
    {
        return g_bRestoreMerge;
    }

    public static void setRestoreMerge(boolean bRestoreMerge)
    {
        g_bRestoreMerge = bRestoreMerge;
    }

    public static boolean isOldRestoreMerge()
    {
        return g_bOldRestoreMerge;
    }

    public static void setOldRestoreMerge(boolean bOldRestoreMerge)
    {
        g_bOldRestoreMerge = bOldRestoreMerge;
    }

    /**
     * Unpacks every entry of the zip archive into the target directory, which is created if
     * missing. Entries are stored flat, by file name.
     */
    public static void deflateRestoreFile(String sZipFile, String sTargetDir) throws ASysConfigException
    {
        File targetDir = new File(sTargetDir);
        targetDir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(sZipFile)))
        {
            byte[] buf = new byte[8192];
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry())
            {
                if (entry.isDirectory())
                    continue;
                File outFile = new File(targetDir, new File(entry.getName()).getName());
                try (OutputStream out = new FileOutputStream(outFile))
                {
                    copy(in, out, buf);
                }
                in.closeEntry();
            }
        }
        catch (IOException e)
        {
            throw new ASysConfigException(0, "cannot unpack " + sZipFile, e);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buf) throws IOException
    {
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
    }

    /**
     * Deletes the restore directory with all its files.
     */
    public static void deleteRestoreDir(String sDir)
    {
        if (sDir == null)
            return;
        delete(new File(sDir));
    }

    private static void delete(File file)
    {
        File[] children = file.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
                delete(children[i]);
        }
        file.delete();
    }
}
