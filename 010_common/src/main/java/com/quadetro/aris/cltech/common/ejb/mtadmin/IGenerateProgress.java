package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

/**
 * Remote progress interface. Each method takes the key that the adapter supplies from its own
 * state.
 */
public interface IGenerateProgress
   extends IProgressResultsFileTransfer
{

  /**
   * Returns the result messages of the generation.
   *
   * @return result messages of the generation
   */
  public VResultMessage[]
     getResultMessages(String key) throws RemoteException;

  /**
   * Returns whether the generation has finished successfully.
   *
   * @return true if the generation has finished successfully
   */
  public boolean hasFinishedSuccessfully(String key) throws RemoteException;

}
