/*
 * Remote interface extending IProgress. Its three getters each take a key and return a VSOID from
 * GetModelOID, an int error code, or an error message string.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public abstract interface IResultProgress
  extends IProgress
{
  public abstract VSOID GetModelOID(String key)
    throws RemoteException;
  
  public abstract int getErrorCode(String key)
    throws RemoteException;
  
  public abstract String getErrorMessage(String key)
    throws RemoteException;
}
