/*
 * CORBA object reference type that joins the iterator operations with org.omg.CORBA.Object.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public interface IBORatioNodeTreeIterator extends com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIteratorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
