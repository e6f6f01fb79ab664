/*
 * Base class for the administration proxy. It holds the server access handler and bundle prefix
 * given at construction and resolves server BL components through that handler. It creates each
 * access handler (users, database management, access rights, database admin password) on first
 * request, passes itself in, and then reuses it. It also keeps per-database caches for users,
 * prefixes and font styles in maps keyed by IDatabaseContext. refresh clears these caches for all
 * contexts or for one, so the next request builds a new cache. Subclasses supply the web user
 * admin, the server admin, the database type and the schema name.
 */
package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IDbAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.accessrights.AAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.dbadminpassword.ADbAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.dbmanagement.ADbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets.AFontStyleCache;
import com.quadetro.aris.client.serverproxy.admin.logic.prefix.APrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.prefix.APrefixCache;
import com.quadetro.aris.client.serverproxy.admin.logic.usermanagement.AUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.usermanagement.AUserDatabaseCache;
import com.quadetro.aris.client.serverproxy.admin.properties.AAdminServerBundle;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.resource.ALocale;

import java.util.HashMap;

/**
 * Base class for the proxy for the common services administration objects.
 */
public abstract class AAdminProxy implements IAdminProxy
{
  /**
   * Used by getComponentBI without a null check, so a proxy built with a null handler fails there.
   */
  protected IServerAccessHandler m_serverAccessHandler = null;
  /**
   * This class never assigns these two fields; only the abstract getters expose server admin
   * objects.
   */
  protected IServerAdminBI m_serverAdmin = null;
  protected IWebUserAdministratorBI m_webUserAdmin = null;
  /**
   * Prefix handed to AAdminServerBundle.getBundle; it stays empty only if a subclass passes an
   * empty prefix.
   */
  private String m_bundlePrefix = "";
  protected AAdminServerBundle m_bundle = null;

  /**
   * Schema names for subclasses; this class never reads them itself.
   */
  protected static final String ARIS_SCHEMA_NAME = "aris";
  protected static final String BO_SCHEMA_NAME = "bo";

  protected AAdminProxy(IServerAccessHandler serverAccessHandler, String bundlePrefix)
  {
    m_serverAccessHandler = serverAccessHandler;
    m_bundlePrefix = bundlePrefix;
  }

  /**
   * Asks the server access handler for the BL component of the given proxy type. A ServerException
   * is printed rather than thrown, so the caller gets null both on failure and when no component
   * exists, and must check for it.
   */
  protected IArisComponentBI getComponentBI(AServerProxyType proxyType)
  {
    // Starts as null so that a failed lookup reaches the null check and the log line below.
    IArisComponentBI componentBI = null;
    try
    {
      componentBI = m_serverAccessHandler.getBLComponent(proxyType);
    }
    catch (ServerException e)
    {
      ADebug.printStackTrace(e);
    }
    
    if (componentBI == null)
    {
      ADebug.println("[AAdminProxy] cannot find " + proxyType.getProxyName());
    }
    return componentBI;
  }

  public abstract IWebUserAdministratorBI getWebUserAdmin();

  public abstract IServerAdminBI getServerAdmin();

  public abstract ADatabaseType getDatabaseType();

  /**
   * Returns a bundle instance belonging to the AdminProxy. This should be called if the
   * real bundle prefix is available in the subclasses.
   * @return A new Bundle instance or null
   */
  public AAdminServerBundle getBundle()
  {
    // When m_bundle is null, the loaded bundle is returned without being stored, so each call
    // loads it again. If loading throws, the exception is swallowed and the null m_bundle is
    // returned.
    if (m_bundle == null)
    {
      try
      {
        return AAdminServerBundle.getBundle(ALocale.getInterfaceLocale(null), m_bundlePrefix);
      }
      catch (Exception e)
      {// keine bundle gefunden
      }
    }

    return m_bundle;
  }

  public IServerAccessHandler getServerAccessHandler()
  {
    return m_serverAccessHandler;
  }

  /**
   * The base class reports no proxy type, so callers of this implementation get null.
   */
  public AServerProxyType getProxyType()
  {
    return null;
  }

  // Cached refernece to the administrationaccess handler
  private AUserAccessHandler m_userAccessHandler;
  /**
   * Each handler field is filled on first request and then reused, so all callers of one proxy
   * share one handler of each kind.
   */
  private ADbManagementAccessHandler m_dbManagementAccessHandler;
  private AAccessRightAccessHandler m_accessRightAccessHandler;
  private ADbAdminPasswordAccessHandler m_dbAdminPasswordAccessHandler;
  
