/*
 * Adds the architect-only administration services to the architect user proxy: a web-administrator
 * interface and eight access handlers for database languages, font style sheets, method filters,
 * the three admin passwords, prefix codes and statistic rules. Every getter is lazy. The first
 * call builds the object and stores it in its own field, and later calls return that same
 * instance. Each handler is constructed with this proxy, so it reaches the server through the
 * proxy's component lookups. The web-administrator interface is the one member fetched from the
 * server rather than built locally, and it alone can come back null.
 */
package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IBusinessPublisherAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IConfigAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbStatisticAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IScriptAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.bpadminpassword.ABusinessPublisherAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.configadminpassword.AConfigAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.dblanguages.ADbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.dbstatistics.ADbStatisticAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets.AFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.methodfilters.AMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.prefix.APrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.scriptadminpassword.AScriptAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHelper;
import com.quadetro.aris.common.ADebug;

/**
 * This is the architect derivate for the AdminProxy. It implements the accessHandler which are only
 * available in architect.
 */
public class AAdminProxyArchitect extends AAdminProxyUserArchitect implements IAdminProxyArchitect {

  /**
   * Interface to webAdministrator.
   */
  private IWebAdministratorBI m_webAdmin = null;

  /**
   * accessHandler for administration of database language
   */
  private ADbLanguageAccessHandler m_dbLanguageAccessHandler;

  /**
   * accessHandler for administration of font style sheets
   */
  private AFontStyleAccessHandler m_fontStyleAccessHandler;

  /**
   * Access handler for method filters
   */
  private AMethodFilterAccessHandler m_methodFilterAccessHandler;

  /**
   * Access handler for config admin password
   */
  private AConfigAdminPasswordAccessHandler m_configAdminPasswordAccessHandler;

  /**
   * Access handler for script admin password
   */
  private AScriptAdminPasswordAccessHandler m_scriptAdminPasswordAccessHandler;

  /**
   * accessHandler for business publisher admin password
   */
  private ABusinessPublisherAdminPasswordAccessHandler m_businesspublisherAdminPasswordAccessAccessHandler;

  /**
   * Access handler for prefix codes
   */
  private APrefixAccessHandler m_prefixAccessHandler;

  /**
   * Access handler for statistic rules
   */
  private ADbStatisticAccessHandler m_statisticAccessHandler;

  /**
   * Creates an new architect administration proxy for specified ServerAccessHandler.
   * 
   * @param accessHandler
   */
  public AAdminProxyArchitect(IServerAccessHandler accessHandler) {
    // Only forwards the server access handler; the parent constructor adds the ARC__ prefix, so no
    // extra setup happens here.
    super(accessHandler);
  }

  @Override
  public IWebAdministratorBI getWebAdmin() {
    // The server is asked only while no narrowed interface is cached in m_webAdmin.
    if (m_webAdmin == null) {
      // getComponentBI fetches the generic component for the ARCHITECT_WEBADMIN type, and the
      // helper narrows it to IWebAdministratorBI.
      m_webAdmin =
          IWebAdministratorHelper.narrow(getComponentBI(AServerProxyType.ARCHITECT_WEBADMIN));

      // A failed narrow is only logged. The field stays null, so the lookup is retried on the next
      // call and callers must cope with a null result.
      if (m_webAdmin == null)
        ADebug.println("[AAdminProxy] IWebAdministratorHelper.narrow failed");
    }

    // Returns the cached interface, or null while narrowing keeps failing.
    return m_webAdmin;
  }

  @Override
  public IDbLanguageAccessHandler getDbLanguageAccessHandler() {
    if (m_dbLanguageAccessHandler == null) {
      // Passing this proxy gives the handler its route to the server; the instance is then reused
      // on every later call.
      m_dbLanguageAccessHandler = new ADbLanguageAccessHandler(this);
    }

    return m_dbLanguageAccessHandler;
  }

  @Override
  public IFontStyleAccessHandler getFontStyleAccessHandler() {
    // Same create-once pattern, but unlike getWebAdmin, the result here is never null because it
    // comes from a constructor.
    if (m_fontStyleAccessHandler == null) {
      m_fontStyleAccessHandler = new AFontStyleAccessHandler(this);
    }
    return m_fontStyleAccessHandler;
  }

  @Override
  public IMethodFilterAccessHandler getMethodFilterAccessHandler() {
    if (m_methodFilterAccessHandler == null) {
      m_methodFilterAccessHandler = new AMethodFilterAccessHandler(this);
    }
    return m_methodFilterAccessHandler;
  }

  @Override
  public IConfigAdminPasswordAccessHandler getConfigAdminPasswordAccessHandler() {
    if (m_configAdminPasswordAccessHandler == null) {
      // The config, script and business publisher passwords each get a separate handler instance
      // cached in its own field.
      m_configAdminPasswordAccessHandler = new AConfigAdminPasswordAccessHandler(this);
    }
    return m_configAdminPasswordAccessHandler;
  }

  @Override
  public IScriptAdminPasswordAccessHandler getScriptAdminPasswordAccessHandler() {
    if (m_scriptAdminPasswordAccessHandler == null) {
      m_scriptAdminPasswordAccessHandler = new AScriptAdminPasswordAccessHandler(this);
    }
    return m_scriptAdminPasswordAccessHandler;
  }

  @Override
  public IBusinessPublisherAdminPasswordAccessHandler getBusinessPublisherAdminPasswordAccessHandler() {
    if (m_businesspublisherAdminPasswordAccessAccessHandler == null) {
      m_businesspublisherAdminPasswordAccessAccessHandler = new ABusinessPublisherAdminPasswordAccessHandler(this);
    }
    return m_businesspublisherAdminPasswordAccessAccessHandler;
  }

  @Override
  public IPrefixAccessHandler getPrefixAccessHandler() {
    if (m_prefixAccessHandler == null) {
      // The prefix-code handler is created and cached like the others.
      m_prefixAccessHandler = new APrefixAccessHandler(this);
    }
    return m_prefixAccessHandler;
  }

  @Override
  public IDbStatisticAccessHandler getDbStatisticAccessHandler() {
    if (m_statisticAccessHandler == null) {
      m_statisticAccessHandler = new ADbStatisticAccessHandler(this);
    }
    return m_statisticAccessHandler;
  }
}
