/*
 * Server skeleton for IArisComponent, whose one operation getVersionNr takes no arguments. _invoke
 * looks up the requested name by the same binary search over a sorted table, retrying once without
 * a leading underscore, and dispatches index 0 to the reply writer; any other name raises
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IArisComponentPOA extends Servant
	implements InvokeHandler, IArisComponentOperations
{


	static final String[] _ob_ids_ = new String[] {
		"IDL:aris/IArisComponent:1.0"
	};

	public IArisComponent _this() {
		return IArisComponentHelper.narrow(super._this_object());
	}

	public IArisComponent _this(ORB orb) {
		return IArisComponentHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] id) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
		String[] methods = {
			"getVersionNr"
		};
		int i = 0;
		int low = 0;
		int high = methods.length;
		i = -1;
		while (low < high) {
			int mid = (low + high) / 2;
			int result = methods[mid].compareTo(method);
			if (result == 0) {
				i = mid;
				break;
			} else if (result > 0) {
				high = mid;
			} else {
				low = mid + 1;
			}
		}
		if (i == -1 && method.charAt(0) == '_') {
		low = 0;
		high = methods.length;
		method = method.substring(1);
		while (low < high) {
			int mid = (low + high) / 2;
			int result = methods[mid].compareTo(method);
			if (result == 0) {
				i = mid;
				break;
			} else if (result > 0) {
				high = mid;
			} else {
				low = mid + 1;
			}
		}
		}
		switch (i) {
			case 0: return _OB_op_getVersionNr(_in,handler);
	 		default: throw new BAD_OPERATION();
		}
	}


	private OutputStream _OB_op_getVersionNr(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		// Nothing is read from _in, and no exception reply is built because the operation declares
		// no exception; the int goes out via write_long, CORBA's 32-bit long.
		int _result = getVersionNr();
		_out = reply.createReply();
		_out.write_long(_result);
		return _out;
	}

}
