/*
 * Supplies the DB2 pieces that the core layer asks an IMapping for. The behavior objects are built
 * once in the constructor and returned by the getters, while the database manager, statement
 * provider and admin object are built anew for each server name passed in. Connection settings
 * come from the per-server properties returned by APropertiesHelper.getProperties: the "url" key
 * feeds the connection factory, and an anonymous provider turns the user and password keys into
 * JDBC connect properties. startDatabase runs ADB2Launcher against the setup properties and turns
 * a failure to start into an AFatalInitException.
 */
package com.quadetro.dl.mapimpl.db2;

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
import com.quadetro.dl.mapimpl.db2.dblauncher.ADB2Launcher;
import com.quadetro.dl.mapimpl.db2.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.db2.ls.ADB2DatabaseManager;
import com.quadetro.dl.mapimpl.db2.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.db2.shared.ADB2SchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

public class AMapping implements IMapping {

    /**
     * One filler instance is shared: the OID behavior and every statement provider from
     * createStatementProvider receive this same object, so replacing it here affects all three.
     */
    private IParamListFillerBehavior m_paramListFillerBehavior;
    private IOIDBehavior m_oidBehavior;
    private IConnectionBehavior m_connectionBehavior;

    public AMapping() {
        // Must be built before the OID behavior, which takes it as its constructor argument on the
        // next line.
        m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(40, 0);                      
        m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
        m_connectionBehavior = new AConnectionBehavior();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.IMapping#createDatabaseAdmin(com.quadetro.dl.IDLSystem, java.lang.String, java.util.Properties)
     */
    public IDatabaseAdmin createDatabaseAdmin(IDLSystem p_dlSys, String p_sServerName, Properties p_props) {
        return new ADatabaseAdminFactory(p_dlSys, p_sServerName).createDatabaseAdmin();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.IMapping#createDatabaseManager(com.quadetro.dl.IDLSystem, java.lang.String)
     */
    public ADatabaseManager createDatabaseManager(IDLSystem aDLSys, String p_sServerName)
            throws AFatalInitException {
        // The factory gets a provider instead of fixed credentials, so user and password are
        // looked up each time the provider's method is called, not once here.
        AConnectionFactory connectionFactory = 
            new AConnectionFactory(getURL(p_sServerName), getConnectPropertiesProvider(p_sServerName));

        // Each call builds a new pool, so two managers created for the same server name do not
        // share connections.
        AGrowingConnectionPool connectionPool  = new AGrowingConnectionPool(aDLSys, "LS", connectionFactory, 4);

        return new ADB2DatabaseManager(aDLSys, this, p_sServerName, new SharedCxnPoolManager(connectionPool));
    }

    /**
     * @param p_sServerName
     * @return the url.
     */
    private String getURL(String p_sServerName) {
        // Returns null when the server's properties have no "url" key, and that null is passed on
        // to the connection factory unchecked.
        Properties props = APropertiesHelper.getProperties(p_sServerName);        
        return props.getProperty("url");
    }

    /**
     * @return Returns the connectPropertiesProvider.
     */
    private com.quadetro.dl.shared.IConnectPropertiesProvider getConnectPropertiesProvider(
            final String p_sServerName) {
        // The parameter is declared final so this anonymous class can capture it.
        return new IConnectPropertiesProvider() {
            public Properties getJDBCConnectProperties() {
                // Fetched on every call of getJDBCConnectProperties rather than when the provider
                // is created.
                Properties dbArisProps = APropertiesHelper.getProperties(p_sServerName);                
                Properties jdbcConnectProperties = new Properties();    
                // Properties.setProperty rejects a null value with a NullPointerException, so a
                // missing user or password key fails here, at the moment connect properties are
                // requested.
                jdbcConnectProperties.setProperty("user", 
                        dbArisProps.getProperty("arisadm_user"));
                jdbcConnectProperties.setProperty("password", 
                        dbArisProps.getProperty("arisadm_pwd"));
                
                // The same driver property that AConnectionBehavior.addConnectProperties sets.
                jdbcConnectProperties.setProperty("retrieveMessagesFromServerOnGetMessage","true");
                
                return jdbcConnectProperties;
            }
        };
    }
    
    /**
     *  implementation of interface method
     */
    public IConnectionBehavior getConnectionBehavior() {
        return m_connectionBehavior;
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.IMapping#getOIDBehavior()
     */
    public IOIDBehavior getOIDBehavior() {
        return m_oidBehavior;
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.IMapping#getParamListFillerBehavior()
     */
    public IParamListFillerBehavior getParamListFillerBehavior() {
        return m_paramListFillerBehavior;
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.IMapping#createStatementProvider(com.quadetro.dl.IDLSystem, java.lang.String)
     */
    public IStatementProvider createStatementProvider(IDLSystem aDLSys, String p_sServerName) {
        // Each provider gets the singleton DB2 schema mapping manager and the filler shared with
        // the OID behavior.
        return new ADefaultStatementProvider(
                aDLSys, 
                p_sServerName, 
                ADB2SchemaMappingManager.theInstance(), 
                m_paramListFillerBehavior);

    }
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.dl.ls.core.logic.IMapping#startDatabase(java.lang.String, java.util.Properties)
     */
    public IDatabaseEngineStopper startDatabase(String p_sServerName,
            Properties p_setupProps) throws AFatalInitException {

        // The launcher reads the url, wait limit, driver class and admin credentials from the
        // setup properties, not from the per-server properties used above.
        ADB2Launcher launcher = new ADB2Launcher(p_setupProps);
        try 
        {
            launcher.startup();
        } catch (ADB2Launcher.ACannotStartException e) {
            // Keeps the launcher's message and cause, so the init failure still shows whether
            // loading the driver, connecting or installing the catalog went wrong.
            throw new AFatalInitException(e.getMessage(), e);
        }
        return new ADatabaseEngineStopperDoNothing(0);
    }

}
