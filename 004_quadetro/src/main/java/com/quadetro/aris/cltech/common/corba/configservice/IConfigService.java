/*
 * Joins the configuration service operations and IArisComponent into one CORBA object type, with
 * no members of its own.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public interface IConfigService extends
		com.quadetro.aris.cltech.common.corba.configservice.IConfigServiceOperations,
		com.quadetro.aris.cltech.common.corba.aris.IArisComponent,
		org.omg.CORBA.portable.IDLEntity {
}
