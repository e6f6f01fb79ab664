package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "ISessionCleaner".
 */
public abstract interface ISessionCleaner extends ISessionCleanerOperations, org.omg.CORBA.Object, IDLEntity {

}
