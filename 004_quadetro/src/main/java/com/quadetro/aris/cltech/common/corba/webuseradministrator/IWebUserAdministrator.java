package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * IDL-Schnittstelle: IWebUserAdministrator.
 * */
@SuppressWarnings("all")
public interface IWebUserAdministrator extends
    com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministratorOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity
{
}
