/*
 * Manages databases kept as numbered subdirectories of a configured data directory, each with a
 * properties file holding name, schema, version, type and encrypted admin password. An in-memory
 * map from database ID to info is loaded from a directory scan at construction and resynced on
 * listing and creation, bumping a change number when entries appear or vanish. A per-ID reference
 * counter drives the DBMS lifecycle: the first attach starts the database, aligns its admin
 * password with the global one and applies ad-hoc schema changes, and the last detach stops it.
 * New databases are either copied from a per-schema template or built through the DBMS. Creation,
 * deletion and renaming rewrite a plain-text list of IDs and names.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.AChangeNumberManager;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.util.ASymCrypt;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * IDatabaseAdminStrategy implementation where the database itself holds information about a database.
 */
public class ADatabaseAsDatabaseStrategy implements IDatabaseAdminStrategy
{
  /**
   * Source of the global properties: data directory path, global admin user and global admin
   * password, all read on demand.
   */
  private ILockServicePropertyReader m_propertyReader;
  private IDatabaseInitializer m_databaseInitializer;
  private AInitialConnectionFactory m_initialConnectionFactory;
  private APropFileManager m_propFileManager;
  private IURLOfDatabaseProvider m_URLOfDatabaseProvider;
  private IChangeDBMSPassword m_changeDBMSPassword;
  /**
   * Maps database ID to its info; addDatabase and removeDatabase keep it in step with
   * m_mapDBID2Counter, so both hold the same key set.
   */
  private HashMap<Integer, ADatabaseInfo> m_mapDBID2DbInfo;
  /**
   * Attach reference count per ID; a count of zero means this class has the instance stopped.
   */
  private HashMap<Integer, ACounter> m_mapDBID2Counter;
  /**
   * Scans m_sDbDirPath and reports the databases found there; its result is the source for initial
   * and refreshed map contents.
   */
  private ADatabaseDirectoryWatcher m_databaseDirectoryWatcher;
  /**
   * Null until setChangeNumberManager is called; it must be set before a refresh detects an added
   * or removed database.
   */
  private AChangeNumberManager m_changeNumberManager;
  /**
   * Normalised data directory; each database lives in the subdirectory named by its ID.
   */
  private String m_sDbDirPath;
  /**
   * Highest ID handed out so far; it only grows, so IDs of deleted databases are not reused while
   * this instance lives.
   */
  private int m_nMaxDBID;
  private IDBMSFilesManagementStrategy m_dbmsFileManagementStrategy;
  /**
   * Defaults to the no-op implementation set in the constructor and can be replaced through
   * setContraintManagement.
   */
  private IConstraintManagement m_contraintManagement;
  /**
   * When true, createNewDatabase copies files from a cached template per schema and version
   * instead of building them through the DBMS.
   */
  private boolean m_bUseTemplateDatabases = false;
  /**
   * Replacement text for every U: or u: in paths, taken from the db.path.drive system property;
   * null disables replacement.
   */
  private static String g_sDrive = null;
  static
  {
    // Read once at class load, so changing the system property later has no effect on this class.
    g_sDrive = System.getProperty("db.path.drive");
  }

  /**
   * replaces "U:" (or "u:") in a given String with the value given in g_sDrive
   * @param sSource
   * @return the given String with replaced "U:" or sSource if no replacement should be done
   */
  public static String overwriteDriveInPath(String sSource)
  {
    if (g_sDrive != null)
    {
      // The pattern matches U: or u: anywhere in the string, and g_sDrive is used as a replaceAll
      // replacement, so $ and backslash in it carry special meaning.
      return sSource.replaceAll("[uU]\\:", g_sDrive);
    }
    return sSource;
  }

