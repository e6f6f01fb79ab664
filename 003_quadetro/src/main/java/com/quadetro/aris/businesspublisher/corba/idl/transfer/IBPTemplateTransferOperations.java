/*
 * Declares the one operation that the skeleton and tie forward to. Errors are reported as
 * CreateExportException.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPTemplateTransferOperations
{

    void transferTemplate (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPTemplateTransfer t) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
} // interface IBPTemplateTransferOperations
