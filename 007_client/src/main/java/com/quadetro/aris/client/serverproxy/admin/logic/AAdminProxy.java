/*
 * Abstract base for an admin server proxy. It holds the server access handler and a bundle prefix
 * given at construction, and it creates its four access handlers lazily, passing itself to each.
 * It keeps three per-database caches (font styles, user data, prefixes) in maps keyed by the
 * database context. Subclasses supply the web user admin and server admin components, the database
 * type and the schema name. refresh drops a context's cached data and rebuilds only the user
 * database cache; the other two are recreated on their next request.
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

public abstract class AAdminProxy implements IAdminProxy
{
   protected IServerAccessHandler m_serverAccessHandler = null;

   protected IServerAdminBI m_serverAdmin = null;

   protected IWebUserAdministratorBI m_webUserAdmin = null;

   /**
    * Combined with the interface locale in getBundle to pick the resource bundle.
    */
   private String m_bundlePrefix = "";
   
   protected AAdminServerBundle m_bundle = null;

   protected static final String ARIS_SCHEMA_NAME = "aris";

   protected static final String BO_SCHEMA_NAME = "bo";

   /**
    * One font style cache per database context, added by getFontStyleCache and removed by
    * disposeDBContextData. Lookups rely on the context's equals and hashCode.
    */
   private HashMap<IDatabaseContext, AFontStyleCache> m_fontStyleCaches = new HashMap<IDatabaseContext, AFontStyleCache>();
   
   private AUserAccessHandler m_userAccessHandler;

   private ADbManagementAccessHandler m_dbManagementAccessHandler;

   private AAccessRightAccessHandler m_accessRightAccessHandler;

   private ADbAdminPasswordAccessHandler m_dbAdminPasswordAccessHandler;

   /**
    * User caches per context; the handler given when an entry is first created stays bound to it
    * until disposal.
    */
   private HashMap<IDatabaseContext, AUserDatabaseCache> m_userDbCaches = new HashMap<IDatabaseContext, AUserDatabaseCache>();

   private HashMap<IDatabaseContext, APrefixCache> m_prefixCaches = new HashMap<IDatabaseContext, APrefixCache>();

   protected AAdminProxy(IServerAccessHandler p_serverAccessHandler, String p_prefix)
   {
      m_serverAccessHandler = p_serverAccessHandler;
      m_bundlePrefix = p_prefix;
   }
   
   /**
    * A ServerException from the lookup is printed, not rethrown, so callers get null both on
    * failure and when nothing is found, and must check for null.
    */
   protected IArisComponentBI getComponentBI(AServerProxyType p_proxy)
   {
      IArisComponentBI componentBI = null;
      try
      {
         componentBI = m_serverAccessHandler.getBLComponent(p_proxy);
      }
      catch (ServerException e)
      {
         ADebug.printStackTrace(e);
      }
      // Also reached after an exception, so every null result is logged with the proxy name.
      if (componentBI == null)
      {
         ADebug.println("[AAdminProxy] cannot find " + p_proxy.getProxyName());
      }
      return componentBI;
   }

   public abstract IWebUserAdministratorBI getWebUserAdmin();

   public abstract IServerAdminBI getServerAdmin();

   public abstract ADatabaseType getDatabaseType();

   /**
    * While m_bundle is unset, loads the bundle for the interface locale and prefix and returns it
    * directly. If loading throws, the exception is swallowed and m_bundle is returned.
    */
   public AAdminServerBundle getBundle()
   {
      if (m_bundle == null)
      {
         try
         {
            return AAdminServerBundle.getBundle(ALocale.getInterfaceLocale(null), m_bundlePrefix);
         }
         catch (Exception e)
         {
            // ok
         }
      }
      
      return m_bundle;
   }

   public IServerAccessHandler getServerAccessHandler()
   {
      return m_serverAccessHandler;
   }

   public AServerProxyType getProxyType()
   {
      return null;
   }

   /**
    * Created on first call and reused afterwards; the handler receives this proxy so it can reach
    * server components and caches. The three getters below follow the same pattern.
    */
   public IUserAccessHandler getUserAccessHandler()
   {
      if (m_userAccessHandler == null)
      {
         m_userAccessHandler = new AUserAccessHandler(this);
      }

      return m_userAccessHandler;
   }

   public IDbManagementAccessHandler getDbManagementAccessHandler()
   {
      if (m_dbManagementAccessHandler == null)
      {
         m_dbManagementAccessHandler = new ADbManagementAccessHandler(this);
      }

      return m_dbManagementAccessHandler;
   }

   public IAccessRightAccessHandler getAccessRightAccessHandler()
   {
      if (m_accessRightAccessHandler == null)
      {
         m_accessRightAccessHandler = new AAccessRightAccessHandler(this);
      }

      return m_accessRightAccessHandler;
   }

   public IDbAdminPasswordAccessHandler getDbAdminPasswordAccessHandler()
   {
      if (m_dbAdminPasswordAccessHandler == null)
      {
         m_dbAdminPasswordAccessHandler = new ADbAdminPasswordAccessHandler(this);
      }

      return m_dbAdminPasswordAccessHandler;
   }
   
   /**
    * Returns the context's cache, creating an empty one on first request. A null context is
    * accepted too, since HashMap allows a null key.
    */
   public AFontStyleCache getFontStyleCache(IDatabaseContext p_dbContext)
   {
      AFontStyleCache cache = m_fontStyleCaches.get(p_dbContext);
      if (cache == null)
      {
         cache = new AFontStyleCache();
         m_fontStyleCaches.put(p_dbContext, cache);
      }

      return cache;
   }

   /**
    * p_userAccessHandler is used only when a new cache is built. For an existing entry it is
    * ignored, so the first caller's handler stays with that context's cache.
    */
   public AUserDatabaseCache getUserDatabaseCache(IDatabaseContext p_dbContext,
      AUserAccessHandler p_userAccessHandler)
   {
      AUserDatabaseCache cache = m_userDbCaches.get(p_dbContext);
      if (cache != null)
      {
         return cache;
      }

      cache = new AUserDatabaseCache(p_dbContext, p_userAccessHandler);
      m_userDbCaches.put(p_dbContext, cache);
      return cache;
   }

   /**
    * Same rule as the user cache: the prefix handler only matters when the entry is created.
    */
   public APrefixCache getPrefixCache(IDatabaseContext p_dbContext, APrefixAccessHandler p_prefixAccessHandler)
   {
      APrefixCache cache = m_prefixCaches.get(p_dbContext);
      if (cache != null)
      {
         return cache;
      }

      cache = new APrefixCache(p_dbContext, p_prefixAccessHandler);
      m_prefixCaches.put(p_dbContext, cache);
      return cache;
   }

   /**
    * Order matters: disposing first makes the reload build a fresh user cache instead of returning
    * the old one. Prefix and font style caches are only removed and come back lazily.
    */
   public void refresh(IDatabaseContext p_dbContext)
   {
      disposeDBContextData(p_dbContext);
      reloadUserDatabaseCache(p_dbContext);
   }

   private void reloadUserDatabaseCache(IDatabaseContext p_dbContext)
   {
      // The cast holds as long as getUserAccessHandler is not overridden, since here it only ever
      // creates an AUserAccessHandler.
      IUserAccessHandler userAccessHandler = getUserAccessHandler();
      getUserDatabaseCache(p_dbContext, (AUserAccessHandler)userAccessHandler);
   }

   /**
    * Removing a context that has no entries is a no-op. The access handlers themselves are kept;
    * only per-context caches go.
    */
   public void disposeDBContextData(IDatabaseContext p_databaseContext)
   {
      m_userDbCaches.remove(p_databaseContext);
      m_prefixCaches.remove(p_databaseContext);
      m_fontStyleCaches.remove(p_databaseContext);
   }

   public abstract String getDbSchemaName();
}