  /**
   * Wires collaborators, normalises the data path, loads existing databases from disk and seeds
   * the ID counter. A failure of the directory scan is only logged, leaving the maps empty and the
   * max ID at 0.
   */
  public ADatabaseAsDatabaseStrategy(ILockServicePropertyReader propReader,
                                     IDBMSFilesManagementStrategy dbmsFileManagementStrategy,
                                     IURLOfDatabaseProvider URLOfDatabaseProvider,
                                     IChangeDBMSPassword changeDBMSPassword, IDatabaseInitializer databaseInitializer,
                                     String sJDBCUser, String sJDBCPassword)
  {
    // Separators are normalised before drive replacement. Example on Windows with db.path.drive=X:
    // U:/data/dbs becomes U:\data\dbs, then X:\data\dbs.
    m_sDbDirPath = overwriteDriveInPath(rewritePathWithTrueSeparatorChar(propReader.getProperties().getProperty("db.data.path")));

    m_propertyReader = propReader;

    m_dbmsFileManagementStrategy = dbmsFileManagementStrategy;

    m_URLOfDatabaseProvider = URLOfDatabaseProvider;
    m_changeDBMSPassword = changeDBMSPassword;
    m_databaseInitializer = databaseInitializer;

    m_propFileManager = new APropFileManager();
    m_mapDBID2DbInfo = new HashMap<Integer, ADatabaseInfo>();
    m_mapDBID2Counter = new HashMap<Integer, ACounter>();

    // Used only when a database is built through the DBMS, with the JDBC credentials passed in
    // rather than the global admin user.
    m_initialConnectionFactory = new AInitialConnectionFactory(URLOfDatabaseProvider, sJDBCUser, sJDBCPassword);

    m_databaseDirectoryWatcher =
        new ADatabaseDirectoryWatcher(m_sDbDirPath);

    m_changeNumberManager = null;

    try
    {
      initListOfDatabases();
    }
    catch (DLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").warning("could not init list of databases");
    }
    // Runs after the list is loaded so existing directory IDs count; with no databases it yields
    // 0, making the first new ID 1.
    m_nMaxDBID = getMaxDBID();

    m_contraintManagement = new AConstraintManagementDoNothing();
  }


  public void setChangeNumberManager(AChangeNumberManager changeNumberManager)
  {
    m_changeNumberManager = changeNumberManager;
  }

  public synchronized void setUseTemplateDatabases(boolean bUseTemplateDatabases)
  {
    m_bUseTemplateDatabases = bUseTemplateDatabases;
  }

  public void setContraintManagement(IConstraintManagement contraintManagement)
  {
    this.m_contraintManagement = contraintManagement;
  }

  /**
   * Re-scans the directory first, so the array reflects databases added or removed on disk;
   * element order follows HashMap iteration.
   */
  public synchronized ILSDatabaseInfo[] listDatabases()
      throws DLException
  {
    refreshListOfDatabases();
    Collection collection = m_mapDBID2DbInfo.values();
    return (ILSDatabaseInfo[]) collection.toArray(new ILSDatabaseInfo[collection.size()]);
  }

  /**
   * Returns null for an unknown ID.
   */
  private ADatabaseInfo getDatabaseInfo(int napDBID)
  {
    return m_mapDBID2DbInfo.get(new Integer(napDBID));
  }

  /**
   * Creates the ID directory, writes its properties file, produces the database files from a
   * template or through the DBMS, registers the entry and returns the new ID. The instance is
   * stopped again before returning, matching the zero counter the entry starts with.
   */
  public synchronized int createNewDatabase(String sDBName, String sSchemaName, int schemaVersion, DatabaseType dbtype, int schemaMode)
      throws DLException
  {
    refreshListOfDatabases();
    // The duplicate check ignores case and compares name and schema together; the same name under
    // another schema is allowed.
    checkIfDatabaseAlreadyExists(sDBName, sSchemaName);

    // Example: existing IDs 1, 2 and 5 with nothing higher handed out earlier give 6.
    int nDBID = getNewDBID();

    final String dbDirName = m_sDbDirPath + File.separator + nDBID;
    new File(dbDirName).mkdirs();
    final File f = new File(dbDirName + File.separator + "aris.db");
    final String sNewDBID = Integer.toString(nDBID);

    // The properties file is written before any DBMS work, storing the global admin password
    // encrypted.
    writePropsFile(createNewPropsFile(dbDirName), createPropsFileProperties(sDBName, sSchemaName, schemaVersion, dbtype));
    if (m_bUseTemplateDatabases)
    {
      // Copies the template database into the new directory, building the template first if it is
      // missing.
      copyPlainDatabaseFilesOverFromTemplateLocation(f, sSchemaName, schemaVersion, dbtype);
      startDatabase(dbDirName, sNewDBID);
      Connection connection = null;
      try
      {
        // Template databases carry a fixed initial admin password, so the copy is started, opened
        // as the global admin user with that password and switched to the current global password.
        AUserConnectionFactory ucf = new AUserConnectionFactory(m_URLOfDatabaseProvider);
        connection = ucf.createUserConnection(Integer.toString(nDBID), getGlobalDBMSUserName(),
                                              "DLINIT"); // this pwd is configured for template databases

        m_changeDBMSPassword.changeDBMSPassword(connection, nDBID,
                                                m_propertyReader.getProperties().getProperty("arisadm_pwd"));
      }
      catch (SQLException e)
      {
        throw new DLException(e.getMessage(), e);
      }
      finally
      {
        if (connection != null)
        {
          try
          {
            connection.close();
            ConnectionCounter.getInstance().unregisterConnection(connection);
          }
          catch (SQLException e)
          {
            // just ignore it.
          }
        }

        // Runs even when the password change fails, so a failed creation leaves no running
        // instance.
        stopDatabase(dbDirName, sNewDBID);
      }
    }
    else
    {
      // Without templates the DBMS creates fresh files and the initializer sets up user and schema
      // directly in the new database.
      createPlainDatabaseFilesOverDBMSCommand(dbDirName, sNewDBID, getSchema(sSchemaName, schemaVersion), dbtype);
    }

    Properties info = new Properties();
    // The in-memory entry holds the global admin password unencrypted under db_pwd, while the
    // props file holds it encrypted.
    info.setProperty("db_pwd", m_propertyReader.getProperties().getProperty("arisadm_pwd"));
    addDatabase(new ADatabaseInfo(nDBID, sDBName, sSchemaName, schemaVersion, dbtype, 0, 0, info));

    // Rewrites the plain-text list so it includes the new ID and name.
    writeDbListInfoFile();

    return nDBID;
  }

