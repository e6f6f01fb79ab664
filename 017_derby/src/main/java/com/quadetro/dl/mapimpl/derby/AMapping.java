/*
 * Supplies the Derby-specific pieces the database layer asks for: a database admin, a database
 * manager, a statement provider, the shared behavior objects, and the start of the Derby network
 * server. The behavior objects are built once per mapping and the getters hand out those same
 * instances. The database manager gets a per-database connection pool whose factories read the URL
 * and password from the property set named by the server name. startDatabase returns the launcher
 * itself as the engine stopper and turns launch failures into AFatalInitException.
 */
package com.quadetro.dl.mapimpl.derby;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.IConnectionFactory;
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
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.derby.derbylauncher.ADerbyLauncher;
import com.quadetro.dl.mapimpl.derby.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.derby.ls.ADerbyDatabaseManager;
import com.quadetro.dl.mapimpl.derby.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.derby.shared.ADerbySchemaMappingManager;
import com.quadetro.dl.mapping.common.IConnectionFactoryProvider;
import com.quadetro.dl.mapping.common.PerDatabaseCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Properties;

public class AMapping implements IMapping
{
    private IParamListFillerBehavior m_paramListFillerBehavior;
    private IOIDBehavior m_oidBehavior;
    private IConnectionBehavior m_connectionBehavior;

    public AMapping()
    {
        super();
        // The filler is created first because the OID behavior takes it, and every statement
        // provider built later gets this same instance.
        m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(30, 0);
        m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
        m_connectionBehavior = new AConnectionBehavior();
    }

    @Override
    public IDatabaseAdmin createDatabaseAdmin(IDLSystem p_system,
        String p_sProperties, Properties p_properties)
    {
        return new ADatabaseAdminFactory(p_system, p_sProperties)
            .createDatabaseAdmin();
    }

    @Override
    public ADatabaseManager createDatabaseManager(IDLSystem p_system,
        String p_sProperties) throws AFatalInitException
    {
        // The mapping passes itself so the manager can reach the shared behaviors; the pool is
        // tagged "LS" and its factories are bound to the p_sProperties name.
        return new ADerbyDatabaseManager(p_system, this, p_sProperties,
            new PerDatabaseCxnPoolManager(p_system, "LS",
                getCxnFactoryProvider(p_sProperties)));
    }

    /**
     * The server name here is the same string the manager received as p_sProperties; it selects
     * the property set that APropertiesHelper loads.
     */
    private IConnectionFactoryProvider getCxnFactoryProvider(
        final String p_sServerName)
    {
        return new IConnectionFactoryProvider() {
            @Override
            public IConnectionFactory getConnectionFactory(
                ILSDatabaseInfo p_databaseInfo)
            {
                // A new factory is built on each call and the URL is read again at that point;
                // p_databaseInfo is ignored, so every database gets the same URL and credentials.
                return new AConnectionFactory(getURL(p_sServerName),
                    getConnectPropertiesProvider(p_sServerName));
            }
        };
    }

    private String getURL(String p_sServerName)
    {
        Properties props = APropertiesHelper.getProperties(p_sServerName);
        // The result is null when the loaded property set has no "url" entry.
        String lsUrl = props.getProperty("url");
        return lsUrl;
    }

    private IConnectPropertiesProvider getConnectPropertiesProvider(
        final String p_sServerName)
    {
        return new IConnectPropertiesProvider() {
            @Override
            public Properties getJDBCConnectProperties()
            {
                // A fresh set is built on each call, so the password comes from the current
                // properties; if the arisadm_pwd entry is missing, setProperty throws
                // NullPointerException.
                Properties props = new Properties();
                props.setProperty("user", "aris");
                props.setProperty("password",
                    APropertiesHelper.getProperties(p_sServerName)
                        .getProperty("arisadm_pwd"));
                return props;
            }
        };
    }

    @Override
    public IConnectionBehavior getConnectionBehavior()
    {
        return m_connectionBehavior;
    }

    @Override
    public IOIDBehavior getOIDBehavior()
    {
        return m_oidBehavior;
    }

    @Override
    public IParamListFillerBehavior getParamListFillerBehavior()
    {
        return m_paramListFillerBehavior;
    }

    @Override
    public IStatementProvider createStatementProvider(IDLSystem p_system,
        String p_sProperties)
    {
        // Each call creates a new provider, but all of them share the singleton schema mapping
        // manager and this mapping's filler.
        return new ADefaultStatementProvider(p_system, p_sProperties,
            ADerbySchemaMappingManager.theInstance(), m_paramListFillerBehavior);
    }

    @Override
    public IDatabaseEngineStopper startDatabase(String p_sServerName,
        Properties p_properties) throws AFatalInitException
    {
        try
        {
            // The launcher takes its database path, class path and port from p_properties, and
            // startup either finds a server already answering on that port or starts one in a
            // separate JVM.
            ADerbyLauncher launcher = new ADerbyLauncher(p_properties);
            launcher.startup();
            // Because the launcher is returned as the stopper, stopDatabaseEngine later shuts down
            // the server, whether this call started it or found it already running.
            return launcher;
        }
        catch (ADerbyLauncher.ACannotStartException e)
        {
            throw new AFatalInitException(e.getMessage(), e);
        }
    }

}
