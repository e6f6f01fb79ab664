/*
 * CORBA reference type joining IACDFileTransferOperations with org.omg.CORBA.Object.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public interface IACDFileTransfer
	extends IACDFileTransferOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
