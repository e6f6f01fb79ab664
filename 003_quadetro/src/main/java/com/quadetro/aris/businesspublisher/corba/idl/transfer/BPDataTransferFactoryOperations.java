/*
 * The single operation shared by the client interface, the servant base and the tie.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface BPDataTransferFactoryOperations
{
	public IBPDataTransfer createDataTransfer(String connect, DataTransferType transferType)
		throws CreateExportException;

}
