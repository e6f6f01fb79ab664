package com.quadetro.dl.mapimpl.hsqldb.ls;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.logic.ta.IConnectionLeaseActivity;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;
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
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Lock service database manager for HSQLDB. Databases are looked up in the dblist table of the
 * admin schema over one catalog connection; a failed lookup drops that connection and the next
 * lookup connects again. HSQLDB has no table lock, so no lock on the lockservice table is taken.
 */
public class AHSQLDBDatabaseManager extends ADatabaseManager {

	private static final String g_sJDBC = "org.hsqldb.jdbcDriver";

	private final IMapping m_mapping;
	private final String m_sServerName;

	private Connection m_catConn;
	private PreparedStatement m_catStmt;

	public AHSQLDBDatabaseManager(IDLSystem system, IMapping mapping, String sServerName, ICxnPoolManager cxnPoolManager) throws AFatalInitException {
		super(cxnPoolManager, system);
		m_mapping = mapping;
		m_sServerName = sServerName;

		Logger.getLogger("com.quadetro.dl.Output").info("- using JDBC driver '" + g_sJDBC + "'");
		try {
			Class.forName(g_sJDBC);
		} catch (ClassNotFoundException e) {
			throw new AFatalInitException("lock service could not load JDBC driver", e);
		}
		try {
			connectToCatalog();
		} catch (ALSDatabaseConnectionIssue e) {
			throw new AFatalInitException(e.getMessage(), e);
		}
	}

	/**
	 * Two attempts: a failure in the first drops the catalog connection, so the second reconnects.
	 * Returns null when dblist has no row for the id.
	 */
	protected synchronized ADatabase lookupDatabase(int nDBID) throws ALSDatabaseConnectionIssue {
		ALSDatabaseConnectionIssue lastIssue = null;
		for (int tries = 0; tries < 2; tries++) {
			try {
				if (m_catStmt == null) {
					connectToCatalog();
				}
				return lookupInCatalog(nDBID);
			} catch (ALSDatabaseConnectionIssue e) {
				lastIssue = e;
			}
		}
		throw lastIssue;
	}

	private ADatabase lookupInCatalog(int nDBID) throws ALSDatabaseConnectionIssue {
		ResultSet rs = null;
		try {
			m_catStmt.setInt(1, nDBID);
			rs = m_catStmt.executeQuery();
			String sName = null;
			String sSchemaName = null;
			while (rs.next()) {
				sName = rs.getString(1);
				sSchemaName = rs.getString(2);
			}
			m_catConn.commit();
			if (sName == null) {
				return null;
			}
			ISchema schema;
			try {
				schema = ASchemaManager.theInstance().getSchema(sSchemaName);
			} catch (ASchemaNotFoundException e) {
				throw new ALSDatabaseConnectionIssue("unexpected schema: " + sSchemaName, e);
			}
			// e.g. admin schema "aris" and id 1000 give "aris.DB1000Y"
			String sSchemaPrefix = APropertiesHelper.getProperties(m_sServerName).getProperty("arisadm_schema", "") + '.' + DatabasePrefix.getPrefix(nDBID);
			IStatementProvider statementProvider = m_mapping.createStatementProvider(m_system, sSchemaPrefix);
			ILSDatabaseInfo dbInfo = createDatabaseInfo(nDBID, sName, schema.getName(), schema.getVersion());
			return new ADatabase(this, new ADatabaseDataProvider(nDBID, sName, schema, statementProvider, sSchemaPrefix, m_mapping,
					new ACxnPoolBasedConnectionLeaseStrategy(getCxnPoolManager().getCxnPool(dbInfo)),
					new ALSLocalFactory().getLockService(m_sServerName).getDatabaseAdmin()));
		} catch (SQLException e) {
			disconnectFromCatalog();
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		} catch (ALSInternalErrorException e) {
			disconnectFromCatalog();
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		} finally {
			if (rs != null) try { rs.close(); } catch (SQLException ignored) { }
		}
	}

	@Override
	public synchronized void closeAll() {
		super.closeAll();
		disconnectFromCatalog();
	}

	private void connectToCatalog() throws ALSDatabaseConnectionIssue {
		try {
			Properties props = APropertiesHelper.getProperties(m_sServerName);
			Properties connProps = new Properties();
			connProps.setProperty("user", props.getProperty("arisadm_user"));
			connProps.setProperty("password", props.getProperty("arisadm_pwd"));
			m_catConn = DriverManager.getConnection(props.getProperty("url"), connProps);
			m_catConn.setAutoCommit(false);
			ConnectionCounter.getInstance().registerConnection(m_catConn);
			m_system.getMissingConnectionsDetector().registerPermanent(new IConnectionLeaseActivity() {
				public String getActivityID() {
					return "A" + System.currentTimeMillis();
				}
			}, m_catConn, "none", 0, "admin connection", false);
			m_catStmt = m_catConn.prepareStatement("select dbname, vschemaname from " + props.getProperty("arisadm_schema") + ".dblist where dbid=?");
		} catch (SQLException e) {
			disconnectFromCatalog();
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		}
	}

	/**
	 * Closes the catalog statement and connection and every connection pool of this manager.
	 */
	private void disconnectFromCatalog() {
		if (m_catStmt != null) try { m_catStmt.close(); } catch (SQLException ignored) { }
		if (m_catConn != null) {
			try {
				m_catConn.close();
				ConnectionCounter.getInstance().unregisterConnection(m_catConn);
			} catch (SQLException ignored) { }
		}
		m_catStmt = null;
		m_catConn = null;
		getCxnPoolManager().closeAllCxnPools();
	}
}
