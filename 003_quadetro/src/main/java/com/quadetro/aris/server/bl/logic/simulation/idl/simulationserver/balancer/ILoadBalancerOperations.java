/*
 * Declares the two load-balancer operations shared by ILoadBalancer, its POA skeleton and the tie:
 * fetching an IServerNode by server string, which may throw NoServerAvailableException, and
 * registering one.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
public interface ILoadBalancerOperations {
  public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode getServer(java.lang.String server) throws com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableException;
  public void registerServer(java.lang.String server, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode serverNode);
}
