/*
 * Wires up the PostgreSQL mapping. One parameter-list filler is created up front and shared by the
 * OID behavior and by every statement provider. Database managers get a growing connection pool
 * whose URL and credentials come from the server's properties. startDatabase launches the server
 * through APGLauncher and returns a stopper that does nothing, and the connection behavior is the
 * no-op AConnectionBehavior.
 */
package com.quadetro.dl.mapimpl.pg;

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
import com.quadetro.dl.mapimpl.pg.dblauncher.APGLauncher;
import com.quadetro.dl.mapimpl.pg.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.pg.ls.APGDatabaseManager;
import com.quadetro.dl.mapimpl.pg.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.pg.shared.APGSchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

/**
 * PostgreSQL specific mapping; doesn't require much state.
 *
 */
public class AMapping implements IMapping {

	private IParamListFillerBehavior m_paramListFillerBehavior;
	private IOIDBehavior m_oidBehavior;
	private IConnectionBehavior m_connectionBehavior;
	
	public AMapping() {
		m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(40, 0);
		// Built from the filler assigned just above, so that assignment must come first.
		m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
		m_connectionBehavior = new AConnectionBehavior();
	}

	@Override
	public IDatabaseAdmin createDatabaseAdmin(IDLSystem p_DLSystem, String p_sServerName, Properties p_props) {
		return new ADatabaseAdminFactory(p_DLSystem, p_sServerName).createDatabaseAdmin(); 
	}

	@Override
	public ADatabaseManager createDatabaseManager(IDLSystem p_DLSystem, String p_sServerName) throws AFatalInitException {
		// The connection factory receives the URL as a fixed string but gets the credentials only
		// through the provider object built below.
		AGrowingConnectionPool  connectionPool =
			new AGrowingConnectionPool(
					p_DLSystem,
					"LS",
					new AConnectionFactory(getURL(p_sServerName),
							getConnectPropertiesProvider(p_sServerName)),
					4 );
		
		return new APGDatabaseManager(p_DLSystem, this, p_sServerName, new SharedCxnPoolManager(connectionPool));
	}
	
	private String getURL(String p_sServerName) {
		// Reads the "url" key of the server's properties; Properties.getProperty returns null if
		// that key is absent.
		Properties propertiesFile = APropertiesHelper.getProperties(p_sServerName);
		return propertiesFile.getProperty("url");
	}
	
	private IConnectPropertiesProvider getConnectPropertiesProvider(final String p_sServerName) {
		return new IConnectPropertiesProvider() {

			@Override
			public Properties getJDBCConnectProperties() {
				// Reads the server's properties anew on every call instead of capturing the values
				// when the provider is created.
				Properties propertiesFile = APropertiesHelper
						.getProperties(p_sServerName);
				Properties jdbcConnectProperties = new Properties();
				// Both arisadm_user and arisadm_pwd must be set, since Properties.setProperty
				// rejects a null value with a NullPointerException.
				jdbcConnectProperties.setProperty("user", propertiesFile.getProperty("arisadm_user"));
				jdbcConnectProperties.setProperty("password", propertiesFile.getProperty("arisadm_pwd"));
				return jdbcConnectProperties;
			}};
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

	public IStatementProvider createStatementProvider(IDLSystem p_dlSystem,
			String p_sServerName) {
		// Each provider shares this mapping's single param-list filler and the singleton
		// PostgreSQL schema mapping manager.
		return new ADefaultStatementProvider(p_dlSystem, p_sServerName, APGSchemaMappingManager.theInstance(), m_paramListFillerBehavior);
	}

	/**
	 * start the database
	 */
	public IDatabaseEngineStopper startDatabase(String p_sServerName, Properties p_props)
			throws AFatalInitException {
        // The launcher takes its paths, URL, credentials and wait limit from p_props rather than
        // from the server's properties file.
        APGLauncher oLauncher = new APGLauncher(p_props);
        try {
			oLauncher.startup();
		} catch (APGLauncher.ACannotStartException e) {
			// Wraps the launcher's failure in the mapping's fatal init exception, keeping the
			// original as its cause.
			throw new AFatalInitException(e.getMessage(), e);
		}
		// The launcher always reports version 0, and this stopper does nothing; the server is
		// stopped instead by the shutdown hook that APGLauncher registers.
		return new ADatabaseEngineStopperDoNothing(
				oLauncher.getMajorDBMSVersion());
	}

}
