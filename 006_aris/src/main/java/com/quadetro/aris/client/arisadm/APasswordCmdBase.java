/*
 * Shared flow for the password-changing commands: collect the old and new passwords, then pass
 * them to the subclass's changePassword, which tests and applies them. Arguments are never written
 * to the command log. The base authorization check is replaced by an empty one, because each
 * changePassword tests the old password itself.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;
import com.quadetro.utils.text.ATextHelper;

abstract class APasswordCmdBase extends ACmdBase {
	/**
	 * Prompt pattern for the old password; its first placeholder is filled with the site admin
	 * display host.
	 */
	private final String m_PWText;
	APasswordCmdBase(final String cmdName, final IGlobals globals,
			final String[] args, final String PWText) {
		super(cmdName, globals, args);
		m_PWText = PWText;
	}

	void checkCmdAuthorization() throws ACmdException { // nothing to check here
	}

	abstract void changePassword(final IPasswordManagement pwManagement,
			final String sOldPW, final String sNewPW) throws ACmdException;

	boolean shouldLogArguments() {
		return false;
	}

	void doCmd() throws ACmdException {
		final IPasswordManagement pwManagement = getGlobals().getCurrentSiteAdmin().getPasswordManagement();
		final String sOldPW, sNewPW;
		// Interactive mode prompts three times, and the two new entries must match exactly.
		// Otherwise the arguments are the new password first and the old one second, as in
		// password newpw oldpw.
		if (getGlobals().isInteractiveMode()) {
			final String sDbAdminPasswordPrompt = ATextHelper
					.FormatString(m_PWText, new String[] { getGlobals()
							.getSiteAdminDisplayHost() });
			sOldPW = AHelper.inputPassword(sDbAdminPasswordPrompt + " ");
			sNewPW = AHelper.inputPassword(getGlobals().getLocalizedText(
					"ARISADM_INPUT_NEW_PASSWORD.STR"));

			final String sNewPW2 = AHelper.inputPassword(getGlobals()
					.getLocalizedText(
							"ARISADM_INPUT_NEW_PASSWORD_CONFIRMATION.STR"));
			if (!sNewPW.equals(sNewPW2)) {
				throw new ACmdException(getGlobals().getLocalizedText(
						"ARISADM_PASSWORD_CONFIRMATION.ERR"));
			}
		} else {
			sOldPW = getArg(1);
			sNewPW = getArg(0);
		}
		changePassword(pwManagement, sOldPW, sNewPW);
	}
}
