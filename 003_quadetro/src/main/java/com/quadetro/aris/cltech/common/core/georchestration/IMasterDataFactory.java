/*
 * Wraps a target in an IMasterDataDelegate and returns ACLManager's adapter for it, cast to
 * IMasterDataBI, which throws ClassCastException on a mismatch.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IMasterDataFactory
{
  public static IMasterDataBI createAdapter(
      String clientId,
      IMasterDataBI delegate,
      boolean doCLInit)
  {
    IMasterDataDelegate lDelegate = new IMasterDataDelegate(clientId,delegate,doCLInit);
    return (IMasterDataBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IMasterDataBI createAdapter(
      String clientId,
      IMasterDataBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
