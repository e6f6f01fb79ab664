/*
 * Shared logic for the request interceptors. logRequestInfo skips operations whose names start
 * with an underscore, then, only when INFO is loggable, fills an ARequestInfo with the request id,
 * operation, printed IN and INOUT arguments and heap figures. It then lets the subclass add its
 * part and logs the text. Arguments are printed through one AAnyHelper into a shared in-memory
 * stream, so getAny is synchronized and resets the buffer after each value.
 */
package com.quadetro.aris.diag;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.ParameterMode;
import org.omg.Dynamic.Parameter;
import org.omg.DynamicAny.DynAnyFactory;
import org.omg.DynamicAny.DynAnyFactoryHelper;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName;
import org.omg.PortableInterceptor.RequestInfo;

/**
 * Base class for client and server request logging.
 * Logs request info using logging level INFO
 *
 */
abstract class ARILogger extends LocalObject
{
	protected Logger		m_Logger;
	
	private AAnyHelper				m_AnyHelper;
	private ByteArrayOutputStream	m_OutStream;
	private PrintWriter				m_PrintWriter;
	
	/**
	 * Divisor that turns byte counts into whole megabytes; integer division truncates, so 1.5 MB
	 * of free heap reports as 1.
	 */
	public static final int ONE_MB = 1 * 1024 * 1024;
	
	public ARILogger( Logger logger, ORBInitInfo info )
	{
		m_Logger = logger;
		
		DynAnyFactory factory		= null;
		try
		{
			// The DynAnyFactory is resolved from the ORB init info; a missing or wrongly typed
			// reference is rethrown unchecked, so constructing the interceptor fails.
			factory = DynAnyFactoryHelper.narrow( info.resolve_initial_references( "DynAnyFactory" ) );
		}
		catch( InvalidName ex )
		{
			throw new RuntimeException( ex );
		}
		catch( BAD_PARAM ex1 )
		{
			throw new RuntimeException( ex1 );
		}

		m_OutStream		= new ByteArrayOutputStream();
		m_PrintWriter	= new PrintWriter( m_OutStream, true );
		m_AnyHelper		= new AAnyHelper( m_PrintWriter, factory );
	}
	
	void logRequestInfo( RequestInfo requestInfo, String interceptionPoint )
	{
		if( !shouldLog( requestInfo ) )
			return;
		
		if( m_Logger.isLoggable( Level.INFO ) )
		{
			ARequestInfo info	= new ARequestInfo( interceptionPoint );
			getRequestInfo( requestInfo, info );
			appendSpecificInfo( info, requestInfo );
			m_Logger.info( info.toString() );
		}
	}
	
	abstract void appendSpecificInfo( ARequestInfo info, RequestInfo requestInfo );

	private boolean shouldLog( RequestInfo requestInfo )
	{
		/* skip operations starting with an underscore */
		try
		{
			String operation = requestInfo.operation();
			
			return !operation.startsWith( "_" );
		}
		catch( Exception e )
		{
			// If the operation name can't be read, the request is still logged.
			return true;
		}
	}

	private void getRequestInfo( RequestInfo requestInfo, ARequestInfo info )
	{
		// Each attribute is read in its own try, so one unavailable value leaves its default in
		// ARequestInfo without stopping the rest.
		try
		{
			info.setRequestId( requestInfo.request_id() );
		}
		catch( Exception ex )
		{}
		
		try
		{
			info.setOperation( requestInfo.operation() );
		}
		catch( Exception ex1 )
		{}

		try
		{
			Parameter[] parameters	= requestInfo.arguments();
			List<String> stringList	= new ArrayList<String>();
			
			for( int i = 0; i < parameters.length; i++ )
			{
				Parameter p	= parameters[ i ];
				
				// OUT parameters are skipped, so params hold only IN and INOUT values; an argument
				// that fails to print is dropped, shifting later indexes down.
				if( p.mode == ParameterMode.PARAM_OUT )
					continue;
				
				try
				{
					stringList.add( getAny( p.argument ) );
				}
				catch( Exception ex )
				{
				}
			}
			info.setParams( stringList.toArray( new String[ stringList.size() ] ) );
		}
		catch( Exception ex )
		{
		}
		
		long maxMem = -1;
		Runtime runtime	= Runtime.getRuntime();
		
		try
		{
			// maxMemory is looked up and invoked reflectively; if that fails, maxMem stays -1.
			Method m = runtime.getClass().getMethod( "maxMemory", null );
			Object result = m.invoke( runtime );
			if( result instanceof Long )
			{
				Long l = (Long) result;
				maxMem = l.longValue() / ONE_MB;
			}
		}
		catch( NoSuchMethodException e )
		{
		}
		catch( SecurityException e )
		{
		}
		catch( IllegalAccessException e )
		{
		}
		catch( InvocationTargetException e )
		{
		}
		
		long freeMem	= runtime.freeMemory() / ONE_MB;
		long totalMem	= runtime.totalMemory() / ONE_MB;
		// Used memory comes from the already truncated values, e.g. 100 MB total and 37 MB free
		// give 63 MB used.
		long usedMem	= totalMem - freeMem;
		
		info.setMaxMem( maxMem );
		info.setFreeMem( freeMem );
		info.setTotalMem( totalMem );
		info.setUsedMem( usedMem );
	}

	private synchronized String getAny( Any any )
	{
		try
		{
			m_AnyHelper.print( any );
			m_PrintWriter.flush();
			String result = m_OutStream.toString();
			
			return result;
		}
		finally
		{
			m_PrintWriter.flush();
			m_OutStream.reset();
		}
	}
}
