/*
 * Typed CORBA reference that combines transferMethod with CORBA Object behaviour.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPMethodTransfer extends IBPMethodTransferOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBPMethodTransfer
