/*
 * Manages lock-service access to Oracle Lite databases through a swappable state object. The
 * constructor loads the JDBC driver and builds the valid state, which opens an admin catalog
 * connection, optionally takes an exclusive table lock to detect another running instance, and
 * prepares the dblist query. lookupDatabase asks the current state for an ADatabase by id. An SQL
 * failure switches to the invalid state and tears down connections and pools, and the invalid
 * state rebuilds a valid one on the next lookup. closeAll closes the base resources and then the
 * current state.
 */
package com.quadetro.dl.mapimpl.olite.ls;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.logic.ta.IConnectionLeaseActivity;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ALockServiceAlreadyRunningException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class AOliteDatabaseManager extends ADatabaseManager
{

  /**
   * Driver class loaded with Class.forName in the constructor so that DriverManager can open the
   * catalog connection.
   */
  private static String g_sJDBC = "oracle.lite.poljdbc.POLJDBCDriver";

  private String m_sServerName;
  private IMapping m_mapping;

  /**
   * Holds either the valid or the invalid inner state; changeStateToValid and changeStateToInvalid
   * replace the object rather than change it.
   */
  private IDatabaseManagerState m_DatabaseManagerState;

  /**
   * Reads the dbmslock property, defaulting to yes; only no and off, in any letter case, turn
   * locking off, and any other value keeps it on.
   */
  private boolean shouldLock()
  {
    String dbmslock = APropertiesHelper.getProperties(m_sServerName).getProperty("dbmslock", "yes");
    if (dbmslock.equalsIgnoreCase("yes"))
      return true;
    if (dbmslock.equalsIgnoreCase("no"))
      return false;
    if (dbmslock.equalsIgnoreCase("off"))
      return false;
    return true;
  }

  public AOliteDatabaseManager(IDLSystem system, IMapping mapping, String sServerName, ICxnPoolManager cxnPoolManager)
    throws AFatalInitException
  {
    super(cxnPoolManager, system);

    m_mapping = mapping;
    m_sServerName = sServerName;

    try
    {
    	Logger.getLogger("com.quadetro.dl.Output").info("- using JDBC driver '" + g_sJDBC + "'");
      Class.forName(g_sJDBC);
    }
    catch (ClassNotFoundException e)
    {
      e.printStackTrace();
      throw new AFatalInitException("lock service could not load JDBC driver", e);
    }

    try
    {
      // Builds the valid state at once, so a failed catalog connection or an already running
      // instance aborts construction with AFatalInitException.
      changeStateToValid();
    }
    catch (ALockServiceAlreadyRunningException e)
    {
      throw new AFatalInitException(e.getMessage(), e);
    }
    catch (ALSDatabaseConnectionIssue e)
    {
      throw new AFatalInitException(e.getMessage(), e);
    }

  }

  protected ADatabase lookupDatabase(int nDBID) throws ALSDatabaseConnectionIssue
  {
    int tries = 0;
    ADatabase db = null;
    ALSDatabaseConnectionIssue lastConnectionIssue = null;

    // Two tries let a failed valid state become invalid and then be rebuilt: the first call throws
    // and swaps in the invalid state, and the second reconnects and repeats the query.
    while (db == null && tries < 2)
    {
      tries++;
      try
      {
        db = m_DatabaseManagerState.lookupDatabase(nDBID);
      }
      catch (ALSDatabaseConnectionIssue e)
      {
        lastConnectionIssue = e;
      }
      catch (ALockServiceAlreadyRunningException lockConnectionIssue)
    	{
    		// reported to the caller as a connection issue
    		lastConnectionIssue = new ALSDatabaseConnectionIssue(lockConnectionIssue.getMessage(), lockConnectionIssue);
    	}
    }

    // An unknown id yields null with no issue recorded, so null is returned rather than an
    // exception.
    if (db == null && lastConnectionIssue != null)
      throw lastConnectionIssue;
    return db;
  }

  private void changeStateToInvalid()
  {
    m_DatabaseManagerState = new AOliteInvalidDatabaseManager();
  }
  private void changeStateToValid() throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException
  {
    m_DatabaseManagerState = new AOliteValidDatabaseManager();
  }

  @Override
  public synchronized void closeAll()
  {
    super.closeAll();
    // In the valid state this closes the catalog statement, the connection and all connection
    // pools; in the invalid state it does nothing.
    m_DatabaseManagerState.close();
  }

  /**
   * Placeholder state after a failure; its lookup rebuilds a valid state and delegates to it, so
   * reconnecting happens lazily on the next request.
   */
  private class AOliteInvalidDatabaseManager implements IDatabaseManagerState
  {
    public ADatabase lookupDatabase(int nDBID) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException
    {
      changeStateToValid();
      return m_DatabaseManagerState.lookupDatabase(nDBID);
    }

    public void close()
    {
      // do nothing
    }
  }

  /**
   * Holds the catalog connection and the prepared dblist query; if anything fails during
   * construction, the connection is released and an exception is thrown, so no half-open state
   * remains.
   */
  private class AOliteValidDatabaseManager implements IDatabaseManagerState
  {
    private Connection m_CatConn; // connection to catalog db

    private PreparedStatement m_CatStmt;

    public AOliteValidDatabaseManager() throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException
    {
      try
      {
        // connect to catalog db
        m_CatConn = createAdminConnection();

        // An exclusive lock on the dummy table detects another running instance (error code 54).
        if (shouldLock())
          lockDummyTable();

        Properties props = APropertiesHelper.getProperties(m_sServerName);
        String sAdminSchema = props.getProperty("arisadm_schema");

        StringBuffer query = new StringBuffer();

        query.append("select dbname, vschemaname from ");
        query.append(sAdminSchema);
        query.append(".dblist where dbid=?");

        m_CatStmt = m_CatConn.prepareStatement(query.toString());
      }
      catch (SQLException e)
      {
        // Rollback also drops any table lock already taken before the connection is closed and
        // unregistered.
        if (m_CatConn != null)
          try
          {
            m_CatConn.rollback();
            m_CatConn.close();
            ConnectionCounter.getInstance().unregisterConnection(m_CatConn);
          }
          catch (SQLException ex)
          {}

        // Only error code 54 is mapped to the already-running exception; every other SQL failure,
        // including a failed connect, becomes a connection issue.
        if (e.getErrorCode() == 54)
        {
          throw new ALockServiceAlreadyRunningException("There is already an instance of the lockservice running", e);
        }
        throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
      }
    }

    public ADatabase lookupDatabase(int nDBID) throws ALSDatabaseConnectionIssue
    {
      ADatabase db = null;
      ResultSet rs = null;

      try
      {
        m_CatStmt.setInt(1, nDBID);
        rs = m_CatStmt.executeQuery();
        String sName = null;
        String sCurrentVersion = null;

        // If several rows match, the last one wins; no rows leaves both values null.
        while (rs.next())
        {
          sName = rs.getString(1);
          sCurrentVersion = rs.getString(2);
        }
        m_CatConn.commit();
        // The commit also released the table lock, so it is taken again.
        if (shouldLock())
          lockDummyTable();

        ISchema currentSchema = null;

        try
        {
          currentSchema = getCurrentSchemaVersion(sCurrentVersion);
        }
        catch (ASchemaNotFoundException e1)
        {
          throw new ALSDatabaseConnectionIssue("unexcpected schema: " + sCurrentVersion, e1);
        }

        // The ADatabase is built only when the id exists in dblist; it combines a statement
        // provider for the schema prefix, a pool-based lease strategy for this database and the
        // local lock service's database admin.
        if (sName != null)
        {
          String sSchemaPrefix = createSchemaPrefix(nDBID, "");
          IStatementProvider statementProvider = m_mapping.createStatementProvider(m_system, sSchemaPrefix);
          ILSDatabaseInfo dbInfo = createDatabaseInfo(nDBID, sName, currentSchema.getName(), currentSchema.getVersion());
          db = new ADatabase(AOliteDatabaseManager.this, new ADatabaseDataProvider(nDBID, sName, currentSchema, statementProvider,
            sSchemaPrefix, m_mapping, new ACxnPoolBasedConnectionLeaseStrategy(getCxnPoolManager().getCxnPool(dbInfo)),
            new ALSLocalFactory().getLockService(m_sServerName).getDatabaseAdmin()));
        }
      }
      catch (SQLException e)
      {
        // Swapping to the invalid state before destroy makes the caller's retry reconnect; destroy
        // then closes this state's statement, its connection and the pools.
        changeStateToInvalid();
        destroy();
        throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
      }
      catch (ALSInternalErrorException e)
      {
        changeStateToInvalid();
        destroy();  
        throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
      }
      finally
      {
        if (rs != null)
          try
          {
            rs.close();
          }
          catch (SQLException e)
          {
          }
      }

      return db;
    }

    /**
     * Example: admin schema ADM gives ADM. followed by DatabasePrefix's prefix for the id and then
     * the table name, which lookupDatabase passes as empty.
     */
    private String createSchemaPrefix(int nDBID, String sTableName)
    {

      Properties props = APropertiesHelper.getProperties(m_sServerName);
      String sAdminSchemaname = props.getProperty("arisadm_schema", "");

      return sAdminSchemaname + '.' + DatabasePrefix.getPrefix(nDBID) + sTableName;
    }

    private ISchema getCurrentSchemaVersion(String sCurrentVersion) throws ASchemaNotFoundException
    {
      ISchema schema = ASchemaManager.theInstance().getSchema(sCurrentVersion);
      return schema;
    }

    public void close()
    {
      // Switching first means a later lookup rebuilds a fresh valid state instead of using the
      // closed connection.
      changeStateToInvalid();
      destroy();
    }

    private void destroy()
    {
      if (m_CatStmt != null)
        try
        {
          m_CatStmt.close();
        }
        catch (SQLException e)
        {}

      if (m_CatConn != null)
        try
        {
          m_CatConn.close();
          ConnectionCounter.getInstance().unregisterConnection(m_CatConn);
        }
        catch (SQLException e)
        {}

      // Closes all pools through the pool manager, so the pools created for looked-up databases
      // are closed together with the catalog connection.
      getCxnPoolManager().closeAllCxnPools();
    }

    private Connection createAdminConnection() throws SQLException
    {
      Connection conn = null;
      Properties props = APropertiesHelper.getProperties(m_sServerName);
      String sURL = props.getProperty("url");

      Properties connProps = new Properties();
      connProps.setProperty("user", props.getProperty("arisadm_user"));
      connProps.setProperty("password", props.getProperty("arisadm_pwd"));
      conn = DriverManager.getConnection(sURL, connProps);
      // Auto-commit is off so the exclusive table lock lasts until the commit in lookupDatabase,
      // which is why the lock is taken again there.
      conn.setAutoCommit(false);
      ConnectionCounter.getInstance().registerConnection(conn);
      // Registered as permanent with the missing-connections detector and labelled admin
      // connection; its activity id is A followed by the current time in milliseconds.
      m_system.getMissingConnectionsDetector().registerPermanent(new IConnectionLeaseActivity()
      {
        public String getActivityID()
        {
          return "A" + System.currentTimeMillis();
        }
      }, conn, "none", 0, "admin connection", false);
      return conn;
    }

    private void lockDummyTable() throws SQLException
    {
      Properties props = APropertiesHelper.getProperties(m_sServerName);

      Statement statement = m_CatConn.createStatement();
      // With nowait, the statement fails at once if the table is already locked, instead of
      // blocking.
      String sQuery = "lock table " + props.getProperty("arisadm_schema") + ".lockservice in exclusive mode nowait";
      statement.execute(sQuery);
      statement.close();
    }
  }

  /**
   * Operations both states share, so the outer class can delegate without knowing which state is
   * active.
   */
  private interface IDatabaseManagerState
  {
    ADatabase lookupDatabase(int nDBID) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException;
    void close();
  }
}
