/*
 * Wires together the database-specific parts of this backend: the admin object, a database manager
 * with a growing connection pool, a statement provider, and the behaviors shared between them. One
 * parameter-list filler is created per mapping and shared by the OID behavior and by every
 * statement provider this mapping creates. The connection URL and admin credentials are read from
 * the properties registered for the given server id. startDatabase launches the engine and turns a
 * launcher failure into a fatal init exception.
 */
package com.quadetro.dl.mapimpl.olite;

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
import com.quadetro.dl.mapimpl.olite.dblauncher.AOliteLauncher;
import com.quadetro.dl.mapimpl.olite.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.olite.ls.AOliteDatabaseManager;
import com.quadetro.dl.mapimpl.olite.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.olite.shared.AOliteSchemaMappingManager;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

/**
 * Mapping for Oracle Lite
 */
public class AMapping implements IMapping
{
  /**
   * Must stay declared above the OID behavior field, which is built from it; a forward reference
   * in that initializer would not compile.
   */
  private IParamListFillerBehavior m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(40, 0);
  private IOIDBehavior m_oidBehavior = new ADefaultOIDBehavior(m_paramListFillerBehavior);
  
  private IConnectionBehavior m_connectionBehavior = new AConnectionBehavior();
  
  @Override
  public IDatabaseAdmin createDatabaseAdmin(final IDLSystem p_system, final String p_sLSid, Properties p_props)
  {
    return new ADatabaseAdminFactory(p_system, p_sLSid).createDatabaseAdmin();
  }

  @Override
  public ADatabaseManager createDatabaseManager(IDLSystem p_idlSystem, final String p_sLSid) throws AFatalInitException
  {
    // The URL is read once, but credentials come through a provider, so user and password are
    // re-read from the server properties each time the provider is asked.
    AConnectionFactory cf = new AConnectionFactory(getURL(p_sLSid), getConnectPropertiesProvider(p_sLSid));

    AGrowingConnectionPool connectionPool = new AGrowingConnectionPool(p_idlSystem, "LS", cf, 4);
    // The pool is wrapped in a shared pool manager and handed, together with this mapping, to the
    // database manager.
    return new AOliteDatabaseManager(p_idlSystem, this, p_sLSid, new SharedCxnPoolManager(connectionPool));
  }

  private String getURL(final String p_sLSid)
  {
    // Properties.getProperty returns null when the server's properties have no url key.
    return APropertiesHelper.getProperties(p_sLSid).getProperty("url");
  }

  /**
   * @return property containing user / pwd (and more properties)
   */
  private IConnectPropertiesProvider getConnectPropertiesProvider(final String p_sServerName)
  {
    return new IConnectPropertiesProvider()
    {
      @Override
      public Properties getJDBCConnectProperties()
      {
        // Fetched on every call rather than cached, so changes to the server properties show up on
        // the next connect.
        Properties serverProps = APropertiesHelper.getProperties(p_sServerName);

        Properties ret = new Properties();
        // Properties.setProperty goes through Hashtable.put, which throws NullPointerException for
        // a null value, so a missing arisadm_user or arisadm_pwd fails here.
        ret.setProperty("user", serverProps.getProperty("arisadm_user"));
        ret.setProperty("password", serverProps.getProperty("arisadm_pwd"));
        return ret;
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
  public IStatementProvider createStatementProvider(IDLSystem system, String p_sServerName)
  {
    // Each call builds a new provider but passes the single schema mapping manager instance and
    // this mapping's shared filler.
    return new ADefaultStatementProvider(system, p_sServerName, AOliteSchemaMappingManager.theInstance(), m_paramListFillerBehavior);
  }

  @Override
  public IDatabaseEngineStopper startDatabase(final String p_sServer, final Properties p_props) throws AFatalInitException
  {
    // The launcher reads url, data path, file name and maximum wait time from the given
    // properties.
    final AOliteLauncher engine = new AOliteLauncher(p_props);
    
    try {
      engine.startup();
    }
    catch (AOliteLauncher.ACannotStartException e) {
      // Keeps the launcher's message and cause, so the init failure reports why the engine did not
      // come up.
      throw new AFatalInitException(e.getMessage(), e);
    }
    
    // The version passed on is the launcher's getMajorDBMSVersion, which returns 0.
    return new ADatabaseEngineStopperDoNothing(engine.getMajorDBMSVersion());
  }


}
