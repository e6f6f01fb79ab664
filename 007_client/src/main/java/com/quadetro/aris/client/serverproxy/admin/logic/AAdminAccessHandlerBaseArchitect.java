/*
 * Access handler base for the architect proxy. It keeps a typed reference to the same proxy it
 * hands to the superclass. Through that reference it forwards requests for the web administrator
 * interface and for per-database font style caches, unchanged, to the proxy.
 */
package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets.AFontStyleCache;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;

public class AAdminAccessHandlerBaseArchitect extends AAdminAccessHandlerBase
{
   /**
    * Same object passed to super, kept with its specific type so its architect-only methods can be
    * called without a cast.
    */
   protected AAdminProxyArchitect m_proxyArchitect;

   /**
    * Constructor
    */
   public AAdminAccessHandlerBaseArchitect(AAdminProxyArchitect p_proxyArchitect)
   {
      super(p_proxyArchitect);
      m_proxyArchitect = p_proxyArchitect;
   }

   public IWebAdministratorBI getWebAdmin()
   {
      return m_proxyArchitect.getWebAdmin();
   }
   
   public AFontStyleCache getFontStyleCache(IDatabaseContext p_dbContext)
   {
      return m_proxyArchitect.getFontStyleCache(p_dbContext);
   }
   
}
