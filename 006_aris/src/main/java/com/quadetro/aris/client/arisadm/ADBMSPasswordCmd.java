/*
 * Changes the DBMS admin password after testing the old one, and fails with a localized
 * wrong-password error when the test rejects it.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class ADBMSPasswordCmd extends APasswordCmdBase {

	ADBMSPasswordCmd(final String cmdName, final IGlobals globals,
			final String[] args) {
		super(cmdName, globals, args, globals
				.getLocalizedText("ARISADM_INPUT_DBMS_PASSWORD.STR"));
	}

	void changePassword(final IPasswordManagement pwManagement,
			final String sOldPW, final String sNewPW) throws ACmdException {
		if (!pwManagement.testDBMSAdminPassword(sOldPW)) {
			throw new ACmdWrongPasswordException(getGlobals().getLocalizedText(
					"ARISADM_WRONG_DBMS_PASSWORD.ERR"));
		}
		// Unlike the dbadmin and config admin variants, this one stores no password back into the
		// globals.
		pwManagement.changeDBMSAdminPassword(sNewPW);
	}
}
