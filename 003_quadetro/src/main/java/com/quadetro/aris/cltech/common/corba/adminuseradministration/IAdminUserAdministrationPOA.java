/*
 * Server-side skeleton for IAdminUserAdministration: the ORB passes each request to _invoke, which
 * finds the operation name in a sorted table by binary search and hands the input stream to that
 * operation's helper. Each helper reads the arguments in wire order, calls the abstract operation
 * a subclass supplies, and returns either a normal reply or a ServerException reply.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAdminUserAdministrationPOA extends Servant
	implements InvokeHandler, IAdminUserAdministrationOperations
{


	/**
	 * Returned by _all_interfaces whatever POA or object id is passed in.
	 */
	static final String[] _ob_ids_ = new String[] {
		"IDL:adminuseradministration/IAdminUserAdministration:1.0"
	};

	public IAdminUserAdministration _this() {
		return IAdminUserAdministrationHelper.narrow(super._this_object());
	}

	public IAdminUserAdministration _this(ORB orb) {
		return IAdminUserAdministrationHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] id) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
		// Must stay in ascending String.compareTo order for the binary search below, and each
		// index must match its case in the switch.
		String[] methods = {
			"ChangeAdminUserPassword",
			"TestAdminUserPassword"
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
		// A name with a leading underscore that missed the first search is searched again without
		// it, so "_TestAdminUserPassword" resolves to index 1.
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
			case 0: return _OB_op_ChangeAdminUserPassword(_in,handler);
			case 1: return _OB_op_TestAdminUserPassword(_in,handler);
	 		default: throw new BAD_OPERATION();
		}
	}


	private OutputStream _OB_op_ChangeAdminUserPassword(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionID = 0;
			String strOldPwd = null;
			String strNewPwd = null;
			// Read order must match the caller's marshalling: session id, then old password, then
			// new password.
			sessionID=SessionIdHelper.read(_in);
			strOldPwd=_in.read_string();
			strNewPwd=_in.read_string();
			ChangeAdminUserPassword(sessionID,strOldPwd,strNewPwd);
			_out = reply.createReply();
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_TestAdminUserPassword(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionID = 0;
			String strOldPwd = null;
			String strNewPwd = null;
			boolean _result;
			sessionID=SessionIdHelper.read(_in);
			strOldPwd=_in.read_string();
			strNewPwd=_in.read_string();
			// Takes the same three arguments as ChangeAdminUserPassword, but the boolean result is
			// written into the reply stream after createReply.
			_result=TestAdminUserPassword(sessionID,strOldPwd,strNewPwd);
			_out = reply.createReply();
			_out.write_boolean(_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

}