  /**
   * Creates DBMS files in sDBPath, starts the instance, initialises it and stops it again, also
   * when initialisation throws.
   */
  private void createPlainDatabaseFilesOverDBMSCommand(String sDBPath, String sDBName, ISchema schema, DatabaseType dbType)
      throws DLException
  {
    m_dbmsFileManagementStrategy.createDatabaseFiles(sDBPath, sDBName);
    startDatabase(sDBPath, sDBName);
    try
    {
      createPlainDatabaseFilesOverDBMSCommand(sDBName, schema, dbType);
    }
    finally
    {
      stopDatabase(sDBPath, sDBName);
    }
  }

  /**
   * Runs the setup through one connection in fixed order: change the system password, create the
   * user, then create the schema objects. On SQLException it rolls back, ignoring rollback errors,
   * and rethrows as DLException with code 0.
   */
  private void createPlainDatabaseFilesOverDBMSCommand(String sDBName, ISchema schema, DatabaseType dbType)
      throws DLException
  {
    Connection connection = null;
    try
    {
      connection = m_initialConnectionFactory.createInitialConnection(sDBName);
      m_databaseInitializer.changeSysPwd(connection);
      m_databaseInitializer.createUser(connection);
      m_databaseInitializer.createSchema(connection, schema);
    }
    catch (SQLException e)
    {
      if (connection != null)
      {
        try
        {
          connection.rollback();
        }
        catch (SQLException neverMind)
        {
        }
      }
      throw new DLException(0, e.getMessage(), e);
    }
    finally {
      if (connection != null)
      {
        try
        {
          connection.close();
          ConnectionCounter.getInstance().unregisterConnection(connection);
        }
        catch (SQLException e)
        {
          // just ignore it.
        }
      }
    }
  }

  /**
   * Scans every known entry; callers refresh the map first so databases added on disk are also
   * checked.
   */
  private void checkIfDatabaseAlreadyExists(String sDBName, String sSchemaName)
      throws DLException
  {
    ADatabaseInfo dbInfo;
    Iterator it = m_mapDBID2DbInfo.values().iterator();
    for (; it.hasNext();)
    {
      dbInfo = (ADatabaseInfo) it.next();
      if (dbInfo.getDbName().equalsIgnoreCase(sDBName)
          && dbInfo.getSchemaName().equalsIgnoreCase(sSchemaName))
      {
        throw new DLException(18,
                              "database " + sDBName + " already exists");
      }
    }
  }

  /**
   * Stops the instance if it is attached, whatever its count, then deletes the DBMS files, the
   * props file and the directory, and drops the entry from both maps.
   */
  public synchronized void deleteDatabase(int nDBID)
      throws DLException
  {
    if (m_mapDBID2Counter.get(new Integer(nDBID)).getCount() > 0)
    {
      stopDatabase(m_sDbDirPath + File.separator + nDBID, Integer.toString(nDBID));
    }

    m_dbmsFileManagementStrategy.deleteDatabaseFiles(m_sDbDirPath + File.separator + nDBID, Integer.toString(nDBID));
    // Only the props file and the directory itself are removed here; deleting a directory that
    // still has content fails and is only logged.
    dropDbDir(m_sDbDirPath + File.separator + nDBID, nDBID);

    removeDatabase(nDBID);
    writeDbListInfoFile();
  }

