/*
 * Wraps a target in an IOrchestrationDelegate and returns ACLManager's adapter for it, cast to
 * IOrchestrationBI, which throws ClassCastException if the adapter lacks that interface.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IOrchestrationFactory
{
  public static IOrchestrationBI createAdapter(
      String clientId,
      IOrchestrationBI delegate,
      boolean doCLInit)
  {
    IOrchestrationDelegate lDelegate = new IOrchestrationDelegate(clientId,delegate,doCLInit);
    return (IOrchestrationBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IOrchestrationBI createAdapter(
      String clientId,
      IOrchestrationBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
