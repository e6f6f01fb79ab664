/*
 * Wraps a target in an IConstantsPoolDelegate and returns ACLManager's adapter for it, cast to
 * IConstantsPoolBI, which throws ClassCastException if the adapter lacks that interface.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IConstantsPoolFactory
{
  public static IConstantsPoolBI createAdapter(
      String clientId,
      IConstantsPoolBI delegate,
      boolean doCLInit)
  {
    IConstantsPoolDelegate lDelegate = new IConstantsPoolDelegate(clientId,delegate,doCLInit);
    return (IConstantsPoolBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IConstantsPoolBI createAdapter(
      String clientId,
      IConstantsPoolBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
