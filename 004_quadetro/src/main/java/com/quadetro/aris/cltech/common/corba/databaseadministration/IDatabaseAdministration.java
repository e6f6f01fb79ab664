/*
 * Remote interface type joining the administration operations with CORBA Object and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.portable.IDLEntity;

public interface IDatabaseAdministration extends IDatabaseAdministrationOperations, org.omg.CORBA.Object, IDLEntity {
	
}
