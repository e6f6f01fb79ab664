package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
public interface IServerNodeOperations {
}
