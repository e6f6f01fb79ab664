/*
 * Declares the four lock-result calls added on top of the progress operations inherited from
 * IProgressOperations.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public abstract interface ILockProgressResultOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressOperations
{
  public abstract ILockResultIterator getResult();

  public abstract boolean Successful();

  public abstract int getErrorCode();

  public abstract String getErrorMessage();
}
