/*
 * Renames the database named by the first argument to the name in the second argument. The third
 * argument controls the force flag. As in the other database commands, a system user of the source
 * database skips the base authorization check. Each database exception from the rename maps to its
 * own localized command error, with the original kept as the cause.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseAlreadyExists;
import com.quadetro.aris.common.siteadmin.exDatabaseInUse;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

/**
 * rename a database
 */
class ARenameCmd extends ACmdBase
{
	
	ARenameCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	/**
	 * overwritten for system DB handling
	 */
	void checkCmdAuthorization() throws ACmdException
	{
		IDatabaseManagement dbmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
		if (! getGlobals().checkSystemUser(getDbInfo(dbmgmt, getArg(0))))
			super.checkCmdAuthorization();	
	}
	
	void doCmd() throws ACmdException
	{
		IDatabaseManagement dbmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
		ADbInfo dbinfo = getDbInfo(dbmgmt, getArg(0));

		try
		{
			// isArg compares the third argument with the word force to decide the force flag
			// passed to the rename.
			dbmgmt.renameDatabase(dbinfo, getArg(1), isArg(2, "force"));
		}
		catch (exDatabaseNotFound ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
		}
		catch (exDatabaseInUse ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_IN_USE.ERR"), ex);
		}
		catch (exDatabaseAlreadyExists ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_EXISTS.ERR"), ex);
		}
		catch (exDatabaseInvalidName ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), ex);
		}
	}

}
