/*
 * Loads the configured JDBC driver, then looks up databases by id through a swappable state
 * object. The valid state keeps one admin connection and a prepared catalogue query open. The
 * invalid state holds nothing and rebuilds the valid state on its next lookup. Building the valid
 * state also takes an exclusive lock on the lockservice table unless dbmslock is off, so a second
 * running instance fails. A lookup that hits an SQL or internal error switches to the invalid
 * state and closes the connection and every pool.
 */
package com.quadetro.dl.mapimpl.db2.ls;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ALockServiceAlreadyRunningException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;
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

public class ADB2DatabaseManager extends ADatabaseManager {
    /**
     * The current implementation is kept in m_DatabaseManagerState. The inner classes replace it
     * only through changeStateToValid and changeStateToInvalid.
     */
    private interface IDatabaseManagerState {
    	
        public ADatabase lookupDatabase(int dbId) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException; 
        
        public void close();
    }
	
	private IMapping m_mapping;
	private String m_sServerName;
	/**
	 * Set by the constructor or it throws, so it is never null once an instance exists.
	 */
	private IDatabaseManagerState m_DatabaseManagerState;
	
	
    /**
     * Returns false only for no or off, ignoring case. A missing property defaults to yes, and any
     * other value, such as true or 0, also returns true.
     */
    private boolean shouldLock()  {
        Properties props = APropertiesHelper.getProperties(m_sServerName);
        String result = props.getProperty("dbmslock", "yes");

        if (result.equalsIgnoreCase("yes"))
            return true;
        if (result.equalsIgnoreCase("no")
                || result.equalsIgnoreCase("off"))
            return false;

        return true;
    }
    
	public ADB2DatabaseManager(IDLSystem system, IMapping mapping, String sServerName, ICxnPoolManager cxnPoolManager) throws AFatalInitException {
		super(cxnPoolManager, system);
		m_mapping = mapping;
		m_sServerName = sServerName;
		
		Properties props = APropertiesHelper.getProperties(m_sServerName);
        // Defaults to the DB2 JCC driver class. Class.forName loads it so DriverManager can find
        // it when createAdminConnection runs.
        String sDriver = props.getProperty("driver", "com.ibm.db2.jcc.DB2Driver");
        Logger.getLogger("com.quadetro.dl.Output").info("- using JDBC driver '" + sDriver + "'");
        try {
            Class.forName(sDriver);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
            throw new AFatalInitException("lock service could not load JDBC driver", e1);
        }
        
        try {
        	// Opening the valid state here makes startup fail with AFatalInitException when
        	// another instance holds the lock or the database is unreachable, instead of failing
        	// at the first lookup.
        	changeStateToValid();
        } catch (ALockServiceAlreadyRunningException alsare) {
			// booting does not take place if an instance is already running
			throw new AFatalInitException(alsare.getMessage(), alsare);
		
        } catch (ALSDatabaseConnectionIssue connIssue) {
			throw new AFatalInitException(connIssue.getMessage(), connIssue);
		}
	}

    /**
     * Asks the current state up to twice. For example, if the valid state's query fails, it
     * switches itself to invalid and throws. The second trial then runs the invalid state, which
     * rebuilds the connection and repeats the query. If both trials return null without an
     * exception, null is returned.
     */
    protected ADatabase lookupDatabase(int dbId) throws ALSDatabaseConnectionIssue {
		ADatabase database = null;
		int nMaxTrials = 2;  // to correct the internal state if necessary
		int nCurrentTimeTrial = 0;
		ALSDatabaseConnectionIssue alsdci = null;
		while ((database == null) && (nCurrentTimeTrial < nMaxTrials)) {
			nCurrentTimeTrial++;
    		try {
    	    	database = m_DatabaseManagerState.lookupDatabase(dbId);
    		} catch (ALSDatabaseConnectionIssue connIssue) {
    			alsdci = connIssue;
    		} catch (ALockServiceAlreadyRunningException e) {
				// report it as a connection issue instead
				alsdci = new ALSDatabaseConnectionIssue(e.getMessage());
			}
		}
    	// Only the exception from the last trial is thrown; one from the first trial is
    	// overwritten.
    	if (database == null && alsdci != null) {
    		// all trials failed
    		throw alsdci;
    	}
		return database;
	}
	
