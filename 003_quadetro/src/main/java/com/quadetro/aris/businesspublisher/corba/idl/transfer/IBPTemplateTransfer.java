/*
 * Typed CORBA reference that pairs transferTemplate with CORBA Object behaviour.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IBPTemplateTransfer extends IBPTemplateTransferOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBPTemplateTransfer
