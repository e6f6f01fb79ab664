/*
 * Combines DatabaseAdminOperations with the CORBA object and IDL entity contracts.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

public interface DatabaseAdmin extends DatabaseAdminOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface DatabaseAdmin
