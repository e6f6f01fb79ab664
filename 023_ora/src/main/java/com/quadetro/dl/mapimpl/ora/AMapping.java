/*
 * Oracle implementation of IMapping that assembles the per-alias runtime objects. One param-list
 * filler instance, built with arguments 40 and 0, is shared by the OID behavior and every
 * statement provider. createDatabaseManager reads the alias's "url" and the
 * arisadm_user/arisadm_pwd credentials, builds a connection factory from them, wraps it in a
 * growing pool and passes that pool to the Oracle database manager. startDatabase launches the
 * Oracle engine from the given properties and turns a launch failure into a fatal init error.
 */
package com.quadetro.dl.mapimpl.ora;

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
import com.quadetro.dl.mapimpl.ora.dblauncher.AOraLauncher;
import com.quadetro.dl.mapimpl.ora.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.ora.ls.AORADatabaseManager;
import com.quadetro.dl.mapimpl.ora.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.ora.shared.AORASchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

/**
 * The only entry point into a mapping for a certain kind of DBMS.
 */
public class AMapping implements IMapping {
    /**
     * Field initializers run in textual order, so this field must stay above m_oidBehavior, which
     * receives it; moved below, the OID behavior would be built with null.
     */
    private IParamListFillerBehavior m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(40, 0);
    private IOIDBehavior m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
    private IConnectionBehavior m_connectionBehavior = new AConnectionBehavior();

    public IDatabaseAdmin createDatabaseAdmin (IDLSystem p_dlsys, String p_sAlias, Properties p_properties) {
        // Only the alias reaches the factory; the system and properties arguments do not influence
        // the result.
        return new ADatabaseAdminFactory(p_sAlias).createDatabaseAdmin();
    }

    public ADatabaseManager createDatabaseManager (IDLSystem p_dlsys, String dbAlias) throws AFatalInitException {
        AConnectionFactory connFct = new AConnectionFactory(getURL(dbAlias), getConnectPropertiesProvider(dbAlias));
        // The pool is labelled "LS" and built with the argument 4; a new pool and factory are
        // created on every call.
        AGrowingConnectionPool connectionPoolManager = new AGrowingConnectionPool(p_dlsys, "LS", connFct, 4);
        return new AORADatabaseManager(p_dlsys, this, dbAlias, new SharedCxnPoolManager(connectionPoolManager));
    }

    private String getURL(String dbAlias) {
        // Yields null when the alias's properties have no "url" key.
        String url = APropertiesHelper.getProperties(dbAlias).getProperty("url");
        return url;
    }

    private IConnectPropertiesProvider getConnectPropertiesProvider(final String p_sServerName) {
        return new IConnectPropertiesProvider() {
            public Properties getJDBCConnectProperties() {
                // Properties are looked up on every call, so credentials are read when a
                // connection is made rather than when the provider is created.
                Properties properties = APropertiesHelper.getProperties(p_sServerName);
                Properties connectProps = new Properties();
                // Properties rejects null values, so a missing arisadm_user or arisadm_pwd entry
                // throws NullPointerException here.
                connectProps.setProperty("user", properties.getProperty("arisadm_user"));
                connectProps.setProperty("password", properties.getProperty("arisadm_pwd"));
                return connectProps;
            }
        };
    }

    public IConnectionBehavior getConnectionBehavior () {
        return m_connectionBehavior;
    }

    public IOIDBehavior getOIDBehavior () {
        return m_oidBehavior;
    }

    public IParamListFillerBehavior getParamListFillerBehavior () {
        return m_paramListFillerBehavior;
    }

    public IStatementProvider createStatementProvider (IDLSystem p_dlsys, String dbAlias) {
        return new ADefaultStatementProvider(p_dlsys, dbAlias, AORASchemaMappingManager.theInstance(), m_paramListFillerBehavior);
    }

    public IDatabaseEngineStopper startDatabase (String p_sDbAlias, Properties properties)
            throws AFatalInitException {
        AOraLauncher oraLauncher = new AOraLauncher(properties);

        try {
            oraLauncher.startup();
        } catch (AOraLauncher.ACannotStartException e) {
            // Keeps the launcher's message and cause.
            throw new AFatalInitException(e.getMessage(), e);
        }

        // The stopper is built with the major version the launcher reports after a successful
        // startup.
        return new ADatabaseEngineStopperDoNothing(oraLauncher.getMajorDBMSVersion());
    }
}
