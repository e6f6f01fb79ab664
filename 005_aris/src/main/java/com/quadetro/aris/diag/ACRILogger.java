/*
 * Client-side request interceptor that logs each client interception point. Every callback passes
 * the ClientRequestInfo and the point's name to the shared logRequestInfo, which builds and writes
 * one INFO record.
 */
package com.quadetro.aris.diag;

import java.util.logging.Logger;

import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.RequestInfo;

/**
 * Logs client request info at log level INFO
 *
 */
final class ACRILogger extends ARILogger implements ClientRequestInterceptor
{
	public ACRILogger( Logger logger, ORBInitInfo info )
	{
		super( logger, info );
	}
	
	/**
	 * Adds nothing, so client records keep the fallback interface text from ARequestInfo.
	 */
	@Override
	void appendSpecificInfo( ARequestInfo info, RequestInfo requestInfo )
	{
	}

	// methods from ClientRequestInterceptor

	@Override
	public void receive_exception( ClientRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "receive_exception" );
	}

	@Override
	public void receive_other( ClientRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "receive_other" );
	}

	@Override
	public void receive_reply( ClientRequestInfo ri )
	{
		logRequestInfo( ri, "receive_reply" );
	}

	@Override
	public void send_poll( ClientRequestInfo ri )
	{
		logRequestInfo( ri, "send_poll" );
	}

	@Override
	public void send_request( ClientRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "send_request" );
	}
	
	// methods from Interceptor

	@Override
	public void destroy()
	{
	}

	@Override
	public String name()
	{
		// The fully qualified class name serves as the interceptor name, which the
		// duplicate-registration message in ARequestLogger reports.
		return getClass().getName();
	}
}
