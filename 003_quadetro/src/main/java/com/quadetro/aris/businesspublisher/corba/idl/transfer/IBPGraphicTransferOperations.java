/*
 * Declares the one operation that both the POA skeleton and the tie forward to. Failure is
 * reported through CreateExportException.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPGraphicTransferOperations
{

    void transferGraphic (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPGraphicTransfer export) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
} // interface IBPGraphicTransferOperations
