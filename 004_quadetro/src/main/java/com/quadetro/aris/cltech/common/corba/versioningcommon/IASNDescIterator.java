package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IASNDescIterator.
 * <br>A ASN description iterator.
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 */
public interface IASNDescIterator
    extends IASNDescIteratorOperations, IDestroyable, IDLEntity
{
}
