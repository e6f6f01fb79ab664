/*
 * Implements the admin strategy for a layout where each database lives in its own schema. Most
 * operations lease an admin connection, pass it to a pluggable delete, rename, password, maintain
 * or schema-version helper, and return it in a finally block. Listing goes through a watcher,
 * created on the first listDatabases call, that caches infos from the dblist table; each info then
 * gets a derived schema name and a restore state. Deletes and renames raise the shared change
 * number and make that same watcher reload, so they depend on listDatabases having run first.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.AChangeNumberManager;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistSchemaSetter;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistSetSchema;
import com.quadetro.dl.shared.AAdminConnectionLessor;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.shared.ILockServicePropertyReader;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

public abstract class ABaseDatabaseAsSchemaStrategy implements IDatabaseAdminStrategy {

	protected ILockServicePropertyReader m_propertyReader;

	protected IAdminConnectionLessor m_adminConnectionLessor;

	protected ADblistTableReader m_dblistTableReader;

	protected IDatabaseMaintain m_databaseMaintain;

	protected IDatabaseDelete m_databaseDelete;

	protected IDatabaseRename m_databaseRename;

	protected IChangeDBMSPassword m_changeDBMSPassword;

	protected IDblistSetSchema m_dblistSetSchema;

	/**
	 * Joined with a database id to form that database's schema name; read from configuration in
	 * the constructor and replaceable through setSchemaPrefix.
	 */
	protected String m_sSchemaPrefix;

	/**
	 * Null until setChangeNumberManager is called; the watcher keeps whatever reference this holds
	 * when it is created.
	 */
	private AChangeNumberManager m_changeNumberManager;

	private ADatabaseWatch m_databaseWatcher;

	/**
	 * Ids currently flagged as being restored, held only in memory; the TreeSet keeps them sorted
	 * and without duplicates.
	 */
	private final Set<Integer> m_setDatabasesOnRestore;

	public ABaseDatabaseAsSchemaStrategy(final ILockServicePropertyReader propertyReader,
			IConnectionBehavior connectionBehavior, IDatabaseDelete databaseDelete,
			IDatabaseRename databaseRename, IChangeDBMSPassword changeDBMSPassword) {
		m_propertyReader = propertyReader;
		m_databaseDelete = databaseDelete;
		m_databaseRename = databaseRename;
		m_changeDBMSPassword = changeDBMSPassword;
		m_setDatabasesOnRestore = new TreeSet<Integer>();
		m_adminConnectionLessor = new AAdminConnectionLessor(propertyReader,
				connectionBehavior);
		m_dblistTableReader = new ADblistTableReader();
		m_sSchemaPrefix = m_propertyReader.getProperties().getProperty(
				"arisadm_user", "");
		// Maintenance does nothing by default until setDatabaseMaintain supplies another
		// implementation.
		m_databaseMaintain = new ADatabaseMaintainNothing();
		m_dblistSetSchema = new ADblistSchemaSetter();
		m_changeNumberManager = null;
		m_databaseWatcher = null;
	}

	public void setDblistTableReader(ADblistTableReader dblistTableReader) {
		m_dblistTableReader = dblistTableReader;
	}

	public void setDatabaseMaintain(IDatabaseMaintain databaseMaintain) {
		m_databaseMaintain = databaseMaintain;
	}

	public void setSchemaPrefix(String sSchemaPrefix) {
		m_sSchemaPrefix = sSchemaPrefix;
	}

	public void setChangeNumberManager(final AChangeNumberManager changeNumberManager) {
		m_changeNumberManager = changeNumberManager;
	}

	public ILSDatabaseInfo[] listDatabases() throws DLException {
		if (null == m_databaseWatcher) {
			// The watcher captures the lessor, table reader and change number manager as they are
			// now, so later setter calls do not reach it.
			m_databaseWatcher = new ADatabaseWatch(m_adminConnectionLessor,
					m_dblistTableReader, m_changeNumberManager);
		}
		// The watcher hands out its cached array itself, so schema name and state are written onto
		// the same entries again on every call.
		ADatabaseInfo[] result = m_databaseWatcher.listDatabases();
		addDbSchemaProperty(result);
		addOperationStateInfo(result);
		return result;
	}

	public void maintainDatabase(int nDbId) throws DLException {
		final Connection connection = leaseAdminConnection();
		try {
			m_databaseMaintain.maintainDatabase(connection, nDbId);
		} finally {
			// The connection goes back even when maintenance throws.
			unleaseAdminConnection(connection);
		}
	}

	public void registerDatabase(int nDbId) throws DLException {
		// not used for schema per database
		throw new AssertionError("todo");
	}

	public void unregisterDatabase(int nDbId) throws DLException {
		// not used for schema per database
		throw new AssertionError("todo");
	}

	public void attachToDatabase(int nDbID) throws DLException {
		// not used for schema per database
	}

	public void detachFromDatabase(int nDbID) throws DLException {
		// not used for schema per database
	}

	public void deleteDatabase(int nDbId) throws DLException {
		Connection connection = leaseAdminConnection();
		try {
			m_databaseDelete.deleteDatabase(connection, nDbId);
		} finally {
			unleaseAdminConnection(connection);
		}
		// Restore flag, change number and refresh are updated only after the delete returns
		// normally; a DLException from the delete skips all three.
		m_setDatabasesOnRestore.remove(nDbId);
		getChangeNumberManager().increaseChangeNumber();
		m_databaseWatcher.forceRefresh();
	}

	public void renameDatabase(int nDbId, String sNewName) throws DLException {
		Connection connection = leaseAdminConnection();
		try {
			m_databaseRename.renameDatabase(connection, nDbId, sNewName);
		} finally {
			unleaseAdminConnection(connection);
		}
		// The change number is raised so other watchers sharing the manager reload; the forced
		// refresh updates this one at once instead of waiting for its timer.
		getChangeNumberManager().increaseChangeNumber();
		m_databaseWatcher.forceRefresh();
	}

	public void disableConstraints(int nDbId) throws DLException {
		// not used for db=schema
	}

	public void enableConstraints(int nDbId) throws DLException {
		// not used for db=schema
	}

	public void changeDBMSPassword(final String sNewPassword) throws DLException {
		Connection connection = leaseAdminConnection();
		try {
			// The old password comes from the configured properties and falls back to the literal
			// "unknown" when the key is absent.
			final String sOldPassword = m_propertyReader.getProperties().getProperty(
					"arisadm_pwd", "unknown");
			m_changeDBMSPassword.changeDBMSPassword(connection, sOldPassword, sNewPassword);
		} finally {
			unleaseAdminConnection(connection);
		}
	}

	public void setSchemaVersion(int dbId, String schemaName, short catalogVersion)
			throws DLException {
		final Connection connection = leaseAdminConnection();
		try {
			// Only the id and catalog version reach the schema setter; schemaName is not passed
			// on.
			m_dblistSetSchema.setSchemaVersion(connection, dbId, catalogVersion);
		} finally {
			unleaseAdminConnection(connection);
		}
	}

	/**
	 * Adds the db_schema property to each database info of the given list.
	 *
	 * @param result database infos to process
	 */
	private void addDbSchemaProperty(ADatabaseInfo[] result) {
		for (int i = 0; i < result.length; i++) {
			addDbSchemaProperty(result[i]);
		}
	}

	protected void addDbSchemaProperty(ADatabaseInfo result) {
		// The schema name is the prefix followed by the decimal id, e.g. prefix "adm" and id 12
		// give "adm12".
		result.addAdditionalProperty("db_schema", m_sSchemaPrefix
				+ result.getDBID());
	}

	protected Connection leaseAdminConnection() throws DLException {
		try {
			return m_adminConnectionLessor.leaseAdminConnection();
		} catch (SQLException e) {
			// SQLException is wrapped with its message and cause, so callers handle a single
			// exception type.
			throw new DLException(e.getMessage(), e);
		}
	}

	protected void unleaseAdminConnection(Connection connection) {
		m_adminConnectionLessor.unleaseAdminConnection(connection);
	}

	protected AChangeNumberManager getChangeNumberManager() {
		return m_changeNumberManager;
	}

	protected void forceRefreshOfDatabases() throws DLException {
		// Reloads immediately, using the watcher that listDatabases created.
		m_databaseWatcher.forceRefresh();
	}

	public void setOperationState(int dbId, int operationState) throws DLException {
		// state 4 marks a database as being restored
		if (4 == operationState) {
			m_setDatabasesOnRestore.add(dbId);
		} else {
			// Any other state clears the flag; removing an id that is not present changes nothing.
			m_setDatabasesOnRestore.remove(dbId);
		}
	}

	private void addOperationStateInfo(ADatabaseInfo[] result) {
		for (int i = 0; i < result.length; i++) {
			addOperationStateInfo(result[i]);
		}
	}

	private void addOperationStateInfo(ADatabaseInfo result) {
		// Only two states are reported: the restore value for flagged ids and 0 for every other
		// id.
		int state = m_setDatabasesOnRestore.contains(Integer.valueOf(result.getDBID()))
				? 4
				: 0;
		result.setDbOpState(state);
	}

	public boolean supportsDbListCatalogVersionColumn() throws DLException {
		final Connection connection = leaseAdminConnection();
		try {
			// True exactly when the props table in the configured admin schema holds a positive
			// catalog_version; a missing or empty entry gives false.
			return CatalogVersionHelper.hasDbListWithCatalogVersionColumn(connection,
					m_propertyReader.getProperties().getProperty("arisadm_schema", ""));
		} finally {
			unleaseAdminConnection(connection);
		}
	}

	public int getDbListCatalogVersion() throws DLException {
		final Connection connection = leaseAdminConnection();
		try {
			// Returns 0 when no catalog_version entry exists; a value that is not an integer
			// surfaces as DLException.
			return CatalogVersionHelper.getInstalledCatalogVersion(connection,
					m_propertyReader.getProperties().getProperty("arisadm_schema", ""));
		} finally {
			unleaseAdminConnection(connection);
		}
	}
}
