/*
 * Converts between the IServerNode reference type and CORBA's generic forms: Any values,
 * marshalling streams and plain object references, in the same way ILoadBalancerHelper does for
 * the balancer. ILoadBalancerPOA uses read for the node argument of registerServer and write for
 * the result of getServer. Because IServerNodeOperations declares no methods, any IServerNode
 * returned here exposes only the org.omg.CORBA.Object operations. The TypeCode from type() is
 * built once and cached in a static field.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
final public class IServerNodeHelper {
	// insert implementation
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode val) {
		any.insert_Object(val, type());
	}
	// extract implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode extract(org.omg.CORBA.Any any) {
		// Anything whose TypeCode is not equivalent to the IServerNode one is refused with
		// BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return narrow(any.extract_Object());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	// private static TypeCode representing idl type, loaded on demand
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	// type() implementation
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// Created through the default ORB from ORB.init() on first use, then reused by insert,
			// extract and IServerNodeHolder.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "IServerNode");
		}
		return typeCode_;
	}

	// id() implementation
	public static java.lang.String id() {
		String id = "IDL:" + "simulationserver/balancer/IServerNode" + ":1.0";
		return id;
	}
	
	// read implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode read(org.omg.CORBA.portable.InputStream istream) {
		org.omg.CORBA.Object obj = istream.read_Object();
		// A null reference on the stream yields null, and a local IServerNode is returned as is.
		// Any other object must be an ObjectImpl, since read does no _is_a check before wrapping
		// its delegate in _IServerNodeStub.
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) obj;
		org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub istub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub();
		istub._set_delegate(impl._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) istub;
	}
	// write implementation
	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode val) {
		ostream.write_Object(val);
	}
	
	// narrow implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode narrow(org.omg.CORBA.Object obj) {
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) obj;
		// Here the reference is asked, possibly remotely, whether it supports
		// IDL:simulationserver/balancer/IServerNode:1.0, and BAD_PARAM follows if not.
		if (!obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) stub;
	}
	// unchecked_narrow implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) obj;
		// Any other non-null reference is wrapped with no type check and no round trip.
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._IServerNodeStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode) stub;
	}
}
