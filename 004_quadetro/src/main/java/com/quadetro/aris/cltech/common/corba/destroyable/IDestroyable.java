/*
 * Joins the destroy operation with the CORBA object and IDL entity types.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.CORBA.portable.IDLEntity;

public interface IDestroyable extends IDestroyableOperations, org.omg.CORBA.Object, IDLEntity
{
}
