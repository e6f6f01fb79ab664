/*
 * Remote merge-progress interface in which every method takes a String key and may throw
 * RemoteException; it adds mapping, success, warning and error queries to the inherited progress
 * and file-transfer operations.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public interface IMergeProgressResult
      extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer
{
   public com.quadetro.aris.cltech.common.ejb.merge.VSOIDPair[] GetMapping(java.lang.String key)
      throws java.rmi.RemoteException;

   public void forgetMapping(java.lang.String key)
      throws java.rmi.RemoteException;

   public boolean Successful(java.lang.String key)
      throws java.rmi.RemoteException;

   public boolean hasWarnings(java.lang.String key)
      throws java.rmi.RemoteException;

   public int getErrorCode(java.lang.String key)
      throws java.rmi.RemoteException;

   public java.lang.String getErrorMessage(java.lang.String key)
      throws java.rmi.RemoteException;


}
