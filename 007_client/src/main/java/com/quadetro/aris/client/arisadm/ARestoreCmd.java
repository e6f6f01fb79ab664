/*
 * Performs a plain database restore. The base class parses the arguments, resolves the file,
 * checks name clashes and maps errors; this subclass only calls restoreDatabase with the target
 * name in the current schema context, the shared progress reporter and the overwrite flag.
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

class ARestoreCmd extends ARestoreBase
{
	ARestoreCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	void doRestore(IDatabaseManagement dbmgmt, String dbName, File file, boolean bOverwrite, String extraParam) 
		throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException
	{
		dbmgmt.restoreDatabase(new ADbInfo(dbName, getGlobals().getCurrentSchemaContext().getName()), file, getGlobals().getProgress(), bOverwrite);
	}

}
