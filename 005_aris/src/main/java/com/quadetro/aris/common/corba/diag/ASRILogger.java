package com.quadetro.aris.common.corba.diag;

import java.util.logging.Logger;

import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.RequestInfo;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

/**
 * The <code>ASRILogger</code> class is an implementation of the
 * <code>ServerRequestInterceptor</code> interface, which enables
 * the logging of all server request related information using
 * java.util.logging. The logger is installed during ORB initialization
 * by the <code>ARequestLogger</code> class.
 */
final class ASRILogger extends ARILogger implements ServerRequestInterceptor {
	
	public ASRILogger(Logger logger, ORBInitInfo info) {
		super(logger, info);
	}

	/* from ARILogger */
	void appendSpecificInfo(ARequestInfo rinfo, RequestInfo info) {
		// The cast holds because post_init registers this class only as a server request
		// interceptor.
		ServerRequestInfo sri = (ServerRequestInfo)info;
			
		// Any failure while reading the target interface is swallowed, so the request is still
		// logged without it.
		try {
			rinfo.setInterface(sri.target_most_derived_interface());
		} catch (Exception ex) {
		}	
	}
	
	/**
	 * Not logged here; the request is logged once in receive_request.
	 */
	public void receive_request_service_contexts( ServerRequestInfo ri)
			throws ForwardRequest {
	}

	public void receive_request (ServerRequestInfo ri)
	throws ForwardRequest {
		logRequestInfo(ri, "receive_request");
	}
	
	public void send_reply (ServerRequestInfo ri) {
		logRequestInfo(ri, "send_reply");
	}
	
	public void send_exception (ServerRequestInfo ri)
		throws ForwardRequest {
		logRequestInfo(ri, "send_exception");
	}
	
	public void send_other (ServerRequestInfo ri)
		throws ForwardRequest {
		logRequestInfo(ri, "send_other");
	} 
	
		
	public void destroy () {
	}
		
	/**
	 * The class name is used as the interceptor name, which the DuplicateName message reports.
	 */
	public String name()
	{
		return getClass().getName(); 
	}
}
