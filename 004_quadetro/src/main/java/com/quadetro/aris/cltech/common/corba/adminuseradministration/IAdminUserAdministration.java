/*
 * The CORBA reference type for the admin user operations, joined with org.omg.CORBA.Object.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import org.omg.CORBA.portable.IDLEntity;

public interface IAdminUserAdministration extends IAdminUserAdministrationOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface IAdminUserAdministration
