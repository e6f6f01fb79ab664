/*
 * Server-side skeleton that turns incoming ILoadBalancer requests into calls on getServer and
 * registerServer, which a subclass such as ILoadBalancerPOATie supplies. _invoke maps the
 * operation name to an index. A private method for each operation then unmarshals the arguments,
 * calls the operation and builds the reply through the ResponseHandler. _this narrows the
 * servant's activated reference to ILoadBalancer, and _all_interfaces reports one repository id.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

//IDL Generated Code
abstract public class ILoadBalancerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerOperations {
	public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer _this() {
		return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerHelper.narrow(super._this_object());
	}
	public com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer _this(org.omg.CORBA.ORB orb) {
		return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerHelper.narrow(super._this_object(orb));
	}
	static final String [] _ob_ids_ = {
		"IDL:simulationserver/balancer/ILoadBalancer:1.0"
	};
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
		return _ob_ids_;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		// Must stay sorted in String.compareTo order, because the lookup below is a binary search
		// and the index it finds selects the switch case.
		String[] method_names = {
			"getServer",
			"registerServer"
		};
		// binary search for the operation name, retried without a leading underscore
		int method_id = -1;
		int left = 0;
		int right = method_names.length;
		int mid = -1;
		while (true) {
			if (right <= left) {
				method_id = -1;
				break;
			}
			// Example: left 0 and right 2 probe mid 1, registerServer. For getServer compareTo is
			// positive, so right becomes 1, and mid 0 then matches, giving case 0.
			mid = (left + right) / 2;
			int res = method_names[mid].compareTo(opName);
			if (res == 0) {
				method_id = mid;
				break;
			}
			if (res > 0) {
				right = mid;
			} else {
				left = mid + 1;
			}
		}
		// Only after a miss, and only for names that begin with an underscore, is the search
		// repeated without it, so _getServer also reaches getServer. Names that still match
		// nothing end in BAD_OPERATION.
		if (method_id == -1 && opName.charAt(0) == '_') {
			left = 0;
			right = method_names.length;
			opName = opName.substring(1);
			int res = -1;
			while (true) {
				if (right <= left) {
					method_id = -1;
					break;
				}
				mid = (left + right) / 2;
				res = method_names[mid].compareTo(opName);
				if (res == 0) {
					method_id = mid;
					break;
				}
				if (res > 0) {
					right = mid;
				} else {
					left = mid + 1;
				}
			}
		}
		switch(method_id) {
			case 0: return _OB_op_getServer(in, handler);
			case 1: return _OB_op_registerServer(in, handler);
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_getServer(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.String server = null;
		// The argument is read before the call. Only NoServerAvailableException becomes an
		// exception reply; any other exception thrown by getServer leaves this method.
		server=in.read_string();
		try {
			com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode result=null;
			result=this.getServer(server);
			_out = handler.createReply();
			com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeHelper.write(_out, result);
		} catch(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableException ex0) {
			_out = handler.createExceptionReply();
			com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableExceptionHelper.write(_out, ex0);
		}
		return _out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_registerServer(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.String server = null;
		server=in.read_string();
		com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode serverNode = null;
		// Arguments are read in declaration order, string then node reference, matching the order
		// a client writes them; the reply has no body.
		serverNode=com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeHelper.read(in);
		this.registerServer(server, serverNode);
		_out = handler.createReply();
		return _out;
	}
}
