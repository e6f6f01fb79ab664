/*
 * Lets an ILoadBalancer reference be passed as a CORBA out or inout parameter: value is public and
 * mutable, and reading, writing and the TypeCode all go through ILoadBalancerHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
final public class ILoadBalancerHolder
	implements org.omg.CORBA.portable.Streamable {
	public ILoadBalancer value;

	public ILoadBalancerHolder() {
    }

	public ILoadBalancerHolder(ILoadBalancer initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ILoadBalancerHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ILoadBalancerHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ILoadBalancerHelper.type();
	}
}