  /**
   * A change only in letter case skips the duplicate check; otherwise the new name must be free
   * within the same schema. The props file is updated before the in-memory entry.
   */
  public synchronized void renameDatabase(int nDBID, String sNewDBName)
      throws DLException
  {
    ADatabaseInfo dbInfo = m_mapDBID2DbInfo.get(new Integer(nDBID));

    if (!dbInfo.getDbName().equalsIgnoreCase(sNewDBName))
    {
      checkIfDatabaseAlreadyExists(sNewDBName, dbInfo.getSchemaName());
    }

    m_propFileManager.renameDatabase(m_sDbDirPath + File.separator + nDBID, nDBID, sNewDBName);
    dbInfo.setDbName(sNewDBName);
    writeDbListInfoFile();
  }

  public void maintainDatabase(int nDBID)
    throws DLException
  {
  }

  /**
   * Registration and unregistration do nothing here; databases become known only through the
   * directory scan.
   */
  public synchronized void registerDatabase(int nDBID)
      throws DLException
  {
  }

  public synchronized void unregisterDatabase(int nDBID)
      throws DLException
  {
  }

  /**
   * For each database: attach, change the password in the DBMS, record it in the props file, and
   * detach in every case. An exception ends the loop, so databases already handled keep the new
   * password and later ones keep the old.
   */
  public synchronized void changeDBMSPassword(String sNewPassword)
      throws DLException
  {
    ILSDatabaseInfo[] infos = listDatabases();
    for (int i = 0; i < infos.length; i++)
    {
      int nDBID = infos[i].getDBID();
      attachToDatabase(nDBID);
      try
      {
        changeDBMSPasswordInDatabase(nDBID, sNewPassword);
        m_propFileManager.changeDBMSPassword(m_sDbDirPath + File.separator + nDBID, nDBID, sNewPassword);
      } finally
      {
        try
        {
          // Detach errors are swallowed so they cannot replace an exception from the password
          // change.
          detachFromDatabase(nDBID);
        } catch (DLException e)
        {
          // just ignore it
        }
      }
    }
  }

  /**
   * Reads the admin password recorded in this database's props file.
   */
  private String getCurrentDBMSPasswordInDatabase(int nDBID)
      throws DLException
  {
    return m_propFileManager.getProperty(m_sDbDirPath + File.separator + nDBID, nDBID, "arisadm_pwd");
  }


  /**
   * The global admin password and user come from the shared property reader, not from any
   * per-database file.
   */
  private String getCurrentGlobalDBMSPassword()
  {
    return m_propertyReader.getProperties().getProperty("arisadm_pwd");
  }

  private String getGlobalDBMSUserName()
  {
    return m_propertyReader.getProperties().getProperty("arisadm_user");
  }



  /**
   * Logs in as the global admin user with the password the props file records, then delegates the
   * change. The props file is not updated here; callers do that afterwards.
   */
  private void changeDBMSPasswordInDatabase(int nDBID, String sNewPassword)
      throws DLException
  {
    Connection connection = null;
    try
    {
      AUserConnectionFactory ucf = new AUserConnectionFactory(m_URLOfDatabaseProvider);
      // get currently stored password from (sub-type specific) propFileManager (may have strange characters in it)
      connection = ucf.createUserConnection(Integer.toString(nDBID), getGlobalDBMSUserName(),
                                            getCurrentDBMSPasswordInDatabase(nDBID));

      m_changeDBMSPassword.changeDBMSPassword(connection, nDBID, sNewPassword);
    }
    catch (SQLException e)
    {
      throw new DLException(e.getMessage(), e);
    }
    finally
    {
      if (connection != null)
      {
        try
        {
          connection.close();
          ConnectionCounter.getInstance().unregisterConnection(connection);
        }
        catch (SQLException e)
        {
          // just ignore it.
        }
      }
    }
  }

  /**
   * Persists the new version to the props file before updating the in-memory entry, so a throwing
   * write leaves the in-memory version untouched.
   */
  public synchronized void setSchemaVersion(int nDBID, String sSchemaName, short nSchemaVerison)
      throws DLException
  {
    m_propFileManager.setSchemaVersion(m_sDbDirPath + File.separator + nDBID, nDBID, nSchemaVerison);
    ADatabaseInfo dbInfo = m_mapDBID2DbInfo.get(new Integer(nDBID));
    dbInfo.setSchemaVersion(nSchemaVerison);
  }

