/*
 * Combines the ILoginContext operations with CORBA object and IDL entity typing.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface ILoginContext
	extends ILoginContextOperations, org.omg.CORBA.Object, IDLEntity
{
}
