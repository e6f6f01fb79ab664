/*
 * Chooses the entity resolver. Test mode gets a new file-based AEntityResolver on each call;
 * otherwise the IEntityResolver plugin comes from the server runtime's plugin manager.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.server.common.AServerRuntime;

public class AEntityResolverFactory
{
  public static IEntityResolver getEntityResolver()
  {
    if( ACLMode.isTest() )
    {
      return new AEntityResolver();
    }
    return AServerRuntime.theInstance().getPluginManager().getPlugin( IEntityResolver.class );
  }

}
