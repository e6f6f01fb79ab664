package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabasePanel;
import com.quadetro.aris.client.components.siteadmin.gui.AGuiHelper;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

/**
 * Represents the database server part of a 
 * <code>{@link ASite}</code>.
 * 
 */
public final class ADatabaseServer extends AServerSubject implements IObserver {
	/** The speaking name of this database server. */
	private String m_sName;

	/**
	 * Set by a successful testPassword; gates testCurrentPassword.
	 */
	private boolean m_bWasDatabaseAdminSuccessful = false;

	/** The list of <code>{@link ADatabase}</code>s known by this server. */
	private TreeMap m_databaseList; // <String:Database Name, ADatabase>

	private Comparator m_dbComparator;

	private static String SCHEMA_VERSION_FILE = "version.txt"; //$NON-NLS-1$

	/**
	 * Property key read from SCHEMA_VERSION_FILE inside an archive.
	 */
	private static String SCHEMA_VERSION_KEY = "schema-version";

	/**
	 * Creates a new database server with the specified name as child of the
	 * specified site.
	 * 
	 * @param sName
	 *            the server's name. Must not be empty.
	 * @param site
	 *            the parent site. Must not be <code>null</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified server name is empty or <code>null</code> or
	 *             if the specified site is <code>null</code>.
	 */
	public ADatabaseServer(String sName, ASite site) {
		super(site);

		if (sName == null) {
			throw new IllegalArgumentException("The argument 'sName' must not be null!"); //$NON-NLS-1$
		}

		if (sName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sName' must not be empty!"); //$NON-NLS-1$
		}

		if (site == null) {
			throw new IllegalArgumentException("The argument 'site' must not be null!"); //$NON-NLS-1$
		}

		m_sName = new String(sName);

		// Orders String keys ignoring case; any other pair returns -1, so only database names may
		// be used as keys.
		m_dbComparator = new Comparator() {
			public int compare(Object o1, Object o2) {
				int iResult = -1;

				if ((o1 instanceof String) && (o2 instanceof String)) {
					iResult = ((String) o1).compareToIgnoreCase((String) o2);
				}

				return iResult;
			}
		};

		// Keys are database names compared ignoring case, so containsKey, put and remove treat
		// "Sales" and "SALES" as the same database, and a put with a differently cased name
		// replaces the existing entry.
		m_databaseList = new TreeMap(m_dbComparator);
	}

	/**
	 * @return the name of this database server.
	 */
	public String getName() {
		return m_sName;
	}

	/**
	 * @see AServerSubject#getNodeName()
	 */
	public String getNodeName() {

		return AAdminToolBundle.getBundle().getString("ARIS_Server.Name.TRI"); //$NON-NLS-1$
	}

	/**
	 * @return the parent site of this database server.
	 */
	public ASite getSite() {
		return (ASite) getParent();
	}

	/**
	 * Changes the password of the given admin user 
	 * ("DBADMIN" or "DBMSADMIN") on this database server.
	 * 
	 * @param sNewPw new password
	 */
	public void changeAdminPassword(String sNewPw, int iAType) {
		// The password is sent only in encrypted form. iAType 6 changes DBADMIN, 7 changes
		// DBMSADMIN, any other value does nothing. A ServerException is only logged, so the caller
		// cannot tell whether the change took effect.
		String sEncryptedPassword = APasswordHelper.encryptPassword(sNewPw);

		try {
			if (iAType == 6) {
				getSiteAdmin().ChangeAdminUserPassword(getSite()
						.getSessionID(), "DBADMIN", //$NON-NLS-1$
						sEncryptedPassword);
			} else if (iAType == 7) {
				getSiteAdmin().ChangeAdminUserPassword(getSite()
						.getSessionID(), "DBMSADMIN", sEncryptedPassword); //$NON-NLS-1$
			}
		} catch (ServerException serverException) {
			ADebug.printStackTrace(serverException);
		}
	}

