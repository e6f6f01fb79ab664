/*
 * Wires the database-specific pieces behind IMapping: it hands out one shared connection behavior,
 * OID behavior and parameter-list filler, and builds database admins, managers, statement
 * providers and the server launcher on request. Database managers get a per-database connection
 * pool whose factory looks up the JDBC url and password from the server's properties each time a
 * connection factory is requested. The same parameter-list filler instance is passed to the OID
 * behavior and to every statement provider. startDatabase launches the server process and returns
 * the launcher as the handle for stopping it.
 */
package com.quadetro.dl.mapimpl.nasa;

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
import com.quadetro.dl.mapimpl.nasa.asalauncher.AASALauncher;
import com.quadetro.dl.mapimpl.nasa.dl.AConnectionFactory;
import com.quadetro.dl.mapimpl.nasa.ls.AASADatabaseManager;
import com.quadetro.dl.mapimpl.nasa.ls.dbadmin.ADatabaseAdminFactory;
import com.quadetro.dl.mapimpl.nasa.shared.AASASchemaMappingManager;
import com.quadetro.dl.mapping.common.IConnectionFactoryProvider;
import com.quadetro.dl.mapping.common.PerDatabaseCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Properties;

public class AMapping implements IMapping {

  private IParamListFillerBehavior m_paramListFillerBehavior = new ADefaultParamListFillerBehavior(30, 0);

  /**
   * Built from the field above, so field order matters: if m_paramListFillerBehavior were declared
   * after this line, this.m_paramListFillerBehavior would still be null here.
   */
  private IOIDBehavior m_oidBehavior = new ADefaultOIDBehavior(this.m_paramListFillerBehavior);

  private IConnectionBehavior m_connectionBehavior = new AConnectionBehavior();

  
  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.IMapping#
   *      createDatabaseAdmin(com.quadetro.dl.IDLSystem, java.lang.String, java.util.Properties)
   */
  public IDatabaseAdmin createDatabaseAdmin(IDLSystem p_dlSystem, String p_sServerName, Properties p_changedProperties) {
    ADatabaseAdminFactory dbAdminFactory = new ADatabaseAdminFactory(p_dlSystem, p_sServerName);
    return dbAdminFactory.createDatabaseAdmin();
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.IMapping#createDatabaseManager(com.quadetro.dl.IDLSystem, java.lang.String)
   */
  public ADatabaseManager createDatabaseManager(IDLSystem p_dlSystem, String p_sServerName)
      throws AFatalInitException {
    // The pool is tagged "LS" and gets a provider bound to p_sServerName, so its connection
    // factories use that server's url and credentials.
    return new AASADatabaseManager(p_dlSystem, this, p_sServerName,
        new PerDatabaseCxnPoolManager(p_dlSystem, "LS", getCxnFactoryProvider(p_sServerName)));
  }

  @SuppressWarnings("serial")
  private IConnectionFactoryProvider getCxnFactoryProvider(final String p_sServerName) {
    return new IConnectionFactoryProvider() {

      /* (non-Javadoc)
       * @see com.quadetro.dl.mapping.common.IConnectionFactoryProvider#getConnectionFactory(com.quadetro.dl.shared.ILSDatabaseInfo)
       */
      public IConnectionFactory getConnectionFactory(ILSDatabaseInfo databaseInfo) {
        // databaseInfo is not consulted: each call builds a new factory from the captured server
        // name, looking up the url and password again at that moment.
        return new AConnectionFactory(getURL(p_sServerName), getConnectPropertiesProvider(p_sServerName));
      }
    };
  }

  /**
   * Liefert die jdbc-url
   * 
   * @return  jdbc-Url, wie in der Property: url 
   */
  private String getURL(String p_sServerName) {
    // Returns null when the server's properties have no "url" entry, since no default is given.
    String url = APropertiesHelper.getProperties(p_sServerName).getProperty("url");
    return url;
  }


  /**
   * Liefert den User (aris) und sein Password, 
   * zusätzlich versetzt der Provider connect-string
   * die ASA-Datenbank in den JCONNECT modus (6).
   * 
   */
  @SuppressWarnings("serial")
  private IConnectPropertiesProvider getConnectPropertiesProvider(final String p_sServerName) {
    
    return new IConnectPropertiesProvider() {

      /* (non-Javadoc)
       * @see com.quadetro.dl.shared.IConnectPropertiesProvider#getJDBCConnectProperties()
       */
      public Properties getJDBCConnectProperties() {
        // A new Properties object per call, so a caller changing the result does not affect later
        // connections.
        Properties jdbcProps = new Properties();
        String user = "aris";

        jdbcProps.setProperty("user", user);
        // The "arisadm_pwd" property must be present: a null value makes setProperty throw
        // NullPointerException.
        jdbcProps.setProperty("password", APropertiesHelper.getProperties(p_sServerName)
            .getProperty("arisadm_pwd"));
        // Same JCONNECT_VERSION value that AConnectionBehavior.addConnectProperties adds.
        jdbcProps.put("JCONNECT_VERSION", "6");
        return jdbcProps;
      }
    };
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.IMapping#getConnectionBehavior()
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
    return this.m_paramListFillerBehavior;
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.IMapping#
   *      createStatementProvider(com.quadetro.dl.IDLSystem, java.lang.String)
   */
  public IStatementProvider createStatementProvider(IDLSystem p_dlSystem, String p_serverName) {
    // Every statement provider from this mapping shares the singleton schema mapping manager and
    // the same parameter-list filler.
    return new ADefaultStatementProvider(p_dlSystem, p_serverName,
        AASASchemaMappingManager.theInstance(), this.m_paramListFillerBehavior);
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.IMapping
   *      #startDatabase(java.lang.String, java.util.Properties)
   */
  public IDatabaseEngineStopper startDatabase(String p_SDBSchemaID, Properties p_Props) 
    throws AFatalInitException {
    try {
      AASALauncher launcher;
      // The constructor only reads the properties; startup() then checks the required ones, loads
      // the driver, and starts the server or reuses one already running.
      launcher = new AASALauncher(p_Props);
      launcher.startup();
      return launcher;
    } catch (AASALauncher.ACannotStartException e) {
      // Launcher failures are rethrown as AFatalInitException with the same message, keeping the
      // original exception as cause.
      throw new AFatalInitException(e.getMessage(), e);
    }
  }

}
