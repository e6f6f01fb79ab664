package com.quadetro.aris.common.siteadmin;

import com.quadetro.aris.common.IProgress;

import java.io.File;
import java.io.IOException;

/**
 * backup and restore work on absolute archive paths. Only restore can reject an archive as corrupt
 * or of the wrong type.
 */
public interface ISysConfigManagement
{
    /**
     * Create backup of the server configuration.
     * @param  archive Absolute path to backup archive to write to
     */
    void backup( File archive,
                 IProgress prog
               ) throws IOException;

    /**
     * Restores a server configuration.
     * @param archive  Absolute path to backup archive to read from
     */
    void restore( File archive,
                  IProgress prog
                ) throws exBackupCorruptArchive, exBackupWrongArchiveType, IOException;
}
