/*
 * The single operation that the skeleton and tie forward to; failures surface as
 * CreateExportException.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPMethodTransferOperations
{

    void transferMethod (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodTransfer mt) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
} // interface IBPMethodTransferOperations
