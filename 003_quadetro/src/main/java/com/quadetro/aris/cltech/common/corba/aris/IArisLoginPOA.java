/*
 * Server skeleton for IArisLogin, which also reports the ILogin repository ID. _invoke looks up
 * the operation name in a sorted table by binary search, retrying once without a leading
 * underscore, and passes the request to the helper for that index. Each helper unmarshals the
 * arguments in wire order, calls the abstract operation, then writes the result with the matching
 * type helper or, for a declared user exception, an exception reply.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHelper;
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

public abstract class IArisLoginPOA extends Servant
	implements InvokeHandler, IArisLoginOperations
{


	/**
	 * Both IDs come back from _all_interfaces, so the servant is reported as supporting IArisLogin
	 * and ILogin.
	 */
	static final String[] _ob_ids_ = new String[] {
		"IDL:aris/IArisLogin:1.0",
		"IDL:aris/ILogin:1.0"
	};

	public IArisLogin _this() {
		return IArisLoginHelper.narrow(super._this_object());
	}

	public IArisLogin _this(ORB orb) {
		return IArisLoginHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] id) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
		// Kept in ascending String.compareTo order for the binary search: "getArisDBList" sorts
		// before "getDbLanguages" because 'A' precedes 'D', and "login" before "loginSSO" as its
		// prefix. Each position is the case number in the switch below.
		String[] methods = {
			"authenticateSSO",
			"getArisDBList",
			"getDbLanguages",
			"getFilters",
			"login",
			"loginSSO",
			"testUserPassword"
		};
		int i = 0;
		int low = 0;
		int high = methods.length;
		i = -1;
		// Example for "login": mid 3 gives "getFilters", which is smaller, so low = 4; mid 5 gives
		// "loginSSO", which is larger, so high = 5; mid 4 matches and i = 4.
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
			case 0: return _OB_op_authenticateSSO(_in,handler);
			case 1: return _OB_op_getArisDBList(_in,handler);
			case 2: return _OB_op_getDbLanguages(_in,handler);
			case 3: return _OB_op_getFilters(_in,handler);
			case 4: return _OB_op_login(_in,handler);
			case 5: return _OB_op_loginSSO(_in,handler);
			case 6: return _OB_op_testUserPassword(_in,handler);
	 		default: throw new BAD_OPERATION();
		}
	}


	private OutputStream _OB_op_authenticateSSO(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionID = 0;
			VAuthData authData = null;
			VAuthResult _result;
			// Session id comes first through SessionIdHelper, then the auth data struct; the
			// result struct is written only after createReply.
			sessionID=SessionIdHelper.read(_in);
			authData=VAuthDataHelper.read(_in);
			_result=authenticateSSO(sessionID,authData);
			_out = reply.createReply();
			VAuthResultHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_getArisDBList(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			// Takes no arguments, so nothing is read from _in.
			VDatabaseInfo _result[];
			_result=getArisDBList();
			_out = reply.createReply();
			VDatabaseInfoList_tHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_getDbLanguages(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionID = 0;
			String dbName = null;
			VLanguageInfo _result[];
			sessionID=SessionIdHelper.read(_in);
			// The database name is read as a wide string; the caller must marshal it with
			// write_wstring or the stream goes out of step.
			dbName=_in.read_wstring();
			_result=getDbLanguages(sessionID,dbName);
			_out = reply.createReply();
			VLanguageInfoListHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_getFilters(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionID = 0;
			String dbName = null;
			String language = null;
			VFilterInfo _result[];
			sessionID=SessionIdHelper.read(_in);
			dbName=_in.read_wstring();
			language=_in.read_wstring();
			_result=getFilters(sessionID,dbName,language);
			_out = reply.createReply();
			VFilterInfoListHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_login(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionId = 0;
			VArisLoginInfo arisLoginInfo = null;
			ILoginContext _result;
			// Reads the same arguments and writes the same ILoginContext result as loginSSO; the
			// two differ only in the operation called.
			sessionId=SessionIdHelper.read(_in);
			arisLoginInfo=VArisLoginInfoHelper.read(_in);
			_result=login(sessionId,arisLoginInfo);
			_out = reply.createReply();
			ILoginContextHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_loginSSO(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionId = 0;
			VArisLoginInfo arisLoginInfo = null;
			ILoginContext _result;
			sessionId=SessionIdHelper.read(_in);
			arisLoginInfo=VArisLoginInfoHelper.read(_in);
			_result=loginSSO(sessionId,arisLoginInfo);
			_out = reply.createReply();
			ILoginContextHelper.write(_out,_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		}
		return _out;
	}

	private OutputStream _OB_op_testUserPassword(InputStream _in, ResponseHandler reply) {
		OutputStream _out = null;
		try {
			long sessionId = 0;
			String userName = null;
			String dbName = null;
			String password = null;
			boolean _result;
			sessionId=SessionIdHelper.read(_in);
			userName=_in.read_wstring();
			dbName=_in.read_wstring();
			// userName and dbName arrive as wide strings but password as a narrow string, so each
			// read type must match how the caller writes that argument.
			password=_in.read_string();
			_result=testUserPassword(sessionId,userName,dbName,password);
			_out = reply.createReply();
			_out.write_boolean(_result);
		} catch (ServerException ex) {
			_out = reply.createExceptionReply();
			ServerExceptionHelper.write(_out,ex);
		} catch (exUserNotFound ex) {
			_out = reply.createExceptionReply();
			exUserNotFoundHelper.write(_out,ex);
		}
		return _out;
	}

}
