/*
 * Joins the session operations with CORBA object identity so sessions travel as remote references.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISession extends ISessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISession
