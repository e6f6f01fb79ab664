package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This interface defines the IDL interface IAdminAgent.
 */
public interface IAdminAgent extends IAdminAgentOperations, IBaseService, IDLEntity { 
}
