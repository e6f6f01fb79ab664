/*
 * Restores the system configuration from the archive path in the first argument, through the site
 * admin's configuration management. Authorization depends only on the configuration administrator
 * password check.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;

import java.io.File;
import java.io.IOException;

/**
 * restore archive of the system configuration
 */
class ARestoreConfigCmd extends ACmdBase
{
	ARestoreConfigCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	void checkCmdAuthorization() throws ACmdException
	{
		// A failed check throws the wrong-password exception rather than falling back to the base
		// authorization.
		if (! getGlobals().checkConfigAdmindPW())
			throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_CONFIGADMIN_PASSWORD.ERR"));
	}

	void doCmd() throws ACmdException
	{
		String dir_filename = getArg(0);
		
		try
		{
			getGlobals().getCurrentSiteAdmin().getSysConfigManagement().restore(new File(dir_filename), getGlobals().getProgress());
		}
		catch (exBackupCorruptArchive ex)
		{
			// Corrupt archives and wrong-type archives both produce the same localized message.
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_CONFIG_ARCHIVE.ERR"), ex);
		}
		catch (exBackupWrongArchiveType ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_CONFIG_ARCHIVE.ERR"), ex);
		}
		catch (IOException ex)
		{
			throw new ACmdException(AHelper.getLocalizedMessgae(ex), ex);
		}
	}
}