  /**
   * Only the step from 0 to 1 starts the instance, aligns the admin password and applies ad-hoc
   * schema changes. If either step throws, the instance is stopped and the count stays 0. Example:
   * attach, attach, detach leaves the count at 1 and the database running.
   */
  public synchronized void attachToDatabase(int nDBID)
      throws DLException
  {
    ACounter counter = m_mapDBID2Counter.get(new Integer(nDBID));
    if (counter == null)
    {
      // Unknown IDs raise an unchecked IllegalArgumentException rather than DLException.
      throw new IllegalArgumentException("Invalid DBID " + nDBID);
    }
    if (counter.getCount() == 0)
    {
      startDatabase(m_sDbDirPath + File.separator + nDBID, Integer.toString(nDBID));
      try
      {
        straightenOutDBMSPwdInDatabaseIfNeeded(nDBID);
        performAdHocSchemaChanges(nDBID);
      }
      catch (DLException e)
      {
        stopDatabase(m_sDbDirPath + File.separator + nDBID, Integer.toString(nDBID));
        throw e;
      }
    }
    // Incremented only after startup succeeded, so a failed first attach is never counted.
    counter.incrementCount();
  }

  /**
   * Compares the props file password with the global one; on mismatch it changes the DBMS password
   * to the global value, then records it in the props file. When they match no connection is
   * opened.
   */
  private void straightenOutDBMSPwdInDatabaseIfNeeded(int nDBID)
      throws DLException
  {
    String currentPwdInDB = getCurrentDBMSPasswordInDatabase(nDBID);
    if (!currentPwdInDB.equals(getCurrentGlobalDBMSPassword()))
    {
      // The DBMS is changed first because the login in changeDBMSPasswordInDatabase needs the old
      // password still stored in the props file.
      changeDBMSPasswordInDatabase(nDBID, getCurrentGlobalDBMSPassword());
      try
      {
        m_propFileManager.changeDBMSPassword(m_sDbDirPath + File.separator + nDBID, nDBID, getCurrentGlobalDBMSPassword());
      }
      catch (DLException e)
      {
        // Only the props file update is rewrapped with the ID; a failure of the DBMS change
        // propagates unchanged.
        throw new DLException("cannot change DBMS password (dbid=" + nDBID + ")", e);
      }
    }
  }

  /**
   * Stops the instance when the count reaches 0. Detaching more often than attaching throws and
   * leaves the counter negative.
   */
  public synchronized void detachFromDatabase(int nDBID)
      throws DLException
  {
    ACounter counter = m_mapDBID2Counter.get(new Integer(nDBID));
    if (counter == null)
    {
      throw new IllegalArgumentException("Invalid DBID " + nDBID);
    }
    counter.decrementCount();
    if (counter.getCount() < 0)
    {
      throw new DLException("RefCounter < 0 for DBID " + nDBID);
    }
    else if (counter.getCount() == 0)
    {
      stopDatabase(m_sDbDirPath + File.separator + nDBID, Integer.toString(nDBID));
    }
  }

  /**
   * Attaches so the database runs while constraints change, using the schema name and version
   * stored for this ID; detach errors are swallowed.
   */
  public void disableConstraints(int dbid)
      throws DLException
  {
    ILSDatabaseInfo dbInfo = getDatabaseInfo(dbid);
    attachToDatabase(dbid);
    try
    {
      m_contraintManagement.disableConstraints(dbid, getSchema(dbInfo.getSchemaName(), dbInfo.getSchemaVersion()));
    }
    finally
    {
      try
      {
        detachFromDatabase(dbid);
      }
      catch (DLException e)
      {
        // just ignore it
      }
    }
  }

  /**
   * Same attach, call and detach pattern as disableConstraints, also passing the stored database
   * type.
   */
  public void enableConstraints(int dbid)
      throws DLException
  {
    ILSDatabaseInfo dbInfo = getDatabaseInfo(dbid);
    attachToDatabase(dbid);
    try
    {
      m_contraintManagement.enableConstraints(dbid, getSchema(dbInfo.getSchemaName(), dbInfo.getSchemaVersion()), dbInfo.getDatabaseType());
    }
    finally
    {
      try
      {
        detachFromDatabase(dbid);
      }
      catch (DLException e)
      {
        // just ignore it
      }
    }
  }

  /**
   * Always installs a fresh zero counter; every caller adds only IDs not yet present, so no live
   * count is overwritten.
   */
  private void addDatabase(ADatabaseInfo dbInfo)
  {
    m_mapDBID2DbInfo.put(new Integer(dbInfo.getDBID()), dbInfo);
    m_mapDBID2Counter.put(new Integer(dbInfo.getDBID()), new ACounter());
  }

  /**
   * Removes the entry from both maps; it does not stop a running instance.
   */
  private void removeDatabase(int nDBID)
  {
    m_mapDBID2DbInfo.remove(new Integer(nDBID));
    m_mapDBID2Counter.remove(new Integer(nDBID));
  }

