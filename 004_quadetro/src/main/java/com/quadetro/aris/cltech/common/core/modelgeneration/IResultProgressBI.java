/*
 * Extends the progress interface with a result: an error message, an error code and the OID of the
 * created model.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public abstract interface IResultProgressBI
  extends IProgressBI
{
  public abstract String getErrorMessage();
  
  public abstract int getErrorCode();
  
  public abstract VSOID GetModelOID();
}
