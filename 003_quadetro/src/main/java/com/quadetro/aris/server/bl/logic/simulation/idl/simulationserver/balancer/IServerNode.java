package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
public interface IServerNode 
	extends com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