  /**
   * start the database. The arisadm password is not changed here but in attachToDatabase
   * @param sDBPath
   * @param sDBName
   * @throws DLException
   */
  private synchronized void startDatabase(String sDBPath, String sDBName)
      throws DLException
  {
    m_dbmsFileManagementStrategy.startDatabase(sDBPath, sDBName);
  }

  /**
   * Start and stop delegate to the file management strategy without counting; attachToDatabase and
   * detachFromDatabase do the counting.
   */
  private synchronized void stopDatabase(String sDBPath, String sDBName)
      throws DLException
  {
    m_dbmsFileManagementStrategy.stopDatabase(sDBPath, sDBName);
  }

  /**
   * Adds each scanned database not yet in the map; unlike a refresh it does not touch the change
   * number.
   */
  private void initListOfDatabases()
      throws DLException
  {
    ADatabaseInfo[] dbInfoArray = m_databaseDirectoryWatcher.listDatabases();
    ADatabaseInfo dbInfo;
    for (int i = 0; i < dbInfoArray.length; i++)
    {
      dbInfo = dbInfoArray[i];
      if (!m_mapDBID2DbInfo.containsKey(new Integer(dbInfo.getDBID())))
      {
        addDatabase(dbInfo);
      }
    }
  }

  /**
   * Bumps the change number once if anything was added or removed, however many. Known entries are
   * not updated from the scan, so on-disk changes to an existing ID are not picked up.
   */
  private void refreshListOfDatabases()
      throws DLException
  {
    ADatabaseInfo[] dbInfoArray = m_databaseDirectoryWatcher.listDatabases();
    int nNoOfNewDbs = lookForNewDatabases(dbInfoArray);
    int nNoOfRemovedDbs = lookForRemovedDatabases(dbInfoArray);
    if (nNoOfNewDbs + nNoOfRemovedDbs > 0)
    {
      m_changeNumberManager.increaseChangeNumber();
    }
  }

  /**
   * looks for new databases and adds them to m_mapDBID2DbInfo
   * @param dbInfoArray info of the database again
   * @return number of new databases
   */
  private int lookForNewDatabases(ADatabaseInfo[] dbInfoArray)
  {
    int nResult = 0;
    ADatabaseInfo dbInfo;
    for (int i = 0; i < dbInfoArray.length; i++)
    {
      dbInfo = dbInfoArray[i];
      if (!m_mapDBID2DbInfo.containsKey(new Integer(dbInfo.getDBID())))
      {
        addDatabase(dbInfo);
        ++nResult;
      }
    }
    return nResult;
  }

  /**
   * looks for removed databases and removes them from m_mapDBID2DbInfo
   * @param dbInfoArray info of the database again
   * @return number of removed databases
   */
  private int lookForRemovedDatabases(ADatabaseInfo[] dbInfoArray)
  {
    // Copies the map, strikes every scanned ID from the copy and removes what remains. Example:
    // map {1,2,3} and scan {1,3} remove 2 and return 1.
    HashMap dbInfoList = new HashMap(m_mapDBID2DbInfo);
    int nResult = 0;
    for (int i = 0; i < dbInfoArray.length; i++)
    {
      dbInfoList.remove(new Integer(dbInfoArray[i].getDBID()));
    }
    Iterator it = dbInfoList.keySet().iterator();
    for (; it.hasNext();)
    {
      removeDatabase( ((Integer) it.next()).intValue() );
      ++nResult;
    }
    return nResult;
  }

  /**
   * Returns the larger of the highest ID in the map and m_nMaxDBID, storing it. Example: map {1,4}
   * after ID 7 was deleted still returns 7.
   */
  private int getMaxDBID()
  {
    int nResult = 0;
    Iterator it = m_mapDBID2DbInfo.keySet().iterator();
    for (; it.hasNext();)
    {
      int n = ((Integer) it.next()).intValue();
      if (n > nResult)
      {
        nResult = n;
      }
    }
    if (nResult > m_nMaxDBID)
    {
      m_nMaxDBID = nResult;
    }
    return m_nMaxDBID;
  }

  private int getNewDBID()
  {
    // Stores the new ID at once, so consecutive calls return increasing IDs even before the
    // directory exists.
    m_nMaxDBID = getMaxDBID() + 1;
    return m_nMaxDBID;
  }

