/*
 * Supplies the HSQLDB-specific parts of the data layer: the database admin, the database manager
 * with its connection pool, the statement provider, and the connection, OID and parameter-list
 * behaviors. Server settings are looked up by server name through APropertiesHelper, with "url"
 * giving the JDBC URL and arisadm_user/arisadm_pwd giving the credentials. startDatabase launches
 * the engine from the given server variables, and the OID behavior and every statement provider
 * share the one parameter-list filler held here.
 */
package com.quadetro.dl.mapimpl.hsqldb;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.ADefaultOIDBehavior;
import com.quadetro.dl.ls.core.logic.ADefaultParamListFillerBehavior;
import com.quadetro.dl.ls.core.logic.ADefaultStatementProvider;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IOIDBehavior;
import com.quadetro.dl.ls.core.logic.IParamListFillerBehavior;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseEngineStopperDoNothing;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.hsqldb.dblauncher.AHSQLDBLauncher;
import com.quadetro.dl.mapimpl.hsqldb.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.hsqldb.ls.AHSQLDBDatabaseManager;
import com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.hsqldb.shared.AHSQLDBSchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

public class AMapping implements IMapping {
	/**
	 * The same filler instance is handed to the OID behavior and to each statement provider, so
	 * replacing it here changes them together.
	 */
	private IParamListFillerBehavior	m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(40, 0);
	private IOIDBehavior				m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
	private IConnectionBehavior			m_connectionBehavior = new AConnectionBehavior();
	
	public IDatabaseAdmin createDatabaseAdmin(IDLSystem p_system, String p_sServerName, Properties p_serverVarsI) {
		ADatabaseAdminFactory factory = new ADatabaseAdminFactory(p_system, p_sServerName);
		return factory.createDatabaseAdmin();
	}

	/**
	 * Builds a growing pool whose connections come from AConnectionFactory using this server's URL
	 * and credentials. It then wraps the pool in a SharedCxnPoolManager for the HSQLDB database
	 * manager.
	 */
	public ADatabaseManager createDatabaseManager(IDLSystem p_system, String p_sServerName) throws AFatalInitException {
		String li_sURL = getURL(p_sServerName);
		IConnectPropertiesProvider li_JDBCProperties = getConnectPropertiesProvider( p_sServerName );
		AGrowingConnectionPool li_connectionPool = new AGrowingConnectionPool(p_system, "LS", new AConnectionFactory(li_sURL, li_JDBCProperties), 4 );
		ADatabaseManager databaseManager = new AHSQLDBDatabaseManager(p_system, this, p_sServerName, new SharedCxnPoolManager( li_connectionPool ) );
		return databaseManager;
	}
	

    private String getURL(String p_sServerName) {
        Properties propHelper = APropertiesHelper.getProperties(p_sServerName);
        String sURL = propHelper.getProperty("url");
        return sURL;
    }
    
    
	/**
	 * The returned provider re-reads the server properties through APropertiesHelper on every call
	 * instead of capturing them once. The credentials are therefore looked up each time connect
	 * properties are requested.
	 */
	private IConnectPropertiesProvider getConnectPropertiesProvider( final String p_sServerName ) {
		return new IConnectPropertiesProvider() { 
			public Properties getJDBCConnectProperties() {
		        Properties propHelper = APropertiesHelper.getProperties(p_sServerName);
		        Properties jdbcProperties = new Properties();
		        jdbcProperties.setProperty("user", propHelper.getProperty("arisadm_user"));
		        jdbcProperties.setProperty("password", propHelper.getProperty("arisadm_pwd"));
		        return jdbcProperties;
			}
		};
	}

	public IConnectionBehavior getConnectionBehavior() {
		return m_connectionBehavior;
	}

	public IOIDBehavior getOIDBehavior() {
		return m_oidBehavior;
	}

	public IParamListFillerBehavior getParamListFillerBehavior() {
		return m_paramListFillerBehavior;
	}

	public IStatementProvider createStatementProvider(IDLSystem p_system, String p_sServerName) {
		return new ADefaultStatementProvider(p_system, p_sServerName, AHSQLDBSchemaMappingManager.theInstance(), m_paramListFillerBehavior);
	}

	/**
	 * Starts the engine through AHSQLDBLauncher and turns its ACannotStartException into
	 * AFatalInitException with the same message and cause. The stopper returned is an
	 * ADatabaseEngineStopperDoNothing built from the launcher's major version, which is 0, and not
	 * the launcher itself.
	 */
	public IDatabaseEngineStopper startDatabase(String p_sServerName,
			Properties p_serverVarsI) throws AFatalInitException {
        AHSQLDBLauncher dbLauncher = new AHSQLDBLauncher(p_serverVarsI);
        try {
			dbLauncher.startup();
		} 
        catch (AHSQLDBLauncher.ACannotStartException ex) {
			throw new AFatalInitException(ex.getMessage(), ex);
		}
        return new ADatabaseEngineStopperDoNothing(dbLauncher.getMajorDBMSVersion());
	}
}
