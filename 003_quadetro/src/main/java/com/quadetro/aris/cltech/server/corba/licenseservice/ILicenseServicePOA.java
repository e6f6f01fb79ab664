/*
 * Server-side skeleton for the license service: the ORB passes each incoming request to _invoke,
 * which looks the operation name up in a sorted table and calls the matching _OB_op_ helper. Each
 * helper reads its arguments from the request stream in declaration order and calls the abstract
 * operation, which a subclass or the tie supplies. It then writes either the result into a normal
 * reply or a declared user exception into an exception reply. _this obtains the servant's object
 * reference and narrows it to ILicenseService.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public abstract class ILicenseServicePOA extends org.omg.PortableServer.Servant
		implements org.omg.CORBA.portable.InvokeHandler, ILicenseServiceOperations {

	public ILicenseService _this() {
		return ILicenseServiceHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), but obtains the reference through the given ORB.
	 */
	public ILicenseService _this(org.omg.CORBA.ORB orb) {
		return ILicenseServiceHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository IDs this servant supports, most derived first; listing the base service ID lets
	 * the object also be treated as an IBaseService.
	 */
	static final String _ob_ids_[] = {
		"IDL:licenseservice/ILicenseService:1.0",
		"IDL:baseservice/IBaseService:1.0"
	};

	/**
	 * Returns the same static array whatever POA and object ID are passed, so a caller that
	 * modified it would change it for every servant.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	/**
	 * The opNames table must stay in ascending String.compareTo order for the binary search to
	 * work. Each name's index must equal its case label in the switch below, so inserting a name
	 * shifts every later index.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, 
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		// do a binary search
		String[] opNames = {
			"createSession",
			"getState",
			"isAlive",
			"keepAlive",
			"killServer",
			"log",
			"registerApplicationServer",
			"releaseSession",
			"restart",
			"shutdown",
			"unregisterApplicationServer"
		};
		// The search covers the half-open range [first, last); with 11 names it starts at [0, 11)
		// and first probes index 5, "log".
		int first = 0;
		int last = opNames.length;
		int i = -1;
		while (first < last) {
			int middle = (first + last) / 2;
			// comp > 0 means the entry sorts after opName, so the match can only be left of
			// middle. For "keepAlive": "log" gives > 0 and the range becomes [0,5). Then "isAlive"
			// gives < 0 and the range becomes [3,5). Then "killServer" gives > 0 and the range
			// becomes [3,4). Finally index 3 matches.
			int comp = opNames[middle].compareTo(opName);
			if (comp == 0) {
				i = middle;
				break;
			} else if (comp > 0) {
				last = middle;
			} else {
				first = middle + 1;
			}
		}
		// A name not found directly is searched again without its first character when that
		// character is an underscore, so "_shutdown" reaches the shutdown case.
		if(i == -1) {
			if (opName.charAt(0) == '_') {
				first = 0;
				last = opNames.length;
				// Only one leading underscore is removed, so "__log" searches for "_log" and finds
				// nothing.
				String realName = opName.substring(1);
				while (first < last) {
					int middle = (first + last) / 2;
					int comp = opNames[middle].compareTo(realName);
					if (comp == 0) {
						i = middle;
						break;
					} else if (comp > 0) {
						last = middle;
					} else {
						first = middle + 1;
					}
				}
			}
		}

		// i is still -1 when neither search matched; that value hits no case and falls through to
		// BAD_OPERATION.
		switch(i) {
			case 0: // createSession
				return _OB_op_createSession(in, handler);
			case 1: // getState
				return _OB_op_getState(in, handler);
			case 2: // isAlive
				return _OB_op_isAlive(in, handler);
			case 3: // keepAlive
				return _OB_op_keepAlive(in, handler);
			case 4: // killServer
				return _OB_op_killServer(in, handler);
			case 5: // log
				return _OB_op_log(in, handler);
			case 6: // registerApplicationServer
				return _OB_op_registerApplicationServer(in, handler);
			case 7: // releaseSession
				return _OB_op_releaseSession(in, handler);
			case 8: // restart
				return _OB_op_restart(in, handler);
			case 9: // shutdown
				return _OB_op_shutdown(in, handler);
			case 10:// unregisterApplicationServer
				return _OB_op_unregisterApplicationServer(in, handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	// helper methods
	private org.omg.CORBA.portable.OutputStream _OB_op_createSession(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		// Arguments are read before the call, appSrvID first and client info second, which must be
		// the order in which the caller wrote them.
		org.omg.CORBA.portable.OutputStream out = null;
		int aappSrvID = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.AppServerIdHelper.read(in);
		VClientInfo acinfokind = VClientInfoHelper.read(in);
		try {
			// createReply runs only after the operation returns, so a thrown user exception never
			// leaves a normal reply half built. Each catch instead opens an exception reply and
			// writes the exception with its helper. Exceptions not declared, such as runtime ones,
			// are not caught and leave _invoke.
			createSession(aappSrvID, acinfokind);
			out = handler.createReply();
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicenses __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLow __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLowHelper.write(out, __ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getState(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// getState takes no arguments, so nothing is read from in; the ValuePair array is written
		// through ValuePairListHelper.
		com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] result = getState();
		out = handler.createReply();
		com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.write(out, result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The reply has no body; returning without an exception is the whole answer.
		isAlive();
		out = handler.createReply();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_keepAlive(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// keepAlive declares only exUnknownAppSrv, so that is the only exception turned into an
		// exception reply here.
		int aappSrvID = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.AppServerIdHelper.read(in);
		try {
			keepAlive(aappSrvID);
			out = handler.createReply();
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvHelper.write(out, __ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_killServer(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The reply is created only after killServer returns, so the caller receives an answer
		// only if the call completes.
		killServer();
		out = handler.createReply();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_log(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The account log is read with VAccountLogHelper, and with no declared exceptions there is
		// no catch around the call.
		VAccountLog aaccountlog = VAccountLogHelper.read(in);
		log(aaccountlog);
		out = handler.createReply();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_registerApplicationServer(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The int result is written as a CORBA long, which, like a Java int, is 32 bits.
		int result = registerApplicationServer();
		out = handler.createReply();
		out.write_long(result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_releaseSession(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// Arguments are read in the same order as for createSession, but only exUnknownAppSrv and
		// exUnknownClient are caught.
		int aappSrvID = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.AppServerIdHelper.read(in);
		VClientInfo acinfokind = VClientInfoHelper.read(in);
		try {
			releaseSession(aappSrvID, acinfokind);
			out = handler.createReply();
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvHelper.write(out, __ex);
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClient __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClientHelper.write(out, __ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_restart(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		boolean result = restart();
		out = handler.createReply();
		// The boolean returned by restart is the only data in the reply body.
		out.write_boolean(result);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_shutdown(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// As with killServer, the reply is created only after shutdown returns.
		shutdown();
		out = handler.createReply();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_unregisterApplicationServer(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The ID is read with AppServerIdHelper, the same reader the other appSrvID operations
		// use.
		int aappSrvID = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.AppServerIdHelper.read(in);
		try {
			unregisterApplicationServer(aappSrvID);
			out = handler.createReply();
		} catch(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
			out = handler.createExceptionReply();
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvHelper.write(out, __ex);
		}
		return out;
	}

}
