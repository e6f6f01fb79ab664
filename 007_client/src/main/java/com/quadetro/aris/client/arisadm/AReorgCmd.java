/*
 * Runs a semantic reorganization of the database named by the first argument, then prints each
 * object it deleted and their count. Authorization and lookup follow the same order as the other
 * database commands: system users of that database skip the base check, and doCmd resolves the
 * info before calling doDbAction.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.AReorgInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

/**
 * run semantic reorganization
 */
class AReorgCmd extends ACmdBase implements IDatabaseCmd
{

	AReorgCmd(String cmd, IGlobals globals, String[] args)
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
			AReorgInfo[] lst = dbmgmt.semanticReorgDatabase(dbinfo);
			getGlobals().outln("deleted objects: ");
			for (AReorgInfo obj : lst)
			{
				// An object with an empty name is printed with a localized placeholder, so group
				// path A\B and an empty name give A\B\ followed by that text.
				String name = (obj.getName().length() == 0) ? getGlobals().getLocalizedText("ARISADM_NONAME.INF") : obj.getName();
				StringBuffer buf = new StringBuffer(100);

				buf.append(obj.getGroupPath()).append('\\').append(name);
				getGlobals().outln(buf.toString());
			}
			// The count is printed even when nothing was deleted, as #0.
			getGlobals().outln("#" + lst.length);
		}
		catch (exDatabaseNotFound ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
		}
	}
	
	public String getDescription()
	{
		return "reorganizing";
	}
}
