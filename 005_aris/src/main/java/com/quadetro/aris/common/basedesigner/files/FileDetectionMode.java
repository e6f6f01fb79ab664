/*
 * Selects whether a search looks at directories, plain files or both, offering boolean queries and
 * one shared FileFilter per mode.
 */
package com.quadetro.aris.common.basedesigner.files;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;

public enum FileDetectionMode
{
    ONLY_DIRS,
    ONLY_FILES,
    DIRS_AND_FILES;

    private static final HashMap<FileDetectionMode, FileFilter> g_filter;

    /**
     * Runs after all three constants exist, so they can key the map; each filter is built once and
     * the same instance is returned by getFileFilter.
     */
    static
    {
        g_filter = new HashMap<FileDetectionMode, FileFilter>();
        g_filter.put(ONLY_DIRS, new FileFilter ()
        {
            public boolean accept(File f)
            {
                return f != null && f.isDirectory();
            }
        });

        g_filter.put(ONLY_FILES, new FileFilter()
        {
            public boolean accept(File f)
            {
                // Anything that is not a directory counts as a file, including paths that don't
                // exist; null is rejected.
                return f != null && !f.isDirectory();
            }
        });

        g_filter.put(DIRS_AND_FILES, new FileFilter()
        {
            public boolean accept(File f)
            {
                // Accepts null too, unlike the other two filters.
                return true;
            }
        });
    }

    public final boolean detectDirs()
    {
        return this != ONLY_FILES;
    }

    public final boolean detectOnlyDirs()
    {
        return !detectFiles();
    }

    public final boolean detectFiles()
    {
        return this != ONLY_DIRS;
    }

    public final boolean detectOnlyFiles()
    {
        return !detectDirs();
    }

    public final boolean detectAll()
    {
        return this == DIRS_AND_FILES;
    }

    public final FileFilter getFileFilter()
    {
        return g_filter.get(this);
    }
}