	private void changeStateToInvalid() {
		m_DatabaseManagerState = new ADB2InvalidDatabaseManager();
	}

	private void changeStateToValid() throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException {
		m_DatabaseManagerState = new ADB2ValidDatabaseManager(); 
    }

	@Override
	public synchronized void closeAll() {
		super.closeAll();
		m_DatabaseManagerState.close();
	}
	
	/**
	 * State used after a failure or close. Its lookup rebuilds the valid state and delegates to
	 * it, so an error during the rebuild reaches the retry loop in the outer lookupDatabase.
	 */
	private class ADB2InvalidDatabaseManager implements IDatabaseManagerState {
		
		public ADatabase lookupDatabase(int dbId) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException {
        	changeStateToValid();
        	// Reads the field again because changeStateToValid has just replaced it; calling this
        	// object's lookup would loop.
        	return m_DatabaseManagerState.lookupDatabase(dbId);
    	}
		
        public void close() {
           // do nothing
        }
	}
	
	private class ADB2ValidDatabaseManager implements IDatabaseManagerState {
		
		private Connection m_CatConn;
    	private PreparedStatement m_CatStmt;

		public ADB2ValidDatabaseManager() throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException {
			try {
				m_CatConn = createAdminConnection();
				if(shouldLock())
					lockDummyTable();
				// Prepared once and reused by each lookup, with only the dbid parameter changed.
				m_CatStmt = m_CatConn.prepareStatement("select dbname, vschemaname from dblist where dbid=?");
			} catch (SQLException e) {
				// A partly built connection is rolled back and closed so it does not keep the
				// table lock.
				if (m_CatConn!= null)
					try {
						m_CatConn.rollback();
						m_CatConn.close();
					} catch (SQLException e1) { /* ignore */}
				// Error code -911 is DB2's lock timeout or deadlock code. Because
				// createAdminConnection sets a zero lock timeout, a lock held by another instance
				// fails the lock statement at once with this code.
				if (e.getErrorCode() == -911)
					throw new ALockServiceAlreadyRunningException("There is already an instance of the lockservice running", e);
				
				throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
			}
		}
		
		public ADatabase lookupDatabase(int dbId) throws ALSDatabaseConnectionIssue {
			ADatabase db = null;
			ResultSet rs = null;
			try
			{
				m_CatStmt.setInt(1, dbId);
				rs = m_CatStmt.executeQuery();
				String dbName = null;
				String schemaName = null;
				// With several matching rows, the values of the last row win. With none, both
				// names stay null and no database is built.
				while (rs.next())
				{
					dbName = rs.getString(1);
					schemaName = rs.getString(2);
				}
				ISchema currentSchema = null;
				try {
					// Runs before dbName is checked, so it is called even when no row matched.
					currentSchema = getCurrentSchemaVersion(schemaName);
				} catch (ASchemaNotFoundException e) {
					throw new ALSDatabaseConnectionIssue("unexpected schema: " + schemaName, e);
				}
				if (dbName != null)
				{
					// Built as the arisadm_schema property, a dot, and DatabasePrefix for dbId,
					// followed by the empty schema name passed here.
					String prefix = createSchemaPrefix(dbId, "");
					IStatementProvider stmtProvider = m_mapping.createStatementProvider(m_system, prefix);
					ILSDatabaseInfo dblInfo = createDatabaseInfo(dbId, dbName, 
							currentSchema.getName(), currentSchema.getVersion());
					// The database leases connections from the pool for this database's info and
					// uses the admin object of this server's local lock service.
					db = new ADatabase(ADB2DatabaseManager.this, new ADatabaseDataProvider(
							dbId, 
							dbName, 
							currentSchema, 
							stmtProvider, 
							prefix,
							m_mapping,
							new ACxnPoolBasedConnectionLeaseStrategy(
									getCxnPoolManager().getCxnPool(dblInfo)),
							new ALSLocalFactory().getLockService(m_sServerName).getDatabaseAdmin()));
				}
			}
			catch (SQLException e)
			{
				// dbms does not work properly any longer
				changeStateToInvalid();
				// destroy runs after the switch to the invalid state, so the closed statement is
				// never reused and the next lookup reopens everything.
				destroy();
				throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
			} catch (ALSInternalErrorException e) {
				// dbms does not work properly any longer
				changeStateToInvalid();
				destroy();
				throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
			}
			finally
			{
				// Closing the result set here covers both the normal return and the thrown
				// connection issues.
				if (rs != null)
					try { rs.close(); } catch (SQLException e) { /* ignore */ }
			}
			return db;
		}

