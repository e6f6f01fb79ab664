/*
 * Client-side type combining the factory operation with CORBA object behaviour.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface BPDataTransferFactory
	extends BPDataTransferFactoryOperations, 
		org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
