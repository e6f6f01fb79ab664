/*
 * Changes the database administrator password. The old password must pass testAdminPassword before
 * changeAdminPassword runs; otherwise a wrong-password command error is thrown.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

/**
 * change database administrator password
 */
class APasswordCmd extends APasswordCmdBase
{
	APasswordCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args, globals.getLocalizedText("ARISADM_INPUT_DBADMIN_PASSWORD.INF"));
	}

	void changePassword(IPasswordManagement passwordManagement, String oldPassword, String newPassword) throws ACmdException
	{
		// check old password
		if (! passwordManagement.testAdminPassword(oldPassword))
			throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));

		// change pw
		passwordManagement.changeAdminPassword(newPassword);

		// Runs only after the server has accepted the change, so the globals get the new password.
		getGlobals().updateDbAdminPassword(newPassword);
	}
}
