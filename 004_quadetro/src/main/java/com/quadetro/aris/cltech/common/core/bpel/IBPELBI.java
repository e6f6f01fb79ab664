/*
 * Declares two operations that each take a handle, a byte array and short options and return an
 * IBPELResultProgressBI: updateBpelProcess, and importBpelProcess, which also takes a target
 * VSOID; either may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public abstract interface IBPELBI
  extends IArisComponentBI
{
  public abstract IBPELResultProgressBI updateBpelProcess(long handle, byte[] data, short options)
    throws ServerException;
  
  public abstract IBPELResultProgressBI importBpelProcess(long handle, VSOID targetId, byte[] data, short options)
    throws ServerException;
}
