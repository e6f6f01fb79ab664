package com.quadetro.aris.diag;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.omg.CORBA.LocalObject;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
import org.omg.PortableInterceptor.ORBInitializer;

/**
 * The {@link ORBInitializer} for logging request info.
 * Client request logging is enabled if the system property
 * <code>aris.client.requests.</code> + ORB id (lower case) is <code>on</code>,
 * server request logging if <code>aris.server.requests.</code> + ORB id (lower case) is <code>on</code>.
 * 
 * If the system property <code>aris.request.logger.init</code> is set, the named class
 * is instantiated once to initialize logging.
 */
public class ARequestLogger extends LocalObject implements ORBInitializer
{
	/**
	 * Read and written only inside the synchronized initLogging, and set once per JVM no matter
	 * how many ORBs initialize.
	 */
	private static boolean m_LoggingInit	= false;
	
	/**
	 * The property names are lower-cased, so the ORB id "MyOrb" gives
	 * "aris.client.requests.myorb". The property must be set in lower case. Its value is matched
	 * to "on" ignoring case, and an absent property counts as "off".
	 */
	@Override
	public void post_init( ORBInitInfo info )
	{
		String cropts = getClientRequestPropertyName( info );
		String propval = System.getProperty( cropts, "off" );
		
		if( "on".equalsIgnoreCase( propval ) )
		{
			// The logger is named after the property, so each ORB and each side gets its own
			// logger.
			Logger logger	= createLogger( cropts );
			ACRILogger clientInterceptor	= new ACRILogger( logger, info );
			
			try
			{
				info.add_client_request_interceptor( clientInterceptor );
			}
			catch( DuplicateName ex )
			{
				// A duplicate registration is logged, not rethrown, so ORB initialization
				// continues.
				logger.log(  Level.SEVERE, 
					"client_request_interceptor \"" + clientInterceptor.name() +'"'+
					" already registered for ORB "+ '"' + info.orb_id() + '"',
					ex
				);
			}
		}
		
		String sropts = getServerRequestPropertyName( info );
		propval = System.getProperty( sropts, "off" );
		
		if( "on".equalsIgnoreCase( propval ) )
		{
			Logger logger	= createLogger( sropts );
			ASRILogger serverInterceptor	= new ASRILogger( logger, info );
			
			try
			{
				info.add_server_request_interceptor( serverInterceptor );
			}
			catch( DuplicateName ex )
			{
				logger.log(  Level.SEVERE, 
					"server_request_interceptor \"" + serverInterceptor.name() +'"'+
					" already registered for ORB "+ '"' + info.orb_id() + '"',
					ex
				);
			}
		}
	}

	private String getServerRequestPropertyName( ORBInitInfo info )
	{
		StringBuffer propertyname = new StringBuffer();
		propertyname.append( "aris.server.requests." ).append( info.orb_id() );
		return propertyname.toString().toLowerCase();
	}
	
	/**
	 * Builds the name of the system property that contains <code>on</code> if the logger should be enabled.
	 * 
	 * @return system property name <code>aris.client.requests.</code> + ORBID, in lower case
	 */
	private String getClientRequestPropertyName( ORBInitInfo info )
	{
		StringBuffer propertyname = new StringBuffer();
		propertyname.append( "aris.client.requests." ).append( info.orb_id() );
		return propertyname.toString().toLowerCase();
	}

	/**
	 * @return Logger for client/server request logging
	 */
	private Logger createLogger( String systemProperty )
	{
		// Makes sure the optional init class has run before the first request logger is created.
		initLogging();
		return Logger.getLogger( systemProperty );
	}
	
	/**
	 * Retrieves system property <code>aris.request.logger.init</code> and
	 * tries to initialize logging setup using this class.
	 */
	private static synchronized void initLogging()
	{
		if( m_LoggingInit == false )
		{
			String loggingInit	= System.getProperty( "aris.request.logger.init" );
			if( loggingInit != null )
			{
				try
				{
					// The named class needs an accessible no-arg constructor and does its setup
					// there. Any other exception from that constructor propagates and leaves the
					// flag unset, so a later call tries again.
					Class.forName( loggingInit ).newInstance();
				}
				catch( InstantiationException e )
				{
					Logger.getLogger( ARequestLogger.class.getName() ).log( 
						Level.WARNING, "could not init logging", e
					);
				}
				catch( IllegalAccessException e )
				{
					Logger.getLogger( ARequestLogger.class.getName() ).log( 
						Level.WARNING, "could not init logging", e
					);
				}
				catch( ClassNotFoundException e )
				{
					Logger.getLogger( ARequestLogger.class.getName() ).log( 
						Level.WARNING, "could not init logging", e
					);
				}
				
				// add shutdown hook to reset log manager
				Runtime.getRuntime().addShutdownHook(
					new Thread("Request Logger Shutdownhook") 
					{
						@Override
						public void run()
						{
							LogManager.getLogManager().reset();
						}
					}
				);
			}
			// Set even when the property is absent, so the property is read only once.
			m_LoggingInit = true;
		}
	}
	
	@Override
	public void pre_init( ORBInitInfo info )
	{
	}
}
