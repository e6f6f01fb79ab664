/*
 * Hands out repository implementations from a lazily created singleton whose connection type is
 * fixed when it is built; theInstance only ever builds it for the connector type, and createNew
 * returns a fresh repository on each call.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.server.bl.logic.solar.IRepository;

public final class ARepositoryFactory
{
	private final static int JAVACONNECTOR = 0;
	private final static int DUMMY = 1;
	
	private static ARepositoryFactory g_theInstance = null;
	
	private final int m_nConnectionType;
	
	private ARepositoryFactory(int connectionType)
	{
		m_nConnectionType = connectionType;
	}
	
	public IRepository createNew()
	{
		switch( m_nConnectionType )
		{
			case JAVACONNECTOR :
			{
				ASolarRepository repos = new ASolarRepository();
				
				// The web-service wrapper and the returned delegate both receive the same repos
				// instance.
				ASolarRepositoryWS ws = new ASolarRepositoryWS( repos );
				
				return new ASolarRepositoryDelegate( ws, repos );
			}
			case DUMMY :
			{
				return new ASolarRepositoryDummy();
			}
			
			default:
				break;
		}

		// Reached only through the default case, so an unknown connection type also yields the
		// dummy.
		return new ASolarRepositoryDummy();	
	}
	
	public static ARepositoryFactory theInstance()
	{
		if( g_theInstance == null )
			g_theInstance = new ARepositoryFactory( JAVACONNECTOR );
			
		return g_theInstance;
	}
}
