/*
 * Wires up the SQL Server variant of the mapping layer. It builds the database admin, a database
 * manager backed by a growing connection pool, and statement providers, and it starts the database
 * engine through a launcher. The connection URL and login credentials are looked up by system name
 * through APropertiesHelper only when a factory needs them. One parameter list filler instance is
 * shared by the OID behavior and every statement provider, and one connection behavior instance is
 * handed out to all callers.
 */
package com.quadetro.dl.mapimpl.mssql;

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
import com.quadetro.dl.mapimpl.mssql.dblauncher.ASQLSRVLauncher;
import com.quadetro.dl.mapimpl.mssql.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.mssql.ls.ASQLSRVDatabaseManager;
import com.quadetro.dl.mapimpl.mssql.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.mssql.shared.ASQLSRVSchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

/**
 * The AMapping class is the starting point for all MSSQLServer specific coding.
 * So, this class has the knowledge from the rest of the system to the MSSQLServer
 * mapping layer. Within the getter methods, all specific helper classes are
 * returned.
 */
public class AMapping implements IMapping {

    /**
     * Field initializers run in textual order, so this must stay above m_oidBehavior, or
     * ADefaultOIDBehavior would receive null.
     */
    private IParamListFillerBehavior m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(1, 0);

    private IOIDBehavior m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
    private IConnectionBehavior m_connectionBehavior = new AConnectionBehavior();


    public AMapping() {
    }

    /* implements IMapping */

    public IDatabaseAdmin createDatabaseAdmin(IDLSystem a_appliedDLSystem, String a_systemName, Properties a_connectProperties) {
        ADatabaseAdminFactory daf = new ADatabaseAdminFactory(a_systemName);
        return daf.createDatabaseAdmin();
    }

    public ADatabaseManager createDatabaseManager(IDLSystem a_appliedDLSystem, String a_systemName) throws AFatalInitException {
        // The URL is fixed now, but the credentials come through a provider that rereads the
        // system properties each time getJDBCConnectProperties is called.
        AConnectionFactory cf = new AConnectionFactory(getURL(a_systemName), getConnectPropertiesProvider(a_systemName));
        // The pool is tagged "LS" and given the constant 4, and the database manager reaches it
        // only through a SharedCxnPoolManager wrapper.
        AGrowingConnectionPool cp = new AGrowingConnectionPool(a_appliedDLSystem, "LS",cf, 4);
        ASQLSRVDatabaseManager mdf  = new ASQLSRVDatabaseManager(a_appliedDLSystem, this, a_systemName, new SharedCxnPoolManager(cp));
        return mdf;
    }

    private String getURL(String a_systemName) {
        // Properties.getProperty yields null when the system's properties have no "url" entry.
        return APropertiesHelper.getProperties(a_systemName).getProperty("url");
    }

    private IConnectPropertiesProvider getConnectPropertiesProvider(final String p_sServerName) {
        return new IConnectPropertiesProvider() {
            public Properties getJDBCConnectProperties() {
                Properties p= APropertiesHelper.getProperties(p_sServerName);
                Properties props = new Properties();
                // Properties.setProperty throws NullPointerException on a null value, so a missing
                // arisadm_user or arisadm_pwd entry fails here, when the properties are fetched,
                // rather than inside the driver.
                props.setProperty("user", p.getProperty("arisadm_user"));
                props.setProperty("password", p.getProperty("arisadm_pwd"));
                return props;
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

    public IStatementProvider createStatementProvider(IDLSystem a_appliedDLSystem, String a_systemName) {
        return new ADefaultStatementProvider(a_appliedDLSystem, a_systemName, ASQLSRVSchemaMappingManager.theInstance(), m_paramListFillerBehavior);
    }

    /**
     * A launcher startup failure is rewrapped as AFatalInitException with the same message. On
     * success a do-nothing stopper is returned, so the engine is never stopped through the result.
     */
    public IDatabaseEngineStopper startDatabase(String a_systemName, Properties a_connectProperties) throws AFatalInitException {
        ASQLSRVLauncher l = new ASQLSRVLauncher(a_connectProperties);
        try {
           l.startup();
        } catch (ASQLSRVLauncher.ACannotStartException x) {
            throw new AFatalInitException(x.getMessage(), x);
        }
        return new ADatabaseEngineStopperDoNothing(0);
    }
}
