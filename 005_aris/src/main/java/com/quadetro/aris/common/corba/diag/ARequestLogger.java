package com.quadetro.aris.common.corba.diag;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.LocalObject;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
import org.omg.PortableInterceptor.ORBInitializer;

/**
 * The <code>ARequestLogger</code> class is an implementation of the
 * <code>ORBInitializer</code> interface, which adds client and server
 * request interceptors to the ORB initialization. The interceptors
 * enable logging all request information using java.util.logging.
 * The logger name can be passed as an initialization
 * parameter (<code>orb.clientrequests</code> or <code>orb.serverrequests</code>)
 */
public class ARequestLogger extends LocalObject implements ORBInitializer {

	/**
	 * Left empty; both interceptors are registered in post_init.
	 */
	public void pre_init(ORBInitInfo info) {

	}
	
	public void post_init(ORBInitInfo info) {
		// Each interceptor is added only when its option appears in the ORB arguments; with
		// neither option set, nothing is installed.
		String[] arguments = info.arguments();
		
		String clientLoggerName = getRequestLogger(arguments, "orb.clientrequests");
		if (clientLoggerName!=null) {
			Logger logger = createLogger(clientLoggerName);
			ACRILogger interceptor = new ACRILogger(logger, info);
			try {
				info.add_client_request_interceptor(interceptor);
			} catch (DuplicateName ex) {
				// A duplicate registration is logged on the interceptor's own logger and otherwise
				// ignored, so ORB initialization continues.
				logger.log(Level.SEVERE,
				  "client_request_interceptor " + "\"" + interceptor.name() + "\"" +
				  " already registered for ORB " + "\"" + info.orb_id() + "\"", ex);
			}
		}
		
		String serverLoggerName = getRequestLogger(arguments, "orb.serverrequests");
		if (serverLoggerName!=null) {
			Logger logger = createLogger(serverLoggerName);
			ASRILogger interceptor = new ASRILogger(logger, info);
			try {
				info.add_server_request_interceptor(interceptor);
			} catch (DuplicateName ex) {
				logger.log(Level.SEVERE,
				  "server_request_interceptor " + "\"" + interceptor.name() + "\"" +
				  " already registered for ORB " + "\"" + info.orb_id() + "\"", ex);
			}
		}
	}
	
	/**
	 * Returns the argument right after the first exact, case-sensitive match of optionName, or
	 * null when the option is absent.
	 */
	private String getRequestLogger(String[] arguments, String optionName) {
		for ( int i = 0; i + 1 < arguments.length; ++i ) {
			if (optionName.equals(arguments[i])) {
				return arguments[i+1];
			}
		}
		return null;
	}
	
	
	/**
	 * Logger.getLogger returns the same instance for the same name, so client and server can share
	 * one logger.
	 */
	private Logger createLogger(String name) {
		return Logger.getLogger(name);
	}
	
	
}
