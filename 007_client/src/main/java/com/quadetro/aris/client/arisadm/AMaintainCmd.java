/*
 * Runs database maintenance on the database named by the first argument, through the current site
 * admin's database management. Authorization first asks the globals whether the user is a system
 * user for that database and falls back to the base class check only when not. doCmd then resolves
 * the database info and hands it to doDbAction.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

/**
 * run DB maintenance
 */
class AMaintainCmd extends ACmdBase implements IDatabaseCmd
{
	AMaintainCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	@Override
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

		doDbAction(dbinfo, dbmgmt);
	}

	public void doDbAction(ADbInfo dbinfo, IDatabaseManagement dbmgmt) throws ACmdException
	{
		try
		{
			dbmgmt.maintainDatabase(dbinfo);
		}
		catch (exDatabaseNotFound ex)
		{
			// A missing database becomes a localized command error, with the original exception
			// kept as the cause.
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
		}
	}

	public String getDescription()
	{
		return "maintaining";
	}
}
