/*
 * Remote configuration administration type: its operations plus CORBA object identity.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

public interface IConfigurationAdministration
	extends IConfigurationAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
