/*
 * Remote agent interface type that combines the agent operations with IService's shared operations
 * as a CORBA object reference.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public interface IAgentService extends com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceOperations, com.quadetro.aris.cltech.common.corba.adminagent.IService, org.omg.CORBA.portable.IDLEntity
{
} // interface IAgentService
