package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;
import com.quadetro.utils.text.ATextHelper;

/**
 * base blass for the !adminpassword and !configpassword commands
 */
abstract class APasswordCmdBase extends ACmdBase
{
	// this text may contain a placeholder, which is replaced with the connection string
	private final String m_PWText;
	
	/**
	 * msgText is the prompt for the old password and may contain a placeholder for the connection
	 * string.
	 */
	APasswordCmdBase(String cmd, IGlobals globals, String[] args, String msgText)
	{
		super(cmd, globals, args);
		m_PWText = msgText;
	}

	/**
	 * overwrite to remove password from the log
	 */
	boolean shouldLogArguments()
	{
		return false;
	}

	/**
	 * overwrite to remove authorization check
	 */
	void checkCmdAuthorization() throws ACmdException
	{
		// NO admin rights required
	}

	void doCmd() throws ACmdException
	{
		IPasswordManagement passwordManagement = getGlobals().getCurrentSiteAdmin().getPasswordManagement();

		String newPassword = null;
		String oldPassword = null;

		// Interactive mode prompts for the old password and for the new one twice. A mismatch
		// aborts before any server call.
		if (getGlobals().isInteractiveMode())
		{
			// insert connection string into message text
			String msg = m_PWText;
			// Fills the placeholder with the host shown for the site admin connection.
			msg = ATextHelper.FormatString(msg, new String[] { getGlobals().getSiteAdminDisplayHost() });

			oldPassword = AHelper.inputPassword(msg + " ", getGlobals().getEncoding());

			String pass1 = AHelper.inputPassword(getGlobals().getLocalizedText("ARISADM_INPUT_NEW_PASSWORD.INF"), getGlobals().getEncoding());
			String pass2 = AHelper.inputPassword(getGlobals().getLocalizedText("ARISADM_INPUT_NEW_PASSWORD_CONFIRMATION.INF"), getGlobals().getEncoding());

			if (! pass1.equals(pass2))
				throw new ACmdException(getGlobals().getLocalizedText("ARISADM_PASSWORD_CONFIRMATION.ERR"));

			newPassword = pass1;
		}
		else
		{
			oldPassword = getArg(1);
			newPassword = getArg(0);
		}

		changePassword(passwordManagement, oldPassword, newPassword);
	}

	/**
	 * change the password in the passwordManagement
	 * @param oldPassword plain text password, not ecnrypted
	 * @param newPassword plain text password, not encrypted
	 * @throws ACmdException
	 */
	abstract void changePassword(IPasswordManagement passwordManagement, String oldPassword, String newPassword) throws ACmdException;
}
