/*
 * Client-side request interceptor that writes one log entry at each client interception point:
 * send_request, send_poll, receive_reply, receive_exception and receive_other. Each entry goes
 * through ARILogger.logRequestInfo, tagged with that point's name.
 */
package com.quadetro.aris.common.corba.diag;

import java.util.logging.Logger;

import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.RequestInfo;

final class ACRILogger extends ARILogger implements ClientRequestInterceptor
{

	public ACRILogger(Logger logger, ORBInitInfo info) {
		super(logger, info);
	}

	/**
	 * Client requests add nothing to the entry, so it holds only the common fields ARILogger
	 * collects.
	 */
	@Override
	void appendSpecificInfo(ARequestInfo iinfo, RequestInfo rinfo) {
	}

	@Override
	public void receive_exception(ClientRequestInfo info) throws ForwardRequest {
		logRequestInfo(info, "receive_exception");
	}

	@Override
	public void receive_other(ClientRequestInfo info) throws ForwardRequest {
		logRequestInfo(info, "receive_other");
	}

	@Override
	public void receive_reply(ClientRequestInfo info) {
		logRequestInfo(info, "receive_reply");
	}

	@Override
	public void send_poll(ClientRequestInfo info) {
		logRequestInfo(info, "send_poll");
	}

	@Override
	public void send_request(ClientRequestInfo info) throws ForwardRequest {
		logRequestInfo(info, "send_request");
	}

	/**
	 * Uses the fully qualified class name as the interceptor's name.
	 */
	public String name() {
		return getClass().getName();
	}

	public void destroy() {
	}

}
