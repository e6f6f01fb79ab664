/*
 * Declares the two BPEL operations added to the common ARIS component operations. Both return an
 * IBPELResultProgress and can raise the IDL ServerException, which IBPELAdapter converts for its
 * callers.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public interface IBPELOperations 
  extends
    com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
    public IBPELResultProgress importBpelProcess(long container, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID folderOrModel, byte[] zipData, short behavior) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    public IBPELResultProgress updateBpelProcess(long model, byte[] zipData, short behavior) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
