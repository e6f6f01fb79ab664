/*
 * Combines the login operations with ILogin and the CORBA IDLEntity marker into a single
 * interface.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface IArisLogin extends IArisLoginOperations, ILogin, IDLEntity
{
}