  /**
   * Splits on slash and backslash and rejoins with the platform separator; empty segments and a
   * trailing separator vanish, and a leading separator survives only for '/'. Example on Windows:
   * /data//dbs/ becomes \data\dbs, while \data becomes data.
   */
  private String rewritePathWithTrueSeparatorChar(String path)
  {
    StringBuffer sb = new StringBuffer(200);
    StringTokenizer st = new StringTokenizer(path, "\\/");
    boolean b = false;
    if (path.length() > 0 && path.charAt(0) == '/')
    {
      b = true;
    }
    while (st.hasMoreTokens())
    {
      // b tells whether a separator precedes the next token: true from the start for a path
      // beginning with '/', otherwise set after the first token.
      if (b)
      {
        sb.append(File.separatorChar);
      }
      else
      {
        b = true;
      }
      sb.append(st.nextToken());
    }

    return sb.toString();
  }

  /**
   * Plain mutable count; every caller reaches it inside synchronized methods of the outer class or
   * during construction.
   */
  private static class ACounter
  {
    private int m_nCount;

    public ACounter()
    {
      m_nCount = 0;
    }

    public int getCount()
    {
      return m_nCount;
    }

    public void incrementCount()
    {
      ++m_nCount;
    }

    public void decrementCount()
    {
      --m_nCount;
    }
  }

  /**
   * Rewrites dblist.txt from scratch, one line per database in ascending ID order, for example
   * DBID=3, dbname=Sales. An IOException while opening is ignored, so the list is best effort.
   */
  private synchronized void writeDbListInfoFile()
  {
    TreeSet sortedDBList = new TreeSet(m_mapDBID2DbInfo.keySet());
    Iterator it = sortedDBList.iterator();
    FileOutputStream fos = null;
    PrintStream ps = null;
    try
    {
      fos = new FileOutputStream(getDbListInfoFileName());
      ps = new PrintStream(fos);
      Integer dbId;
      ADatabaseInfo dbInfo;
      for (; it.hasNext();)
      {
        dbId = (Integer) it.next();
        dbInfo = m_mapDBID2DbInfo.get(dbId);
        writeDatabaseEntryToDbListInfoFile(ps, dbId.intValue(), dbInfo);
      }
    }
    catch (IOException e)
    {
      return;
    }
    finally
    {
      if (fos != null)
      {
        try
        {
          fos.close();
        }
        catch (IOException f)
        {
          //just ignore it.
        }
      }
      if (ps != null)
      {
        ps.close();
      }
    }
  }

  private void writeDatabaseEntryToDbListInfoFile(PrintStream ps, int nDBID, ADatabaseInfo dbInfo)
  {
    if (dbInfo == null)
    {
      return;
    }
    ps.println(new StringBuffer(80).append("DBID=").append(nDBID).append(", dbname=").append(dbInfo.getDbName()).toString());
  }

  private String getDbListInfoFileName()
  {
    return new StringBuffer(100).append(m_sDbDirPath).append(File.separatorChar).append("dblist.txt").toString();
  }

