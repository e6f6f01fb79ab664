/*
 * The shared service operations as a CORBA object reference type, extended by IAgentService.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public interface IService extends com.quadetro.aris.cltech.common.corba.adminagent.IServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IService
