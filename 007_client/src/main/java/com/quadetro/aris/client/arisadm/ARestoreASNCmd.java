/*
 * Restores a database from a backup file at a chosen version via restoreDatabaseFull. It relies on
 * the extra positional parameter that this subclass enables in the base restore command.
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

class ARestoreASNCmd extends ARestoreBase
{
	ARestoreASNCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	boolean hasExtraParam()
	{
		return true;
	}
	
	void doRestore(IDatabaseManagement dbmgmt, String dbName, File file, boolean bOverwrite, String extraParam)
			throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException
	{
		int version;
		// The word head, in any case, selects version 0. Any other value must parse as an integer
		// such as 5; otherwise parseInt throws NumberFormatException, which the base class's
		// RuntimeException handler turns into a command error.
		if ("head".equalsIgnoreCase(extraParam))
			version = 0;
		else
			version = Integer.parseInt(extraParam);
		
		dbmgmt.restoreDatabaseFull(new ADbInfo(dbName, getGlobals().getCurrentSchemaContext().getName()), file, getGlobals().getProgress(), bOverwrite, version);
	}
}
