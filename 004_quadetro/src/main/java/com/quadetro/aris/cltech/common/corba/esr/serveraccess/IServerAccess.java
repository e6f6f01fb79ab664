package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Schnittstelle zum ESR Server Access
 * 
 */
public interface IServerAccess extends IServerAccessOperations, IArisWebComponent, IDLEntity
{
}
