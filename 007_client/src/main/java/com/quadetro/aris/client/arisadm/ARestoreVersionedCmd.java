/*
 * Restore command that runs the versioned database restore instead of the base restore, reporting
 * progress through the globals.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.IOException;

class ARestoreVersionedCmd extends ARestoreBase {

    ARestoreVersionedCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void doRestore(IDatabaseManagement dbManagment, String dbName, File backupToRestore, boolean overwrite, String repositoryPassword) throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException {
        // The target database is identified by its name plus the name of the schema context
        // currently chosen in the globals, so the same dbName restores into a different schema
        // after the schema command has switched it.
        dbManagment.restoreDatabaseVersioned(new ADbInfo(dbName, getGlobals().getCurrentSchemaContext().getName()), backupToRestore, getGlobals().getProgress(), overwrite);
    }

}
