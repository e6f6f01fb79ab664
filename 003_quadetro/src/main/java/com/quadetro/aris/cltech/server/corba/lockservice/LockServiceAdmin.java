package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

/**
* CORBA interface of the lock service administration.
*/
public interface LockServiceAdmin extends LockServiceAdminOperations, org.omg.CORBA.Object, IDLEntity {
}