  /**
   * Returns the logic for the userdatabase
   */
  public IUserAccessHandler getUserAccessHandler()
  {
    if (m_userAccessHandler == null)
    {
      // Built with this proxy as its owner; later calls return this same instance.
      m_userAccessHandler = new AUserAccessHandler(this);
    }
    return m_userAccessHandler;
  }

  /**
   * Returns the logic for the dbmanagement
   */
  public IDbManagementAccessHandler getDbManagementAccessHandler()
  {
    if (m_dbManagementAccessHandler == null)
    {
      m_dbManagementAccessHandler = new ADbManagementAccessHandler(this);
    }
    return m_dbManagementAccessHandler;
  }

  /**
   * Returns the accessrightlogic
   */
  public IAccessRightAccessHandler getAccessRightAccessHandler()
  {
    if (m_accessRightAccessHandler == null)
    {
      m_accessRightAccessHandler = new AAccessRightAccessHandler(this);
    }
    return m_accessRightAccessHandler;
  }

  /**
   * Returns the logic for the databaseadminstrator password
   */
  public IDbAdminPasswordAccessHandler getDbAdminPasswordAccessHandler()
  {
    if (m_dbAdminPasswordAccessHandler == null)
    {
      m_dbAdminPasswordAccessHandler = new ADbAdminPasswordAccessHandler(this);
    }
    return m_dbAdminPasswordAccessHandler;
  }

  // ***** public API for AUserDatabaseCache
  
  private HashMap m_userDbCaches = new HashMap(); // key=IDatabaseContext, value=AUserDatabaseCache
  /**
   * Return the user database cache for the given database context.
   */
  public AUserDatabaseCache getUserDatabaseCache(IDatabaseContext dbContext, AUserAccessHandler uah)
  {
    // The first call for a context creates the cache. Later calls return that cache, and the uah
    // they pass is ignored. For example, two handlers asking for the same context both get the
    // cache built with the first handler. Keys are matched by IDatabaseContext equals and
    // hashCode, so two equal context objects share one cache.
    if (!m_userDbCaches.containsKey(dbContext))
    {
      AUserDatabaseCache udbcache = new AUserDatabaseCache(dbContext, uah);
      m_userDbCaches.put(dbContext, udbcache);
    }
    // The map is a raw HashMap, so the value must be cast back; only AUserDatabaseCache values are
    // ever put in it.
    return (AUserDatabaseCache)m_userDbCaches.get(dbContext);
  }

  // ***** public API for APrefixCache

  private HashMap m_prefixCaches = new HashMap(); // key=IDatabaseContext, value=APrefixCache

  /**
   * Return the prefix cache for the given database context.
   */
  public APrefixCache getPrefixCache(IDatabaseContext dbContext, APrefixAccessHandler pah)
  {
    // Same scheme as the user cache: the first pah passed for a context is the only one used.
    if (!m_prefixCaches.containsKey(dbContext))
    {
      APrefixCache pcache = new APrefixCache(dbContext, pah);
      m_prefixCaches.put(dbContext, pcache);
    }
    return (APrefixCache) m_prefixCaches.get(dbContext);
  }

  private HashMap m_fontStyleCaches = new HashMap(); // key=IDatabaseContext, value=AFontStyleCache

  /**
   * Return the font style cache for the given database context; it starts empty.
   */
  public AFontStyleCache getFontStyleCache(IDatabaseContext dbContext)
  {
    // Unlike the user and prefix caches, this one is built without the context or a handler, so it
    // holds only what callers put into it.
    if (!m_fontStyleCaches.containsKey(dbContext))
    {
      m_fontStyleCaches.put(dbContext, new AFontStyleCache());
    }
    return (AFontStyleCache) m_fontStyleCaches.get(dbContext);
  }

  /**
   * Drops the caches of every database context; the next get call for a context builds a new one.
   * The access handler instances are kept.
   */
  public void refresh()
  {
    m_userDbCaches.clear();
    m_prefixCaches.clear();
    m_fontStyleCaches.clear();
  }

  /**
   * Removes only this context's caches. Removing a key that is absent does nothing, so this also
   * works for a context that was never used.
   */
  public void refresh(IDatabaseContext dbContext)
  {
    m_userDbCaches.remove(dbContext);
    m_prefixCaches.remove(dbContext);
    m_fontStyleCaches.remove(dbContext);
  }
  
  public void disposeDBContextData(IDatabaseContext dbContext)
  {
    // Disposal only discards the caches held for this context; nothing else is released.
    refresh(dbContext);
  }
  
  /**
   * Left to subclasses, like the server admin objects and the database type.
   */
  public abstract String getDbSchemaName();
}
