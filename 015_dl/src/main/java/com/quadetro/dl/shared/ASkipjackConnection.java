/*
 * Wraps a JDBC connection so that it connects lazily and reconnects after connection failures,
 * using two state objects behind one Connection facade. The outer class forwards each Connection
 * method it overrides to the current state in m_ConnectionState. The invalid state opens a real
 * connection through DriverManager when a method needs the database, then re-dispatches the call
 * to the new valid state. The valid state forwards to the driver connection; when the checker
 * classifies an SQLException as a connection issue, it switches back to the invalid state and
 * rethrows, so the next call reconnects. State switches synchronize on the outer instance, and
 * each opened connection is registered with ConnectionCounter and unregistered on close or
 * cleanup.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Map;

/**
 * Connection methods not overridden here or in the state classes come from
 * AUnsupportedConnectionMethodDummy.
 */
public class ASkipjackConnection extends AUnsupportedConnectionMethodDummy implements java.sql.Connection {
	
	/**
	 * Supplies the JDBC properties passed to DriverManager on every connect, including reconnects.
	 */
	private IConnectPropertiesProvider m_ConnPropProvider;
	private String m_sURL;
	/**
	 * The auto-commit value last set by the caller, kept here so the invalid state can report it
	 * and createConnection can reapply it to each new connection; starts as true.
	 */
	private boolean m_bAutoCommit;
	/**
	 * Cleared by the first changeStateToValid that gets past its early return, so only the second
	 * and later connection attempts are logged as recreations.
	 */
	boolean m_IsFirstAttemptToEstablishAValidConnection;	// for retries				

	/**
	 * Decides which SQLExceptions make the valid state drop its connection; other exceptions are
	 * only rethrown.
	 */
	private IConnectionExceptionIssueChecker m_connectionExceptionIssueChecker;
	
	/**
	 * Never null after the constructor, which installs the invalid state.
	 */
	private IConnectionState m_ConnectionState;

	public ASkipjackConnection(String sURL, IConnectPropertiesProvider connPropProvider, IConnectionExceptionIssueChecker connectionExceptionIssueChecker) {
		m_sURL = sURL;
		m_ConnPropProvider = connPropProvider;
		m_connectionExceptionIssueChecker = connectionExceptionIssueChecker;
		m_bAutoCommit = true;
		m_IsFirstAttemptToEstablishAValidConnection = true;
		// Starting invalid means no connection is opened until a method needs one;
		// m_ConnectionState is still null here, so no cleanup runs.
		changeStateToInvalid();
	}

