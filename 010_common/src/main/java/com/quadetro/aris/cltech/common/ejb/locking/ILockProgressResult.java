/*
 * Remote progress interface that adds four calls to IProgress, each taking a key: a result
 * StubHolder, a success flag, an error code and an error message.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public interface ILockProgressResult
   extends IProgress
{
   public StubHolder getResult( String key )
      throws RemoteException;

   public boolean Successful( String key )
      throws RemoteException;

   public int getErrorCode( String key )
      throws RemoteException;

   public String getErrorMessage( String key )
      throws RemoteException;

}
