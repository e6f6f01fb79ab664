/*
 * Combines the ILogin operations with CORBA object and IDL entity typing.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface ILogin
	extends ILoginOperations, org.omg.CORBA.Object, IDLEntity
{
}
