/*
 * Tracks JDBC connections through one shared instance whose behaviour is fixed when the class is
 * initialised, from the system property dl.trace.conn. An unset property or the values no, off and
 * false (any case) select a pass-through implementation. Any other value selects one that prints
 * the running open count to standard output and records the call stack of each registration. The
 * public methods only delegate, and registerConnection returns its argument, so a caller can wrap
 * the call around the connection it goes on to use.
 */
package com.quadetro.dl.logic.jdbcbased;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ConnectionCounter
{

	private static ConnectionCounter instance = new ConnectionCounter(); 
	
	public static ConnectionCounter getInstance()
	{
		return instance;
	}
	
	private IConnectionCounter connCounterImpl;

	
	private ConnectionCounter()
	{
		// Read only here, so changing the property after class initialisation has no effect.
		String traceConn = System.getProperty("dl.trace.conn", "no");
		
		if(traceConn.equalsIgnoreCase("no") || traceConn.equalsIgnoreCase("off") || traceConn.equalsIgnoreCase("false"))
		{			
			connCounterImpl = new DoNothingImpl();
		}
		else
		{			
			connCounterImpl = new ConnectionCounterImpl();
		}
		
	}
	
	
	public Connection registerConnection(Connection aConnection)

	{
		
		return connCounterImpl.registerConnection(aConnection);
		
	}

	public void printStatus()
	{
		
		connCounterImpl.printStatus();
		
	}

	public void unregisterConnection(Connection connection)
	{

		connCounterImpl.unregisterConnection(connection);
		
	}


	private  static interface IConnectionCounter
	{
		
		void unregisterConnection(Connection aConnection);

		void printStatus();

		Connection registerConnection(Connection aConnection);
		
	}
	
	
	private static class DoNothingImpl implements IConnectionCounter
	{

		public void printStatus()
		{
			
		}

		public Connection registerConnection(Connection aConnection)
		{
			return aConnection;
		}

		public void unregisterConnection(Connection aConnection)
		{
			
		}
		
	}
	
	
	private static class ConnectionCounterImpl implements IConnectionCounter
	{

		private int numCounter = 0;
		private int count = 0;

		private static class ConnInfo
		{
			private final int num;
			private final Exception callstack;
			
			ConnInfo(int num, Exception callstack)
			{
				this.num = num;
				this.callstack = callstack;
			}
			
			int getNum()
			{
				return num;
			}
			
			Exception getCallstackException()
			{
				return callstack;
			}
		}
		
		/**
		 * Keyed by object identity rather than equals, so two distinct connection objects always
		 * get separate entries.
		 */
		private Map<Connection, ConnInfo> conns = new IdentityHashMap<Connection, ConnInfo>();
		
		public synchronized Connection registerConnection(Connection aConnection)
		{
			count++;
			System.out.println("+ " + count);
			int num = ++numCounter;
			// The Exception is created but not thrown; its stack trace records where registration
			// happened and is printed by printStatus.
			conns.put(aConnection, new ConnInfo(num, new Exception()));
			return aConnection;
		}

		
		public synchronized void unregisterConnection(Connection connection)
		{
			ConnInfo removed = conns.remove(connection);
			// An unknown or already removed connection leaves count unchanged and only prints a
			// message.
			if (removed == null)
			{
				System.out.println("connection already removed: " + connection);
			}
			else
			{
				count--;
				System.out.println("- " + count);
			}
			
			
		}
		
		
		public synchronized void printStatus()
		{
			
			System.out.println("**********************************************");
			System.out.println("open connections: " + conns.size());

			List<ConnInfo> connInfos = new ArrayList<ConnInfo>(conns.values());
			// Sorts by registration number so the oldest open connections print first.
			Collections.sort(connInfos, new Comparator<ConnInfo>() {
				public int compare(ConnInfo o1, ConnInfo o2)
				{
					if (o1 == o2)
						return 0;
					return o1.getNum() - o2.getNum();
				}
			});
			
			for (ConnInfo connInfo : connInfos)
			{
				if (shouldPrint(connInfo))
				{
					System.out.println("**********************************************");
					System.out.println("num: " + connInfo.getNum());
					connInfo.getCallstackException().printStackTrace(System.out);
					System.out.flush();
				}
			}
		}
		
		/**
		 * Returns true for every entry, so printStatus prints all open connections.
		 */
		private boolean shouldPrint(ConnInfo connInfo)
		{

			return true;
		}
	}
}