  /**
   * Write errors are thrown as DLException; close errors are only printed. Properties.store writes a comment header and
   * a timestamp line.
   */
  private void writePropsFile(File propsFile, Properties properties)
      throws DLException
  {
    FileOutputStream fos = null;
    try
    {
      fos = new FileOutputStream(propsFile);
      properties.store(fos, "ARIS Database Properties");
    } catch (IOException e)
    {
      throw new DLException("cannot write properties file " + propsFile, e);
    } finally
    {
      if (fos != null)
      {
        try
        {
          fos.close();
        } catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Stores the version as decimal text, the type through toString and the global admin password
   * encrypted with ASymCrypt.
   */
  private Properties createPropsFileProperties(String sDBName, String sSchemaName,
                                               int schemaVersion, DatabaseType dbtype)
      throws DLException
  {
    Properties properties = new Properties();
    properties.put("dbname", sDBName);
    properties.put("vschemaname", sSchemaName);
    properties.put("vschemaversion", Integer.toString(schemaVersion));
    properties.put("databasetype", dbtype.toString());
    properties.put("arisadm_pwd", ASymCrypt.encrypt(m_propertyReader.getProperties().getProperty("arisadm_pwd")));
    return properties;
  }

  private File createNewPropsFile(String sDbDirPath)
  {
    String sPropsFileName = new StringBuffer(200).append(sDbDirPath).append(File.separatorChar).append(
                                "aris.props").toString();
    return new File(sPropsFileName);
  }

  /**
   * Deletes the props file and then the directory; failures are logged at info level and never
   * thrown.
   */
  private void dropDbDir(String sDbDirPath, int nDBID)
  {
    String sPropsFileName = new StringBuffer(200).append(sDbDirPath).append(File.separatorChar).append(
                                "aris.props").toString();
    File f = new File(sPropsFileName);
    if (!f.delete())
    {
      Logger.getLogger("com.quadetro.dl.Output").info("! cannot delete file \"" + sPropsFileName + "\"");
    }

    f = new File(sDbDirPath);
    if (!f.delete())
    {
      Logger.getLogger("com.quadetro.dl.Output").info("! cannot delete file \"" + sDbDirPath + "\"");
    }

  }


  /**
   * The template for a schema and version is built once through the DBMS when its database file is
   * absent, then copied for each new database.
   */
  private void copyPlainDatabaseFilesOverFromTemplateLocation(File f, String sSchemaName, int schemaVersion, DatabaseType dbType)
      throws DLException
  {
    String sTemplatePath = getTemplatePath(m_sDbDirPath, sSchemaName, schemaVersion);
    File templateDir = new File(sTemplatePath);

    File templateDBFile = new File(sTemplatePath + File.separator + "aris.db");
    if (!templateDBFile.exists())
    {
      templateDir.mkdirs();
      // Example: schema Main version 3 builds instance tempMain3 under <data>/templates/Main/3.
      createPlainDatabaseFilesOverDBMSCommand(sTemplatePath, "temp" + sSchemaName + schemaVersion,
                                              getSchema(sSchemaName, schemaVersion), dbType);
    }
    try
    {
      copyFileOrFolder(templateDBFile, f);
    }
    catch (IOException e)
    {
      throw new DLException("cannot copy template database files", e);
    }
  }

  /**
   * A missing schema becomes a DLException with code 0.
   */
  private ISchema getSchema(String sSchemaName, int schemaVersion)
      throws DLException
  {
    try
    {
      return ASchemaManager.theInstance().getSchema(sSchemaName, schemaVersion);
    }
    catch (ASchemaNotFoundException e)
    {
      throw new DLException(0, "schema not found", e);
    }
  }

  private String getTemplatePath(String sDbDirPath, String sSchemaName, int schemaVersion)
  {
    return new StringBuffer(100).append(sDbDirPath).append(File.separator).append("templates").append(File.separator)
        .append(sSchemaName).append(File.separator).append(schemaVersion).toString();
  }

  /**
   * Copies a directory tree recursively, creating missing target directories, or copies a single
   * file; existing target files are overwritten.
   */
  private void copyFileOrFolder(File src, File dst)
      throws IOException
  {
    if (src.isDirectory())
    {
      if (!dst.exists())
        dst.mkdir();
      String files[] = src.list();
      for (int i = 0; i < files.length; i++)
      {
        copyFileOrFolder(new File(src, files[i]), new File(dst, files[i]));
      }
    }
    else
    {
      copyFile(src, dst);
    }
  }

  /**
   * Streams in 1 KB chunks until end of file, replacing any existing content of dst.
   */
  private void copyFile(File src, File dst)
      throws IOException
  {
    InputStream in = null;
    OutputStream out = null;
    try
    {
      in = new FileInputStream(src);
      out = new FileOutputStream(dst);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0)
      {
        out.write(buf, 0, len);
      }
    }
    finally
    {
      if (in != null)
        in.close();
      if (out != null)
        out.close();
    }
  }

  /**
   * Changes only the in-memory operation state; nothing is written to disk.
   */
  public void setOperationState(int dbid, int opState)
      throws DLException
  {
    getDatabaseInfo(dbid).setDbOpState(opState);
  }

  /**
   * calls m_databaseInitializer.performAdHocSchemaChanges
   * @param dbId
   * @throws DLException
   */
  private void performAdHocSchemaChanges(int dbId)
      throws DLException
  {
    // Logs in as the global admin user with the props-file password, lets the initializer apply
    // its changes and commits. Runs on the first attach, after the password was aligned.
    Connection connection = null;
    try
    {
      // get currently stored password from (sub-type specific) propFileManager (may have strange characters in it)
      connection = new AUserConnectionFactory(m_URLOfDatabaseProvider).createUserConnection(Integer.toString(dbId), getGlobalDBMSUserName(),
                                                                                            getCurrentDBMSPasswordInDatabase(dbId));

      m_databaseInitializer.performAdHocSchemaChanges(connection);
      connection.commit();
    }
    catch (SQLException e)
    {
      throw new DLException(e.getMessage(), e);
    }
    finally
    {
      if (connection != null)
      {
        try
        {
          connection.close();
          ConnectionCounter.getInstance().unregisterConnection(connection);
        }
        catch (SQLException e)
        {
          // just ignore it.
        }
      }
    }
  }

}