	@Override
	public Statement createStatement() throws SQLException {
		return m_ConnectionState.createStatement();
	}

	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return m_ConnectionState.prepareStatement(sql);
	}

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException {
		return m_ConnectionState.prepareCall(sql);
	}

	@Override
	public String nativeSQL(String sql) throws SQLException {
		return m_ConnectionState.nativeSQL(sql);
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		m_bAutoCommit = autoCommit;
		// The flag is stored before delegating because the invalid state ignores the call;
		// createConnection later applies a stored false to the new connection.
		m_ConnectionState.setAutoCommit(autoCommit);
	}

	@Override
	public boolean getAutoCommit() throws SQLException {
		// Answered by the driver while connected, otherwise from m_bAutoCommit.
		return m_ConnectionState.getAutoCommit();
	}

	@Override
	public void commit() throws SQLException {
		m_ConnectionState.commit();
	}

	@Override
	public void rollback() throws SQLException {
		m_ConnectionState.rollback();
	}

	@Override
	public void close() throws SQLException {
		// In the invalid state this does nothing, so closing a wrapper that never connected opens
		// no connection.
		m_ConnectionState.close();
	}

	@Override
	public boolean isClosed() throws SQLException {
		return m_ConnectionState.isClosed();
	}

	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		return m_ConnectionState.getMetaData();
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException {
		m_ConnectionState.setReadOnly(readOnly);
	}

	@Override
	public boolean isReadOnly() throws SQLException {
		return m_ConnectionState.isReadOnly();
	}

	@Override
	public void setCatalog(String catalog) throws SQLException {
		m_ConnectionState.setCatalog(catalog);
	}

	@Override
	public String getCatalog() throws SQLException {
		return m_ConnectionState.getCatalog();
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException {
		m_ConnectionState.setTransactionIsolation(level);
	}

	@Override
	public int getTransactionIsolation() throws SQLException {
		return m_ConnectionState.getTransactionIsolation();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		return m_ConnectionState.getWarnings();
	}

	@Override
	public void clearWarnings() throws SQLException {
		m_ConnectionState.clearWarnings();
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		return m_ConnectionState.createStatement(resultSetType, resultSetConcurrency);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return m_ConnectionState.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		return m_ConnectionState.prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException {
		return m_ConnectionState.getTypeMap();
	}

	@Override
	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
		m_ConnectionState.setTypeMap(map);
	}

	// ------------------------------------------- savepoints -----------
	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		m_ConnectionState.releaseSavepoint(savepoint);
	}

	@Override
	public void rollback(Savepoint savepoint) throws SQLException {
		m_ConnectionState.rollback(savepoint);
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException {
		return m_ConnectionState.setSavepoint(name);
	}

	
	// ---------------------------------------------------- private methods -----------
	// synchronized like changeStateToInvalid, so only one thread recreates the connection
	// ---
	private synchronized void changeStateToValid() throws SQLException {
		// Another thread may have reconnected while this one waited for the lock; e.g. two threads
		// calling createStatement on the invalid state both arrive here, the first opens the
		// connection, the second returns and then uses that same connection.
		if (m_ConnectionState instanceof AValidConnectionState) {
			return;
		}
		if(m_IsFirstAttemptToEstablishAValidConnection) {
			m_IsFirstAttemptToEstablishAValidConnection = false;
		}
		else {
			// Logs the user property taken from the provider's connect properties.
			System.out.println("DL: try to recreate a JDBC connection to "+m_ConnPropProvider.getJDBCConnectProperties().getProperty("user"));
		}
		// If createConnection throws, the state stays invalid and the exception reaches the
		// caller; the next call tries again, and that attempt is logged.
		m_ConnectionState = new AValidConnectionState(createConnection());
	}
	
	private Connection createConnection() throws SQLException {
		Connection ValidConnection = null;
		// The value returned here is not used; the next line asks the provider again for the
		// properties it passes to the driver.
		m_ConnPropProvider.getJDBCConnectProperties(); // fetched once before DriverManager.getConnection()
		ValidConnection = DriverManager.getConnection(m_sURL, m_ConnPropProvider.getJDBCConnectProperties());

		// restore auto commit
		if (!m_bAutoCommit) {
			// Only false needs reapplying, since a new JDBC connection starts in auto-commit mode.
			try {
				ValidConnection.setAutoCommit(false);
			} catch (SQLException e) {
				try {
					// Closing the half-set-up connection keeps it from staying open; a failure
					// while closing is attached to the original exception, which is the one
					// rethrown.
					ValidConnection.close();
				} catch (SQLException closeEx) {
					e.addSuppressed(closeEx);
				}
				throw e;
			}
		}
		// Registration happens only after setup succeeded, so a connection closed on the failure
		// path above is never counted.
		ConnectionCounter.getInstance().registerConnection(ValidConnection);
		return ValidConnection;
	}
	
	// must be synchronized, otherwise i.e. several threads could call simultaneously into
	// state.cleanup(), where only one thread should be allowed to do this!
	// ---
	private synchronized void changeStateToInvalid() {
		// Makes a repeated call a no-op, so the old connection's cleanup runs at most once per
		// loss.
		if (m_ConnectionState instanceof AInvalidConnectionState) {
			return;													// already cleaned up and changed to invalid state
		}
		
		// Null only during the constructor; otherwise the old state is a valid state whose cleanup
		// closes and unregisters its connection.
		if (m_ConnectionState != null) {
			m_ConnectionState.cleanup();
			System.out.println("DL: broken JDBC connection");
		}
		
		m_ConnectionState = new AInvalidConnectionState();
	}
	
	private boolean isConnectionIssue(SQLException e) {
		// The whole reconnect decision rests on this checker; an exception it rejects leaves the
		// current connection in place.
		return m_connectionExceptionIssueChecker.isConnectionIssue(e);
	}	
	
	// ---------------------------------------------------- private classes -----------

	private interface IConnectionState extends Connection {
		/**
		 * Called once when this state is replaced; the valid state closes and unregisters its
		 * connection, the invalid state does nothing.
		 */
		void cleanup();
	}
	
	
	// --------------------------------  invalid connection state -----
	private class AInvalidConnectionState extends AUnsupportedConnectionMethodDummy implements IConnectionState {
	
		/**
		 * Methods that need the database connect first and then re-dispatch through
		 * m_ConnectionState, which changeStateToValid has just replaced with a valid state, so the
		 * call reaches the driver connection.
		 */
		@Override
		public Statement createStatement() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.createStatement();
		}
	
		@Override
		public PreparedStatement prepareStatement(String sql) throws SQLException {
			changeStateToValid();
			return m_ConnectionState.prepareStatement(sql);
		}
	
		@Override
		public CallableStatement prepareCall(String sql) throws SQLException {
			changeStateToValid();
			return m_ConnectionState.prepareCall(sql);
		}
	
		@Override
		public String nativeSQL(String sql) throws SQLException {
			changeStateToValid();
			return m_ConnectionState.nativeSQL(sql);
		}
	
		@Override
		public void setAutoCommit(boolean autoCommit) throws SQLException {
			// ignore it, because this would trigger a connect
		}
	
		@Override
		public boolean getAutoCommit() throws SQLException {
			// Reports the stored flag without connecting; this is the value createConnection will
			// apply.
			return m_bAutoCommit;
		}
	
		@Override
		public void commit() throws SQLException {
			// ignore it, because this would trigger a connect
		}
	
		@Override
		public void rollback() throws SQLException {
			// ignore it, because this would trigger a connect
		}
	
		/**
		 * Leaves the wrapper usable: a later statement call still connects through
		 * changeStateToValid.
		 */
		@Override
		public void close() throws SQLException {
			// ignore it, because this would trigger a connect
		}
	
		@Override
		public boolean isClosed() throws SQLException {
			// Reports closed whenever no driver connection is held, including before the first
			// connect.
			return true;
		}
	
		@Override
		public DatabaseMetaData getMetaData() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.getMetaData();
		}
	
		@Override
		public void setReadOnly(boolean readOnly) throws SQLException {
			// Unlike auto-commit, read-only, catalog, isolation and type map are not stored in the
			// wrapper, so a connection opened by a later reconnect does not receive them from this
			// class.
			changeStateToValid();
			m_ConnectionState.setReadOnly(readOnly);
		}
	
		@Override
		public boolean isReadOnly() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.isReadOnly();
		}
	
		@Override
		public void setCatalog(String catalog) throws SQLException {
			changeStateToValid();
			m_ConnectionState.setCatalog(catalog);
		}
	
		@Override
		public String getCatalog() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.getCatalog();
		}
	
		@Override
		public void setTransactionIsolation(int level) throws SQLException {
			changeStateToValid();
			m_ConnectionState.setTransactionIsolation(level);
		}
	
		@Override
		public int getTransactionIsolation() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.getTransactionIsolation();
		}
	
		@Override
		public SQLWarning getWarnings() throws SQLException {
			// Without a driver connection there are no warnings; null is the JDBC value for none.
			return null;
		}
	
		@Override
		public void clearWarnings() throws SQLException {
			// ignore it, because this would trigger a connect
		}
	
		@Override
		public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
			changeStateToValid();
			return m_ConnectionState.createStatement(resultSetType, resultSetConcurrency);
		}
	
		@Override
		public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
				throws SQLException {
			changeStateToValid();
			return m_ConnectionState.prepareStatement(sql, resultSetType, resultSetConcurrency);
		}
	
		@Override
		public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
				throws SQLException {
			changeStateToValid();
			return m_ConnectionState.prepareCall(sql, resultSetType, resultSetConcurrency);
		}
	
		@Override
		public Map<String, Class<?>> getTypeMap() throws SQLException {
			changeStateToValid();
			return m_ConnectionState.getTypeMap();
		}
	
		@Override
		public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
			changeStateToValid();
			m_ConnectionState.setTypeMap(map);
		}
	
		@Override
		public void cleanup() {
			// ignore it
		}
	
		// ------------------------------------------- savepoints -----------
		@Override
		public void releaseSavepoint(Savepoint savepoint) throws SQLException {
			// After a reconnect, this and rollback(Savepoint) hand the caller's Savepoint to the
			// newly opened connection.
			changeStateToValid();
			m_ConnectionState.releaseSavepoint(savepoint);			
		}
	
		@Override
		public void rollback(Savepoint savepoint) throws SQLException {
			changeStateToValid();
			m_ConnectionState.rollback(savepoint);
		}
	
		@Override
		public Savepoint setSavepoint(String name) throws SQLException {
			changeStateToValid();
			return m_ConnectionState.setSavepoint(name);
		}
	}
	
	
	// -------------------------------------------------------------------------------- valid connection state ---- 
	private class AValidConnectionState extends AUnsupportedConnectionMethodDummy implements IConnectionState {
		/**
		 * The driver connection owned by this state; cleanup closes and unregisters it when the
		 * state is replaced.
		 */
		private Connection m_ValidConnection;
	
		public AValidConnectionState(Connection validConnection) {
			m_ValidConnection = validConnection;
		}
	
		/**
		 * Hides the outer method so every catch block below goes through the guard first.
		 */
		private void changeStateToInvalid() {
			// Only drop this state while it is still the current one.
			synchronized (ASkipjackConnection.this) {
				// Guards against a stale state: e.g. thread A holds an old valid state and gets a
				// connection error after thread B has already reconnected; without this check A
				// would clean up B's fresh connection. The lock is the same monitor the outer
				// synchronized methods use, and being reentrant it lets the outer call run here.
				if (m_ConnectionState == this) {
					ASkipjackConnection.this.changeStateToInvalid();
				}
			}
		}
	
		@Override
		public Statement createStatement() throws SQLException {
			// Each method of this class uses the same pattern: forward to the driver, and on an
			// SQLException judged a connection issue switch to the invalid state before
			// rethrowing. The call itself is not retried; the caller gets the original exception,
			// and its next call reconnects.
			try {
				return m_ValidConnection.createStatement();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public PreparedStatement prepareStatement(String sql) throws SQLException {
			try {
				return m_ValidConnection.prepareStatement(sql);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public CallableStatement prepareCall(String sql) throws SQLException {
			try {
				return m_ValidConnection.prepareCall(sql);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public String nativeSQL(String sql) throws SQLException {
			try {
				return m_ValidConnection.nativeSQL(sql);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void setAutoCommit(boolean autoCommit) throws SQLException {
			try {
				m_ValidConnection.setAutoCommit(autoCommit);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public boolean getAutoCommit() throws SQLException {
			try {
				return m_ValidConnection.getAutoCommit();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void commit() throws SQLException {
			try {
				m_ValidConnection.commit();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void rollback() throws SQLException {
			try {
				m_ValidConnection.rollback();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void close() throws SQLException {
			try {
				m_ValidConnection.close();
				// Reached only if close succeeded; if close throws a connection-issue exception,
				// the cleanup run by the state switch closes again and unregisters it.
				ConnectionCounter.getInstance().unregisterConnection(m_ValidConnection);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public boolean isClosed() throws SQLException {
			try {
				return m_ValidConnection.isClosed();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public DatabaseMetaData getMetaData() throws SQLException {
			try {
				return m_ValidConnection.getMetaData();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void setReadOnly(boolean readOnly) throws SQLException {
			try {
				m_ValidConnection.setReadOnly(readOnly);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public boolean isReadOnly() throws SQLException {
			try {
				return m_ValidConnection.isReadOnly();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void setCatalog(String catalog) throws SQLException {
			try {
				m_ValidConnection.setCatalog(catalog);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public String getCatalog() throws SQLException {
			try {
				return m_ValidConnection.getCatalog();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void setTransactionIsolation(int level) throws SQLException {
			try {
				// The transaction isolation level goes to the connection current at call time.
				m_ValidConnection.setTransactionIsolation(level);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public int getTransactionIsolation() throws SQLException {
			try {
				return m_ValidConnection.getTransactionIsolation();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public SQLWarning getWarnings() throws SQLException {
			try {
				return m_ValidConnection.getWarnings();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void clearWarnings() throws SQLException {
			try {
				m_ValidConnection.clearWarnings();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
			try {
				return m_ValidConnection.createStatement(resultSetType, resultSetConcurrency);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
				throws SQLException {
			try {
				return m_ValidConnection.prepareStatement(sql, resultSetType, resultSetConcurrency);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
				throws SQLException {
			try {
				return m_ValidConnection.prepareCall(sql, resultSetType, resultSetConcurrency);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public Map<String, Class<?>> getTypeMap() throws SQLException {
			try {
				return m_ValidConnection.getTypeMap();
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
			try {
				m_ValidConnection.setTypeMap(map);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	
		@Override
		public void cleanup() {
			// Usually closes a connection that is already broken, so errors here are expected and
			// ignored. The connection is unregistered either way.
			try {
				m_ValidConnection.close();
			} catch (SQLException e) {
			}
			ConnectionCounter.getInstance().unregisterConnection(m_ValidConnection);
		}
	
		// ------------------------------------------- savepoints -----------
		@Override
		public void releaseSavepoint(Savepoint savepoint) throws SQLException {
			try {
				m_ValidConnection.releaseSavepoint(savepoint);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}

		@Override
		public void rollback(Savepoint savepoint) throws SQLException {
			try {
				// A connection-issue failure here switches state before rethrowing, so the next
				// call opens a new connection.
				m_ValidConnection.rollback(savepoint);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}	
		}
	
		@Override
		public Savepoint setSavepoint(String name) throws SQLException {
			try {
				// Savepoints are created on the driver connection current at call time.
				return m_ValidConnection.setSavepoint(name);
			} catch (SQLException e) {
				if (isConnectionIssue(e)) {
					changeStateToInvalid();
				}
				throw e;
			}
		}
	}
}
