/*
 * Remote interface that adds a call returning import statistics for an auth key to the inherited
 * progress calls.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public interface IResultProgress extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer {

  public VXMLImportResult GetStatisticValues(java.lang.String auth_key) throws java.rmi.RemoteException;

}
