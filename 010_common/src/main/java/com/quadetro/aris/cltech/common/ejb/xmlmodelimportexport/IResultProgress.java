/*
 * Remote progress interface that also returns a VResult for a given key.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public interface IResultProgress extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer
{
  public VResult GetResult(java.lang.String  key) throws java.rmi.RemoteException;
}
