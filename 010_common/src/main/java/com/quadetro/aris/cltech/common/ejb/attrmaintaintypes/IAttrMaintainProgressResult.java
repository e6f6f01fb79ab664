package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

/**
 * Remote interface in which each method takes the key that the adapter stores for this result.
 */
public interface IAttrMaintainProgressResult extends IProgressResultsFileTransfer
{
  /**
   * Indicates if the process is finished and returned
   * successful.
   *
   * @return true, if process finished successful.
   */
  public boolean successful(String key)
    throws RemoteException;

}
