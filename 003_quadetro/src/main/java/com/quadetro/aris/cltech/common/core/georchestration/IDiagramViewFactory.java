/*
 * Wraps a target in an IDiagramViewDelegate and returns ACLManager's adapter for it, cast to
 * IDiagramViewBI, which throws ClassCastException on a mismatch.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public final class IDiagramViewFactory
{
  public static IDiagramViewBI createAdapter(
      String clientId,
      IDiagramViewBI delegate,
      boolean doCLInit)
  {
    IDiagramViewDelegate lDelegate = new IDiagramViewDelegate(clientId,delegate,doCLInit);
    return (IDiagramViewBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IDiagramViewBI createAdapter(
      String clientId,
      IDiagramViewBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
