/*
 * Joins the revision-info iterator operations, destroy support and the CORBA IDL marker into one
 * remote type.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

import org.omg.CORBA.portable.IDLEntity;

public interface IRevisionInfoIterator extends IRevisionInfoIteratorOperations, IDestroyable, IDLEntity
{
} // interface IRevisionInfoIterator
