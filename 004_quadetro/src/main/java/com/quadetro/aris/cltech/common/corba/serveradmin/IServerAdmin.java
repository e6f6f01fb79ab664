/*
 * Combines the server-admin operations with the component, database, configuration and admin-user
 * interfaces into one CORBA object interface, marked IDLEntity as an IDL-mapped type.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministration;
import com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministration;

public interface IServerAdmin extends IServerAdminOperations, IArisComponent, IDatabaseAdministration, IConfigurationAdministration, IAdminUserAdministration, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerAdmin
