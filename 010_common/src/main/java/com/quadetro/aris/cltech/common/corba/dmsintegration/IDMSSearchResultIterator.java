package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Iterator over the results of a DMS search.
 */
public interface IDMSSearchResultIterator extends IDMSSearchResultIteratorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable
{
}
