/*
 * Wraps a target in an IAGEDelegate and returns ACLManager's adapter for it, cast to IAGEBI, which
 * throws ClassCastException on a mismatch.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IAGEFactory
{
  public static IAGEBI createAdapter(
      String clientId,
      IAGEBI delegate,
      boolean doCLInit)
  {
    IAGEDelegate lDelegate = new IAGEDelegate(clientId,delegate,doCLInit);
    return (IAGEBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IAGEBI createAdapter(
      String clientId,
      IAGEBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
