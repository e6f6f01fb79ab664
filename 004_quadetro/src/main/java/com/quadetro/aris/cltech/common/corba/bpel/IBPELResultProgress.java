/*
 * Combines the BPEL result operations and progress file transfer into one IDL entity type.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface IBPELResultProgress 
  extends IBPELResultProgressOperations, IProgressResultsFileTransfer, org.omg.CORBA.portable.IDLEntity 
{
}
