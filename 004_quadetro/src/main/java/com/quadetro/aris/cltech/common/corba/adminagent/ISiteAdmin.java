package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration;
import com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministration;
import com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministration;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The interface of the site admin agent on site level.
 *
 */
public interface ISiteAdmin extends ISiteAdminOperations, IService, IDatabaseAdministration, IConfigurationAdministration, IAdminUserAdministration, IDLEntity
{}
