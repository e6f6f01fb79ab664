/*
 * Changes the config admin password. A wrong old password is rejected with a localized error
 * before any change is made, and after a successful change the new password is also recorded in
 * the globals.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class AConfigAdminPasswordCmd extends APasswordCmdBase {

	AConfigAdminPasswordCmd(final String cmdName, final IGlobals globals,
			final String[] args) {
		super(cmdName, globals, args, globals
				.getLocalizedText("ARISADM_INPUT_CONFIGADMIN_PASSWORD.STR"));
	}

	void changePassword(final IPasswordManagement pwManagement,
			final String sOldPW, final String sNewPW) throws ACmdException {
		if (!pwManagement.testConfigAdminPassword(sOldPW)) {
			throw new ACmdWrongPasswordException(getGlobals().getLocalizedText(
					"ARISADM_WRONG_CONFIGADMIN_PASSWORD.ERR"));
		}
		pwManagement.changeConfigAdminPassword(sNewPW);
		// Runs only when changeConfigAdminPassword returns normally, so the globals are not
		// updated after a failed change.
		getGlobals().updateConfigAdminPassword(sNewPW);
	}
}
