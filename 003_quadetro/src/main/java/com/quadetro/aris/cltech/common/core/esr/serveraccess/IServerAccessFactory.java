/*
 * Wraps a target in an IServerAccessDelegate and returns ACLManager's adapter for it, cast to
 * IServerAccessBI, which throws ClassCastException if the adapter lacks that interface.
 */
package com.quadetro.aris.cltech.common.core.esr.serveraccess;

public final class IServerAccessFactory
{
  public static IServerAccessBI createAdapter(
      String clientId,
      IServerAccessBI delegate,
      boolean doCLInit)
  {
    IServerAccessDelegate lDelegate = new IServerAccessDelegate(clientId,delegate,doCLInit);
    return (IServerAccessBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IServerAccessBI createAdapter(
      String clientId,
      IServerAccessBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
