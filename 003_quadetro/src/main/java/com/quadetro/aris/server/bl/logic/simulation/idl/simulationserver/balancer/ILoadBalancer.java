package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
public interface ILoadBalancer 
	extends com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
