/*
 * Wraps a target in an IFileTransferDelegate and returns ACLManager's adapter for it, cast to
 * IFileTransferBI, which throws ClassCastException if the adapter lacks that interface.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

public final class IFileTransferFactory
{
  public static IFileTransferBI createAdapter(
      String clientId,
      IFileTransferBI delegate,
      boolean doCLInit)
  {
    IFileTransferDelegate lDelegate = new IFileTransferDelegate(clientId,delegate,doCLInit);
    return (IFileTransferBI)
        com.quadetro.aris.common.cl.framework.ACLManager.theInstance().
            createAdapter(lDelegate);
  }
  
  public static IFileTransferBI createAdapter(
      String clientId,
      IFileTransferBI delegate)
  {
    // This overload sets doCLInit to false.
    return createAdapter(clientId,delegate,false);
  }
  
}
