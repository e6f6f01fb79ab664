/*
 * Wraps a target in an IProcessControlDelegate and returns ACLManager's adapter for it, cast to
 * IProcessControlBI, which throws ClassCastException if the adapter lacks that interface.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IProcessControlFactory
{
  public static IProcessControlBI createAdapter(
      String clientId,
      IProcessControlBI delegate,
      boolean doCLInit)
  {
    IProcessControlDelegate lDelegate = new IProcessControlDelegate(clientId,delegate,doCLInit);
    return (IProcessControlBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IProcessControlBI createAdapter(
      String clientId,
      IProcessControlBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