	/**
	 * (re-)reads the database list from the server. Maintains existing
	 * <code>{@link ADatabase}</code> objects so that pointers to these database
	 * objects do not become invalid. The <code>{@link IObserver}</code>s of
	 * this database server are notified after the refresh.
	 * 
	 * @throws AAdminToolException
	 *             if the database server could not be refreshed.
	 */
	@Override
	public void refresh() throws AAdminToolException {
		reloadDatabaseList();
		notifyObservers();
	}

	/**
	 * Returns the state of the database with the specified name on this server.
	 * 
	 * @param sDbName
	 *            the name of the database to find. Must not be <code>null</code>
	 *            or empty.
	 * @return <code>true</code> if this server has a database with the
	 *         specified name, else <code>false</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified name is empty or <code>null</code>.
	 */
	public boolean hasDatabase(String sDbName) {
		if (sDbName == null) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be empty!"); //$NON-NLS-1$
		}

		// Ignores case because of the map's comparator.
		return m_databaseList.containsKey(sDbName);
	}

	/**
	 * Returns an <code>{@link Iterator}</code> on all known databases on this
	 * server.
	 * 
	 * @return an iterator on all known databases on this server.
	 */
	public Iterator getDatabases() {
		return m_databaseList.values().iterator();
	}

	/**
	 * Copies the specified database to this server with the specified name.
	 * 
	 * @param database
	 *            database to copy. Must be formerly obtained from the site this
	 *            server belongs to. Must not be <code>null</code>.
	 * @param sDbName
	 *            the name of the new database. Must not be empty or
	 *            <code>null</code>.
	 * @return <code>true</code> if the database was copied immediately,
	 *         <code>false</code> if it was scheduled. Copying to another site
	 *         takes longer than on same site.
	 * @throws IllegalArgumentException
	 *             if the specified database is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             if the specified name is empty or <code>null</code>.
	 * @throws AAdminToolException
	 *             if the database could not be copied.
	 */
	public boolean copyDatabase(ADatabase database, String sDbName, Component parentFrame) throws AAdminToolException {
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName == null) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be empty!"); //$NON-NLS-1$
		}

		// Sites are compared by identity. A same-site copy is done on the server before true is
		// returned; a copy from another site goes through a backup and a background restore, so
		// false means it is still running.
		if (database.getServer().getSite() == getSite()) {
			copyDatabaseFromSameSite(database, sDbName);

			return true;
		} else {
			copyDatabaseFromOtherSite(database, sDbName, parentFrame);

			return false;
		}
	}

	/**
	 * Renames the specified database.
	 * 
	 * @param database
	 *            database to rename. Must be formerly obtained from this server.
	 *            Must not be <code>null</code>.
	 * @param sNewName
	 *            the new name of the database. Must not be empty or
	 *            <code>null</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified database is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             if the specified database is not part of this server.
	 * @throws IllegalArgumentException
	 *             if the specified new name is empty or <code>null</code>.
	 * @throws AAdminToolException
	 *             if the database could not be renamed.
	 */
	public void renameDatabase(ADatabase database, String sNewName) throws AAdminToolException {
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		}

		// Requires both that the database belongs to this server object and that its name is still
		// in the list.
		if ((database.getServer() != this) || (!m_databaseList.containsKey(database.getName()))) {
			throw new IllegalArgumentException("The database '" //$NON-NLS-1$
					+ database.getName() + "' is not part of this server!"); //$NON-NLS-1$
		}

		if (sNewName == null) {
			throw new IllegalArgumentException("The argument 'sNewName' must not be null!"); //$NON-NLS-1$
		}

		if (sNewName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sNewName' must not be empty!"); //$NON-NLS-1$
		}

		// The database is renamed first; if that throws, the list and observers are left
		// untouched. Afterwards the entry moves from the old key to the name the database now
		// reports.
		String sOldName = database.getName();
		database.rename(sNewName);

		m_databaseList.remove(sOldName);
		m_databaseList.put(database.getName(), database);

		notifyObservers();
	}

	/**
	 * Deletes the specified database.
	 * 
	 * @param database
	 *            database to delete. Must be formerly obtained from this server.
	 *            Must not be <code>null</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified database is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             if the specified database is not part of this server.
	 * @throws AAdminToolException
	 *             if the database could not be deleted.
	 */
	public void deleteDatabase(ADatabase database) throws AAdminToolException {
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		}

		if ((database.getServer() != this) || (!m_databaseList.containsKey(database.getName()))) {
			throw new IllegalArgumentException("The database '" //$NON-NLS-1$
					+ database.getName() + "' is not part of this server!"); //$NON-NLS-1$
		}

		try {
			// The local entry is removed only after the server delete succeeded; on any failure
			// the list is unchanged and the error is wrapped with the database name.
			getSiteAdmin().DeleteDb(getSite().getSessionID(), database.getDbInfo(), false);

			m_databaseList.remove(database.getName());

			notifyObservers();
		} catch (Exception e) {
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
					"DATABASE_SERVER.MESSAGES.DELETE_DATABASE_ERROR.ERR", //$NON-NLS-1$
					new String[] { database.getName()}), e);
		}
	}

	/**
	 * Restores a database form an *.adb file.
	 * 
	 * @param dbFile
	 *            The *.adb file which is to be restored.
	 * @param p_dbInfo
	 * 			  The <code>{@link com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo}</code>
	 * 			  for the restored database
	 * @param parentFrame
	 *            The parent component of the progress and message dialogs.
	 * @param isTrueRestore
	 *            <code>true</code> for a restore, <code>false</code> for a copy.
	 * @param sSourceName
	 *            The name of the copied source database.
	 * 
	 * @throws IllegalArgumentException
	 *             If the given <code>dbFile</code> is <code>null</code> or does
	 *             not denote a file.
	 * @throws AAdminToolException
	 *             If a database with the same name already exists.
	 */

	public void restoreDatabase(	final File dbFile, 
									final DbInfo p_dbInfo, 
									final Component parentFrame,
									final boolean isTrueRestore,
									final String  sSourceName                                   
								) 
			throws AAdminToolException 
	{
		if (dbFile == null) 
		{
			throw new IllegalArgumentException("The argument 'dbFile' must not be null!"); 
		}
		if (!dbFile.isFile()) {
			throw new IllegalArgumentException("The argument 'dbFile' must specify an existing file!"); 
		}
		// Checked against the local list before the thread starts, ignoring case, so a duplicate
		// name reaches the caller as an exception with code 9 instead of a dialog.
		if (m_databaseList.containsKey(p_dbInfo.m_sDbName) )
		{
			// Database with same Name already exists, do not restore
			throw(new AAdminToolException( 9L,
										   AAdminToolBundle.getBundle().formatString( "DATABASE.MESSAGES.DATABASE_ALREADY_EXIST.ERR", new String[]{p_dbInfo.m_sDbName})));
		}
		
		// The restore runs on its own thread and this method returns right after start(). Failures
		// from here on are shown in an error dialog and never reach the caller, and the new
		// database enters the list only when the thread completes normally.
		Thread th = new Thread ()
		{
			public void run()
			{
				AProgressDialog progressDialog = null;
				try 
				{
					IFileTransferBI fileTransfer = getSiteAdmin().CreateFileTransfer(getSite().getSessionID());
					// The file is uploaded through the transfer object before RestoreDb, which
					// receives that same object as its source.
					new AFTP(fileTransfer).putFile(dbFile);

					IProgressBI progressMonitor = getSiteAdmin().RestoreDb(getSite()
							.getSessionID(),
							p_dbInfo.m_sDbName,
							fileTransfer,
							false /* configure database */
					);
					
					if (isTrueRestore){
						progressDialog = new AProgressDialog(
							parentFrame, 
							AAdminToolBundle.getBundle().getString("DATABASE.MESSAGES.DATABASE_RESTORE_TITLE.DBT"), //$NON-NLS-1$
							AAdminToolBundle.getBundle().formatString(
									"DATABASE_SERVER_NODE.RESTORE_DB_DIALOG.PGR", //$NON-NLS-1$
									new String[] { p_dbInfo.m_sDbName}), 100);
					}
					else {
						progressDialog = new AProgressDialog(
								parentFrame, 
								AAdminToolBundle.getBundle().getString("DATABASE.MESSAGES.DATABASE_COPY_TITLE.DBT"), //$NON-NLS-1$
								AAdminToolBundle.getBundle().formatString(
										"DATABASE_SERVER_NODE.COPY_DB_DIALOG.PGR", //$NON-NLS-1$
										new String[] { sSourceName}), 100);
					}


					// Polls every 100 ms until the server reports completion or the user cancels;
					// the bar is held at 10 of 100 because no percentage is read from the monitor.
					while (!progressDialog.isCanceled() && !progressMonitor.hasFinished()) {
						progressDialog.setProgress(10);

						try 
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException interruptedException) 
						{
							showCancelMessage(
									"ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", null, parentFrame);//$NON-NLS-1$
						}
					}
					// Released after polling on both the cancel and the completion path; an
					// exception thrown earlier skips this call.
					fileTransfer.destroy();

					// On cancel the server job is aborted, then the wait cursor stays until the
					// monitor reports finished, so the cancel message appears only after the
					// server has stopped. A canceled restore adds nothing to the list.
					if (progressDialog.isCanceled()) 
					{
						// The progress dialog is canceled
						progressMonitor.abort();
						progressDialog.close();
						
						//disable the frames
						setWaitCursor(parentFrame);
						//wait until it is possible to quit
						while (!progressMonitor.hasFinished()) {
							try 
							{
								Thread.sleep( 100 );
							} 
							catch (InterruptedException interruptedException) 
							{
								showCancelMessage(
										"ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", null, parentFrame);//$NON-NLS-1$
							}
						}
						setDefaultCursor( parentFrame );
						
						if (isTrueRestore)
						{
							AMessageDialog.showInformation( (Frame) parentFrame, 
									AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.DATABASE_RESTORE_CANCEL_TEXT.ERR", new String[]{p_dbInfo.m_sDbName}),
									AAdminToolBundle.getBundle().getString("DATABASE.MESSAGES.DATABASE_RESTORE_TITLE.DBT"));
						}
						else {
							AMessageDialog.showInformation( (Frame) parentFrame, 
									AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.DATABASE_COPY_CANCEL_TEXT.ERR", new String[]{sSourceName}),
									AAdminToolBundle.getBundle().getString("DATABASE.MESSAGES.DATABASE_COPY_TITLE.DBT")); 
						}
						
						
					} 
					else 
					{
						// The progress dialog completed normally
						progressDialog.close();
						
						if (isTrueRestore)
						{
						AMessageDialog.showInformation(
								(Frame) parentFrame,
								AAdminToolBundle.getBundle().formatString(
										"DATABASE_SERVER_NODE.RESTORE_COMPLETE_DIALOG.MESSAGE.INF",//$NON-NLS-1$
										new String[] {p_dbInfo.m_sDbName}), 
										AAdminToolBundle.getBundle().getString(
												"DATABASE_SERVER_NODE.RESTORE_COMPLETE_DIALOG.TITLE.DBT"));//$NON-NLS-1$

						}
						else {
							AMessageDialog.showInformation(
									(Frame) parentFrame,
									AAdminToolBundle.getBundle().formatString(
											"DATABASE_SERVER_NODE.PASTE_COMPLETE_DIALOG.MESSAGE.INF", //$NON-NLS-1$
											new String[] {sSourceName, p_dbInfo.m_sDbName}), 
											AAdminToolBundle.getBundle().getString(
													"DATABASE_SERVER_NODE.PASTE_COMPLETE_DIALOG.TITLE.DBT"));//$NON-NLS-1$
						}
						                 
						/* Add the restored DB to the list */
						ExtDbInfo dbInfo = new ExtDbInfo(p_dbInfo, ( new AArisDatabaseFileInfo( dbFile ).getADBType() == AArisDatabaseFileInfo.Type.ARCHIVED ) );
						// The versioned flag comes from the .adb file itself, true only when its
						// type is ARCHIVED. The entry is keyed by the requested database name.
						ADatabase ndb = new ADatabase ( dbInfo, ADatabaseServer.this );
						m_databaseList.put ( ndb.getName(), ndb );
						notifyObservers();
					}
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					// The dialog is still null when the upload or the RestoreDb call failed.
					if (progressDialog != null) {
						progressDialog.close();
					}

					AExceptionDialog.showErrorDialog((Frame) parentFrame, 
							null, AAdminToolBundle
							.getBundle().formatString(
									"DATABASE_SERVER.MESSAGES.RESTORE_DATABASE_ERROR.ERR", //$NON-NLS-1$
									new String[] { p_dbInfo.m_sDbName}), e);
					return;
				}		
				
				
			}
		};
		th.start();

	}
	
	/**
	 * Undoes setWaitCursor on both this server's panels and the parent component.
	 */
	private void setDefaultCursor( Component m_parent )
	  {
		  setCursor( AGuiHelper.getInstance().getDefaultCursor() );
		  m_parent.setCursor( AGuiHelper.getInstance().getDefaultCursor( ) );
	  }

	  private void setWaitCursor( Component m_parent )
	  {
		  setCursor ( AGuiHelper.getInstance().getWaitCursor() );
		  m_parent.setCursor( AGuiHelper.getInstance().getWaitCursor() );
	  }
	
	  /**
	   * Reads the schema version from the version.txt properties entry of an archive and compares
	   * it, ignoring case, with BO_SCHEMA_VERSION when thisExec is true, else with SCHEMA_VERSION.
	   * A missing entry or key gives false; a file that cannot be opened as a zip, or any read
	   * error, is rethrown as AAdminToolException.
	   */
	  public boolean testArchiveVersion(File file, boolean thisExec) throws AAdminToolException{
		try{
			java.util.zip.ZipFile zipFile = new ZipFile( file );
			ZipEntry entry = zipFile.getEntry( SCHEMA_VERSION_FILE );
			if (entry == null )
				return false;
			InputStream  is = zipFile.getInputStream(entry);
			Properties prop = new Properties ();
			prop.load(is);
			is.close();
			String  szVer = prop.getProperty(SCHEMA_VERSION_KEY);
			if (szVer == null){
				return false;
			}	
			return szVer.equalsIgnoreCase (thisExec? IVersionInfo.BO_SCHEMA_VERSION : IVersionInfo.SCHEMA_VERSION);
		}catch (Exception exp){
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE_SERVER.MESSAGES.GET_DATABASE_LIST_ERROR.ERR", new String[] { getName() }), exp);
		}
		
		
	}
	
	

	/**
	 * @see com.quadetro.aris.client.components.siteadmin.logic.IObserver#update()
	 */
	public void update() {
		notifyObservers();
	}
	/**
	 * create a new database with given confiuration.
	 * 
	 * @param dbInfo - Database configuration to create
	 * @param sDbName - Name of new database on database server
	 * @throws AAdminToolException
	 */
	 
	public void createDatabase( DbInfo dbInfo, String sDbName) throws AAdminToolException 
	{
		if (sDbName == null) 
		{
			throw new IllegalArgumentException("The argument 'sDbName' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName.length() == 0) 
		{
			throw new IllegalArgumentException("The argument 'sDbName' must not be empty!"); //$NON-NLS-1$
		}
		// Case-insensitive; a clash raises code 9 before the server is asked.
		if (this.hasDatabase( sDbName ))
		{
			throw(new AAdminToolException( 9L,
					AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.DATABASE_ALREADY_EXIST.ERR", new String[]{sDbName})));
		}

		try 
		{
			// The local entry is added only after CreateDb succeeded, keyed by sDbName and marked
			// as not versioned.
			getSiteAdmin().CreateDb( getSite().getSessionID(), dbInfo );
			
			// add database in local list 
			m_databaseList.put( sDbName, new ADatabase( new ExtDbInfo(dbInfo, false), this ) );
			notifyObservers();
		} 
		catch (Exception e) 
		{
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE_SERVER.MESSAGES.COPY_DATABASE_ERROR.ERR", //$NON-NLS-1$
							new String[] { sDbName }), e);
		}
	}
	
	/**
     * Creates a unique database name based on the suggested name. This is done
     * by searching for a unique suffix, e.g. "A (1)", "A (2)" and beyond.
     * 
     * @param sSuggestedName
     *            A non-empty database name to start with.
     * @return The input name if it is unique or a string which is based on the given name concatenated with a
     *         suffix.
     */
	public String createUniqueDbName(String sSuggestedName) {
        if (sSuggestedName == null) {
            throw new IllegalArgumentException("The argument 'sSuggestedName' must not be null!"); //$NON-NLS-1$
        }
        if (sSuggestedName.length() == 0) {
            throw new IllegalArgumentException("The argument 'sSuggestedName' must not be empty!"); //$NON-NLS-1$
        }

        String name = new String(sSuggestedName);

        // Example: with "A", "A (1)" and "A (3)" present, "A" gives "A (4)"; the plain "A" has an
        // empty postfix, fails to parse and counts as 0. An unused name is returned unchanged.
        // This check ignores case, the prefix match below does not.
        if (hasDatabase(sSuggestedName)) {
            int maxNumber = 0;

            for (Iterator it = getDatabases(); it.hasNext();) {
                String candidate = ((ADatabase) it.next()).getName();

                if (candidate.startsWith(sSuggestedName)) {
                    String postfix = candidate.substring(sSuggestedName.length());

                    if (postfix.startsWith(" (")) { //$NON-NLS-1$
                        postfix = postfix.substring(2);
                        // Drops " (" and the last character, so " (12)" leaves "12".
                        postfix = postfix.substring(0, postfix.length() - 1);
                    }

                    int number = 0;

                    try {
                        number = Integer.parseInt(postfix);
                    } catch (NumberFormatException e) {
                        // ignore candidate
                    }

                    // Non-numeric and negative postfixes stay at or below 0 and never raise the
                    // maximum.
                    if (number > maxNumber) {
                        maxNumber = number;
                    }
                }
            }

            if (maxNumber == Integer.MAX_VALUE) {
                // avoid an overflow of the next number
                maxNumber--;
            }

            name = sSuggestedName + " (" + Integer.toString(maxNumber + 1) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        return name;
    }

	/**
	 * Rebuilds the database list from the server's list of databases.
	 * 
	 * @throws AAdminToolException
	 *             if the database list could not be read.
	 */
	private void reloadDatabaseList() throws AAdminToolException {
		/* dbList will be ListDb() entries, we have to keep the "versioned" information
         */
		ExtDbInfo ddi[];
		try {
			ddi = getSiteAdmin().ListDbs(getSite().getSessionID());
			// Same comparator as the old map, so lookups after the reload still ignore case.
			TreeMap dbTmpList = new TreeMap ( getComparator() );

			/*
			 * add databases in list
			 */
			ADatabase ndb;
			for (int i = 0; i < ddi.length; i++) 
			{
				// Reuses the ADatabase already held under this name, so references kept by panels
				// or callers stay valid across a refresh; only names not seen before get a new
				// object.
				ndb = (ADatabase) m_databaseList.get(ddi[i].m_DbInfo.m_sDbName);
				if ( ndb == null )
				{
					ndb = new ADatabase ( ddi [ i ], this );
				}
				dbTmpList.put( ddi[i].m_DbInfo.m_sDbName, ndb );
			}
			// The map is swapped only after every entry was read, so a failing ListDbs call leaves
			// the old list in place. Databases the server no longer reports drop out here.
			m_databaseList = dbTmpList;
		} 
		catch (Exception e) 
		{
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE_SERVER.MESSAGES.GET_DATABASE_LIST_ERROR.ERR", new String[] { getName() }), e);
		}
		
	}

	/**
	 * Copies the specified database to this server with the specified name.
	 * 
	 * @param database
	 *            database to copy. Must be formerly obtained from the site this
	 *            server belongs to. Must not be <code>null</code>.
	 * @param sDbName
	 *            the name of the new database. Must not be empty or
	 *            <code>null</code>.
	 * @return always <code>true</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified database is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             if the specified database is a member of a site other than
	 *             the one this server belongs to.
	 * @throws IllegalArgumentException
	 *             if the specified name is empty or <code>null</code>.
	 * @throws AAdminToolException
	 *             if the database could not be copied.
	 * 
	 * @see ADatabaseServer#copyDatabase(ADatabase, String, Component)
	 */
	private boolean copyDatabaseFromSameSite(ADatabase database, String sDbName) throws AAdminToolException {
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		}

		if (database.getServer().getSite() != getSite()) {
			throw new IllegalArgumentException("The database must be member of this server's site!"); //$NON-NLS-1$
		}

		if (sDbName == null) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be empty!"); //$NON-NLS-1$
		}

		// Case-insensitive; a clash raises code 9 before the server is asked.
		if (this.hasDatabase( sDbName )) {
			throw (new AAdminToolException(9L, AAdminToolBundle.getBundle()
					.formatString("DATABASE.MESSAGES.DATABASE_ALREADY_EXIST.ERR", new String[] { sDbName }))); //$NON-NLS-1$
		}

		try {
			getSiteAdmin().CopyDb(getSite().getSessionID(), database.getDbInfo(), sDbName);

			// add database in local list
			DbInfo diTmp = new DbInfo (sDbName,database.getDbInfo().m_sDbSchemaName);
			
			// The copy keeps the source's schema name and versioned flag; the entry is added only
			// after CopyDb succeeded.
			m_databaseList.put(sDbName, new ADatabase( new ExtDbInfo(diTmp, database.getExtDbInfo().m_Versioned), this));

			notifyObservers();

			return true;
		} catch (Exception e) {
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE_SERVER.MESSAGES.COPY_DATABASE_ERROR.ERR", //$NON-NLS-1$
					new String[] { database.getName() }), e);
		}
	}

	/**
	 * Copies the specified database to this server with the specified name.
	 * 
	 * @param database
	 *            database to copy. Must be formerly obtained from another site
	 *            than the one this server belongs to. Must not be <code>null</code>.
	 * @param sDbName
	 *            the name of the new database. Must not be empty or
	 *            <code>null</code>.
	 * @param parentWindow
	 *            the top level parent window.
	 * @return always <code>true</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if the specified database is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             if the specified database is a member of the site this server
	 *             belongs to.
	 * @throws IllegalArgumentException
	 *             if the specified name is empty or <code>null</code>.
	 * @throws AAdminToolException
	 *             if the database could not be copied.
	 * 
	 * @see ADatabaseServer#copyDatabase(ADatabase, String, Component)
	 */
	private boolean copyDatabaseFromOtherSite(ADatabase database, String sDbName, Component parentWindow) throws AAdminToolException {
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		}

		if (database.getServer().getSite() == getSite()) {
			throw new IllegalArgumentException("The database must not be member of this server's site!"); //$NON-NLS-1$
		}

		if (sDbName == null) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be null!"); //$NON-NLS-1$
		}

		if (sDbName.length() == 0) {
			throw new IllegalArgumentException("The argument 'sDbName' must not be empty!"); //$NON-NLS-1$
		}

		// Checked before the backup starts, so a clash costs no transfer.
		if (this.hasDatabase( sDbName )) {
			throw (new AAdminToolException(9L, AAdminToolBundle.getBundle()
					.formatString("DATABASE.MESSAGES.DATABASE_ALREADY_EXIST.ERR", new String[] { sDbName }))); //$NON-NLS-1$
		}

		File tmpFile = null;

		try {

			File tmpDir = new File(AClientPath.getTempDir());

			if (!tmpDir.exists())
				tmpDir.mkdirs();

			// The backup goes to a fresh temp file under the client temp dir; the file builder
			// ignores the suggested name and extension so the backup lands exactly there.
			tmpFile = File.createTempFile("DbCopy", ".adb", tmpDir); //$NON-NLS-1$ //$NON-NLS-2$
			final File tmpBackupFile = new File(tmpFile.getPath());
			database.backup(

			new IFileBuilder() {
				public File buildFile(String filename, String extension) {
					return tmpBackupFile;
				}
			}

			);

			// Restore database
			restoreDatabase(tmpBackupFile, new DbInfo( sDbName, database.getDbInfo().m_sDbSchemaName), parentWindow, false , database.getName());

			/* notify after the restore has been started */
			
			notifyObservers();

			// Reaching here means only that the restore thread was started; its errors are shown
			// by its own dialog and not caught below.
			return true;
		} catch (Exception e) {
			// Removes the partial backup; if it cannot be deleted now, deletion is retried at JVM
			// exit.
			if ((tmpFile != null) && tmpFile.isFile()) {
				if (!tmpFile.delete()) {
					tmpFile.deleteOnExit();
				}
			}

			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE_SERVER.MESSAGES.COPY_DATABASE_ERROR.ERR", //$NON-NLS-1$
					new String[] { database.getName() }), e);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.siteadmin.logic.AServerSubject#testPassword(java.lang.String)
	 */
	public boolean testPassword(String password) throws AAdminToolException {
		try {
			if (getSite().getSiteAdmin().TestAdminUserPassword(getSite().getSessionID(), "DBADMIN", //$NON-NLS-1$
					password)) {

				// A verified password is stored in the site descriptor under "<server
				// name>.Password", e.g. "S1.Password" for server "S1", and written only when it
				// differs from the stored one.
				if (!password.equals(getDbAdminPassword())) {
					getSite().getSiteDescriptor().setProperty(m_sName + "." + "Password", password); //$NON-NLS-1$//$NON-NLS-2$
				}

				// This flag is only ever set to true, so after the first success
				// testCurrentPassword keeps retesting the stored password.
				m_bWasDatabaseAdminSuccessful = true;

				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
					"ID_DBADMINORUSERPASSWORD_DIALOG_UNKNOWN_ERROR_MESSAGE.ERR", //$NON-NLS-1$
					new String[] {}), e);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.siteadmin.logic.AServerSubject#testCurrentPassword()
	 */
	public boolean testCurrentPassword() throws AAdminToolException {
		// Before any successful testPassword call this returns false without contacting the
		// server.
		if (wasDatabaseAdminSuccessful()) {
			return testPassword(getDbAdminPassword());
		}

		return false;
	}

	/**
	 * @see com.quadetro.aris.client.components.siteadmin.logic.AServerSubject#getDbAdminPassword()
	 */
	public String getDbAdminPassword() {

		return getSite().getSiteDescriptor().getProperty(m_sName + "." + "Password"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Sets the specified cursor on all panels of this server.
	 */
	private void setCursor(Cursor cursor) {
		Iterator panels = getPanels();

		while (panels.hasNext()) {
			((APanel) panels.next()).setCursor(cursor);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.siteadmin.logic.ATreeNode#getPanels()
	 */
	public Iterator getPanels() {
		ArrayList list = new ArrayList(1);

		// Always exactly one panel, obtained from ADatabasePanel for this server.
		list.add(ADatabasePanel.getInstance(this, null));

		return list.iterator();
	}

	/**
	 * Returns whether the last test was successful.
	 * 
	 * @return <code>true</code> if the test was successful, else <code>false</code>.
	 */
	private boolean wasDatabaseAdminSuccessful() {
		return m_bWasDatabaseAdminSuccessful;
	}

	/**
	 * @return Returns the dbComparator.
	 */
	private Comparator getComparator() {
		return m_dbComparator;
	}

	// show a cancel message
	private void showCancelMessage(String titel, String message, Component parent) {
		showErrorMessage(titel, message, parent);
	}

	// show an error message
	private void showErrorMessage(String title, String message, Component parent) {
		AOptionPane.showMessageDialog(parent,

		AAdminToolBundle.getBundle().getString(message), AAdminToolBundle.getBundle().getString(title),
				JOptionPane.ERROR_MESSAGE

		);
	}

}
