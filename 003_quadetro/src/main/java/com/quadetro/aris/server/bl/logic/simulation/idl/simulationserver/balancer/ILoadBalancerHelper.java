/*
 * Converts between the ILoadBalancer reference type and CORBA's generic forms: Any values,
 * marshalling streams and plain org.omg.CORBA.Object references. insert and write store the
 * reference as given. extract, read and narrow return an object that already implements
 * ILoadBalancer unchanged, and otherwise wrap its delegate in a new _ILoadBalancerStub. type()
 * builds the interface TypeCode once and caches it in a static field shared with insert, extract
 * and ILoadBalancerHolder; id() supplies the repository id used by both that TypeCode and narrow's
 * check.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
final public class ILoadBalancerHelper {
	// insert implementation
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer val) {
		any.insert_Object(val, type());
	}
	// extract implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer extract(org.omg.CORBA.Any any) {
		// An Any whose TypeCode is not equivalent to this interface's ends in BAD_OPERATION
		// instead of a wrong cast.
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
			// Built on the first call with the default ORB returned by ORB.init(); later calls
			// return the cached instance.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "ILoadBalancer");
		}
		return typeCode_;
	}

	// id() implementation
	public static java.lang.String id() {
		// Yields IDL:simulationserver/balancer/ILoadBalancer:1.0, the same string ILoadBalancerPOA
		// lists in _ob_ids_.
		String id = "IDL:" + "simulationserver/balancer/ILoadBalancer" + ":1.0";
		return id;
	}
	
	// read implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer read(org.omg.CORBA.portable.InputStream istream) {
		org.omg.CORBA.Object obj = istream.read_Object();
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) obj;
		// Unlike narrow, read makes no _is_a check. A reference that is not an ObjectImpl fails
		// this cast with ClassCastException; otherwise the new stub shares its delegate.
		org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub istub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub();
		istub._set_delegate(impl._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) istub;
	}
	// write implementation
	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer val) {
		ostream.write_Object(val);
	}
	
	// narrow implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer narrow(org.omg.CORBA.Object obj) {
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) obj;
		// _is_a may contact the remote object; one that does not support this id gets BAD_PARAM
		// instead of a stub.
		if (!obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) stub;
	}
	// unchecked_narrow implementation
	public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) obj;
		// Without the _is_a check no round trip is made, and a reference of any type is wrapped in
		// a stub without error here.
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer._ILoadBalancerStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer) stub;
	}
}
