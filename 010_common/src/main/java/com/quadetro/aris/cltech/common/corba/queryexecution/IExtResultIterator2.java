/*
 * CORBA object type joining IExtResultIterator2Operations, IExtResultIterator and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.portable.IDLEntity;

public  interface IExtResultIterator2
    extends IExtResultIterator2Operations, IExtResultIterator, IDLEntity
{
} // interface IExtResultIterator2