		private String createSchemaPrefix(int dbId, String sSchemaName) {
			String sSchemaOwner =  APropertiesHelper.getProperties(m_sServerName).getProperty("arisadm_schema", "");
	        StringBuffer buf = new StringBuffer(sSchemaOwner);
	        buf.append(".");
	        buf.append(DatabasePrefix.getPrefix(dbId)).append(sSchemaName);
	        return buf.toString();
		}


		private ISchema getCurrentSchemaVersion(String schemaName) throws ASchemaNotFoundException {
			return ASchemaManager.theInstance().getSchema(schemaName);
		}
		
		public void close() {
			// Switches to the invalid state before releasing resources, so a lookup after closeAll
			// reopens the catalogue connection.
			changeStateToInvalid();
			destroy();
        }
		
		private void destroy()
		{
			if (m_CatStmt != null)
				try { m_CatStmt.close(); } catch (SQLException e) { /* ignore */ }
			// Rolling back before close ends the transaction that holds the exclusive table lock.
			if (m_CatConn != null)
				try { m_CatConn.rollback(); m_CatConn.close(); } catch (SQLException e) { /* ignore */ }
            // Closes every pool of the manager, not only those leased by databases from this
            // state.
            getCxnPoolManager().closeAllCxnPools();
		}
		
		/**
		 * connect to the catalogue
		 * @return a new connection with auto-commit disabled
		 * @throws SQLException
		 */
		private Connection createAdminConnection() throws SQLException {
			Properties props = APropertiesHelper.getProperties(m_sServerName);
	        String url = props.getProperty("url");
 
	        Properties info = new Properties();
	        // setProperty throws NullPointerException for a null value, so arisadm_user and
	        // arisadm_pwd must be set.
	        info.setProperty("user", props.getProperty("arisadm_user"));
	        info.setProperty("password", props.getProperty("arisadm_pwd"));
	        info.setProperty("retrieveMessagesFromServerOnGetMessage", "true");

	        // A zero lock timeout makes a conflicting lock fail immediately instead of waiting for
	        // another instance.
	        info.setProperty("currentLockTimeout", "0");
	        
	        Connection conn = DriverManager.getConnection(url, info);
	        // With auto-commit off, the lock taken by lockDummyTable stays held until destroy or
	        // the failure path rolls back.
	        conn.setAutoCommit(false);
	        return conn;
		}

		/**
		 * Lock the "lockservice" dummy table exclusively, so that only one instance
		 * of the lock service can run at a time.
		 * @throws SQLException 
		 */
		private void lockDummyTable() throws SQLException {
			Statement stmt = null; 
			try {
				stmt = m_CatConn.createStatement();
				String sql = "lock table lockservice in exclusive mode";
				stmt.execute(sql);
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException e) { 
						// ignore this
					} 
				}
			}
		}

	}
}
