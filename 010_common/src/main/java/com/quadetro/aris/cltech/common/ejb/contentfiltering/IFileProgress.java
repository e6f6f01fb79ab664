package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

/**
  common interface Implementation with EJB</br>
  @see com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI for the intended implementation
*/
public interface IFileProgress extends IProgressResultsFileTransfer{
  /**
   * Returns transfer statistics. The other progress calls are inherited from
   * IProgressResultsFileTransfer, and the adapter keys all of them with prmConnKey.
   */
  VXMLTransferResult GetStatisticValues(String prmConnKey) throws RemoteException;
}
