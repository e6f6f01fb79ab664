package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IWebAdministrator.
 */

public interface IWebAdministrator
    extends IWebAdministratorOperations, IArisWebComponent, IDLEntity
{}
