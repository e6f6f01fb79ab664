package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * base class for all restore commands
 */
abstract class ARestoreBase extends ACmdBase
{
	/**
	 * Arguments are matched through isArg.
	 */
	protected static final String OVERWRITE = "overwrite";
	static final String NOCONFIRM = "noconfirm";
	
	/**
	 * accepts the backup file extensions of both schema contexts
	 */
	private static final String g_pattern = "(.*\\" + AHelper.getBackupExtentsion(ASchemaContext.SC_ARIS.getName()) + ")" + "|" +
											"(.*\\" + AHelper.getBackupExtentsion(ASchemaContext.SC_PCA.getName()) + ")";  
	
	ARestoreBase(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	static String getExtensionPattern()
	{
		return g_pattern;
	}
	
	void doCmd() throws ACmdException
	{
		boolean bOverwrite = false;
		boolean bNoConfirm = false;
		
		// Either a single backup file or a directory of backups.
		String dir_filename = getArg(0);
		
		// an extra parameter shifts the positions of the optional arguments
		String extraParam = null;
		int offset = 0;
		if (hasExtraParam())
		{
			extraParam = getArg(1);
			offset = 1;
		}
			
		
		String newDBName = null;

		// Each optional argument is examined: "overwrite" or "noconfirm" sets its flag, anything
		// else becomes the new database name. Example: "file x overwrite" restores under the
		// name x.
		if (m_Args.length >= 2 + offset)
		{
			// check for overwrite arg
			if (isArg(1 + offset, OVERWRITE))
				bOverwrite = true;
			else if (isArg(1 + offset, NOCONFIRM))
				bNoConfirm = true;
			else
				newDBName = getArg(1 + offset);
		}
		if (m_Args.length >= 3 + offset)
		{
			// check for overwrite arg
			if (isArg(2 + offset, OVERWRITE))
				bOverwrite = true;
			else if (isArg(2 + offset, NOCONFIRM))
				bNoConfirm = true;
			else
				newDBName = getArg(2 + offset);
		}
		if (m_Args.length >= 4 + offset)
		{
			// check for overwrite arg
			if (isArg(3 + offset, OVERWRITE))
				bOverwrite = true;
			else if (isArg(3 + offset, NOCONFIRM))
				bNoConfirm = true;
			else
				newDBName = getArg(3 + offset);
		}

		File file = new File(dir_filename);

		// In directory mode every file is restored under its own base name, so newDBName is not
		// used.
		if (file.isDirectory())
		{
			File[] backupFiles = file.listFiles(new FilenameFilter()
			{
				public boolean accept(File dir, String name)
				{
					return name.matches(ARestoreVersionedCmd.getExtensionPattern());
				}
			});
			
			// continue with the remaining files on single failures
			ACmdException lastException = null;
			// A failure on one file is printed and the loop goes on. Only the last failure is
			// rethrown after all files are tried.
			for (File f : backupFiles)
			{
				StringBuffer msg = new StringBuffer(100);
				
				msg.append("restoring ").append(f.getAbsolutePath());
				getGlobals().outln(msg.toString());
				
				try
				{
					restoreFile(f, dir_filename, null, bOverwrite, extraParam, bNoConfirm);
				}
				catch (ACmdException ex)
				{
					getGlobals().outln(ex.getMessage());
					lastException = ex;
				}
			}
			
			if (lastException != null)
				throw lastException;
		}
		else
		{
			restoreFile(file, dir_filename, newDBName, bOverwrite, extraParam, bNoConfirm);
		}
	}
	
	/**
	 * overwrite and return true to consume another parameter in all subclasses
	 */
	boolean hasExtraParam()
	{
		return false;
	}

	private void restoreFile(File file, String dir_filename, String newDBName, boolean bOverwrite, String extraParam, boolean bNoConfirm)
			throws ACmdException
	{
		// A missing path is retried with the current schema context's backup extension appended.
		if (! file.exists())
		{
			file = new File(dir_filename + AHelper.getBackupExtentsion(getGlobals().getCurrentSchemaContext().getName()));
		}
		
		// no new dbname specified?
		if (newDBName == null)
		{
			// use base name of file as db name
			newDBName = AHelper.stripExtension(file.getName());
		}

		IDatabaseManagement dbmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
		
		// check version of archive
		if (file.exists() && ! dbmgmt.isArchiveForCurrentVersion(file))
		{
			getGlobals().outln(getGlobals().getLocalizedText("ARISADM_WRONG_ARCHIVE_VERSION.INF"));
			// Asks only in interactive mode without noconfirm. Otherwise restore goes ahead
			// despite the version mismatch.
			if (getGlobals().isInteractiveMode() && !bNoConfirm)
			{
				String yeschar = getGlobals().getLocalizedText("ARISADM_YES.INF");
				String msg = getGlobals().getLocalizedText("ARISADM_CONTINUE.INF") + " (" + yeschar + "/" + getGlobals().getLocalizedText("ARISADM_NO.INF") + ") ?";

				System.out.println(msg);
				msg = AHelper.readLine(getGlobals().getEncoding());
				// An empty answer or end of input counts as yes.
				if (msg == null || msg.length() == 0)
					msg = yeschar.toLowerCase();

				// Only the first letter is compared, ignoring case. Any other answer skips this
				// file without an error.
				if (yeschar.toLowerCase().charAt(0) != msg.toLowerCase().charAt(0))
					return;
			}
		}

		try
		{
			// check target db name
			if (! bOverwrite)
			{
				ADbInfo availableDbs[] = dbmgmt.getDbList();
				for (ADbInfo dbinfo : availableDbs)
				{
					// compare target dbname
					if (dbinfo.getDbName().equalsIgnoreCase(newDBName))
						throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_EXISTS.ERR"));
				}
			}

			doRestore(dbmgmt, newDBName, file, bOverwrite, extraParam);
		}
		catch (exBackupCorruptArchive ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_ARCHIVE.ERR"), ex);
		}
		catch (exBackupWrongArchiveType ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_WRONG_ARCHIVE_TYPE.ERR"), ex);
		}
		catch (exDatabaseInvalidName ex)
		{
			throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), ex);
		}
		catch (IOException ex)
		{
			throw new ACmdException(AHelper.getLocalizedMessgae(ex), ex);
		}
		catch (RuntimeException ex)
		{
			throw new ACmdException(AHelper.getLocalizedMessgae(ex), ex);
		}
		catch (exProcessing ex)
		{
			throw new ACmdException(ex.getMessage(), ex);
		}
	}

	/**
	 * do the actual restore of dbname from backup file
	 * @param dbmgmt
	 * @param file
	 * @throws exBackupCorruptArchive
	 * @throws exBackupWrongArchiveType
	 * @throws exDatabaseInvalidName
	 * @throws exProcessing 
	 * @throws IOException 
	 */
	abstract void doRestore(IDatabaseManagement dbmgmt, String newDBName, File file, boolean bOverwrite, String extraParam)
			throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException;
}
