/*
 * Server-side request interceptor that logs server interception points through the shared
 * logRequestInfo and adds the target's most derived interface to each record.
 * receive_request_service_contexts logs nothing, so only the other four points produce records.
 */
package com.quadetro.aris.diag;

import java.util.logging.Logger;

import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.RequestInfo;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

/**
 * Logs server request info at log level INFO
 *
 */
final class ASRILogger extends ARILogger implements ServerRequestInterceptor
{
	public ASRILogger( Logger logger, ORBInitInfo info )
	{
		super( logger, info );
	}
	
	@Override
	void appendSpecificInfo( ARequestInfo info, RequestInfo requestInfo )
	{
		// The cast holds because the server interception methods pass ServerRequestInfo; if the
		// interface can't be read, the record keeps the fallback text.
		ServerRequestInfo info2	= (ServerRequestInfo) requestInfo;
		try
		{
			info.setInterface( info2.target_most_derived_interface() );
		}
		catch( Exception ex1 )
		{}
	}

	// methods from ServerRequestInterceptor

	@Override
	public void receive_request( ServerRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "receive_request" );
	}

	@Override
	public void receive_request_service_contexts( ServerRequestInfo ri ) throws ForwardRequest
	{
	}

	@Override
	public void send_exception( ServerRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "send_exception" );
	}

	@Override
	public void send_other( ServerRequestInfo ri ) throws ForwardRequest
	{
		logRequestInfo( ri, "send_other" );
	}

	@Override
	public void send_reply( ServerRequestInfo ri )
	{
		logRequestInfo( ri, "send_reply" );
	}

	// methods from Interceptor
	
	@Override
	public void destroy()
	{
	}

	@Override
	public String name()
	{
		// Reports the fully qualified class name as this interceptor's name.
		return getClass().getName();
	}
}
