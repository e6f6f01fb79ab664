/*
 * Turns any ILoadBalancerOperations object into a servant by forwarding getServer and
 * registerServer to a delegate that can be replaced later. _default_POA returns the POA passed to
 * the two-argument constructor, or the inherited default when none was given.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
public class ILoadBalancerPOATie
	extends ILoadBalancerPOA {
	private ILoadBalancerOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_ = null;
	public ILoadBalancerPOATie(ILoadBalancerOperations delegate) {
		_ob_delegate_ = delegate;
	}
	public ILoadBalancerPOATie(ILoadBalancerOperations delegate, org.omg.PortableServer.POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public ILoadBalancerOperations _delegate() {
		return _ob_delegate_;
	}
	public void _delegate(ILoadBalancerOperations delegate) {
		// Every later request on this servant goes to the new delegate; a null one makes them
		// throw NullPointerException.
		_ob_delegate_ = delegate;
	}
	public org.omg.PortableServer.POA _default_POA() {
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}
	public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode getServer(java.lang.String server)	throws com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableException {
		return _ob_delegate_.getServer(server);
	}
	public void registerServer(java.lang.String server, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode serverNode)	{
		_ob_delegate_.registerServer(server, serverNode);
	}
}
