/*
 * Remote reference type; its operations are declared in IBPDataTransferOperations.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPDataTransfer
	extends IBPDataTransferOperations,
	org.omg.CORBA.Object,
	org.omg.CORBA.portable.IDLEntity
{
}
