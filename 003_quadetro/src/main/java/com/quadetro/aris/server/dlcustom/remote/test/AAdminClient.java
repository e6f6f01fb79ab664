/*
 * Interactive console that connects to a lock service and runs admin commands against it. main
 * takes the naming-service location as its only argument, looks the service up, checks that it
 * answers getVersion, prints a banner, fetches the admin interface and then hands control to
 * processCommands. processCommands reads one command per line from standard input and dispatches
 * it to a do* helper, and each helper calls the admin interface and prints the result. The helpers
 * share state through the static fields set in main, so they only work after main has filled those
 * fields.
 */
package com.quadetro.aris.server.dlcustom.remote.test;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHelper;
import com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo;
import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo;
import com.quadetro.aris.cltech.server.core.lockservice.SessionInfo;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.dlcustom.remote.server.ATransformHelper;
import com.quadetro.dl.shared.ALSRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Administration client.
 */
public class AAdminClient
{
	/**
	 * Computed once when the class loads and printed in the banner by doWelcome.
	 */
	private static final String 							ADMIN_CLIENT_VERSION 		= ADisplayVersionInfoProvider.getDisplayVersionInfo();

	/**
	 * Null until main resolves the lookup; doGeneralInfo and the getAdmin call both read it.
	 */
	private static ILockServiceBI 							g_LockService 				= null;
	/**
	 * Set in main just before processCommands runs; the trace, list and show helpers all call
	 * through it.
	 */
	private static LockServiceAdminBI 						g_LockServiceAdmin 			= null;
	/**
	 * Appended to the lookup name and echoed by doGeneralInfo.
	 */
	private static String 									g_sDbServer 				= null;

	public static void main(String[] saParams)
	{
		// Printed before the argument check, so the banner appears even when the usage message
		// follows.
		doWelcome();

		// Exactly one argument is accepted; zero or two both end with status 1.
		if( saParams.length !=1 )
		{
			Logger.getLogger( AAdminClient.class.getName() ).log( Level.SEVERE,
					"usage: AAdminClient \"<privatenameservicelocation>\"");

			Logger.getLogger( AAdminClient.class.getName() ).log( Level.SEVERE,
					"e.g. AAdminClient \"corbaloc::localhost:16042/PrivateNameService\"");

			System.exit(1);
		}

		String lockServiceLocation = saParams[0];
		g_sDbServer = "ArisServer";
		// The lookup name is the fixed prefix plus g_sDbServer, e.g.
		// "QuadeTro.ARIS71.Site.LockService" + "ArisServer", so changing g_sDbServer changes
		// which service is found.
		g_LockService = ILockServiceHelper.narrow( ANamingClientFactory.createNaming( lockServiceLocation ).lookup( "QuadeTro.ARIS71.Site.LockService"+g_sDbServer ) );
		// getVersion is a reachability check here, so an unreachable service exits with status 1
		// before any info is printed.
		try {
			g_LockService.getVersion();
		} catch (Exception e1) {
			e1.printStackTrace();
			System.exit(1);
		}

		// This calls getVersion a second time, outside any try block.
		doGeneralInfo();

		try
		{
			// Fetched inside the try so that a failure here also ends the program with status 1.
			g_LockServiceAdmin = g_LockService.getAdmin();
			processCommands();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.exit(1);
		}

		// This is reached after "exit" or after end of input, and the status is 0 in each case.
		System.exit( 0 );
	}

	/**
	 * Reads lines until end of input or "exit". Each line is split on whitespace and its first
	 * token is matched without regard to case. Errors are caught per line, so one bad command
	 * never ends the loop.
	 */
	private static void processCommands()
	{
		try
        {
			BufferedReader bufferedReader = new BufferedReader( new InputStreamReader( System.in ) );

			prompt();

			String line = null;

			// readLine returns null at end of input, which ends the loop the same way "exit" does.
			while( null != (line = bufferedReader.readLine() ) )
			{
				try {
					StringTokenizer st = new StringTokenizer(line);
					// A blank line has zero tokens, so it is skipped, but the prompt is still
					// printed again.
					int nTokens = st.countTokens();
					if(nTokens > 0)
					{
						String commando = st.nextToken();
				
						if(commando.equalsIgnoreCase("exit"))
						{
							break;
						}
						else if(commando.equalsIgnoreCase("help"))
						{
							doHelp();
						}
						else if(commando.equalsIgnoreCase("trace"))
						{
							// "trace" with no argument sets level 0, and "trace 3" sets 3. A
							// non-numeric argument throws NumberFormatException, which is reported
							// as an internal error below.
							int traceLevel = 0;
				
							if(st.hasMoreTokens())
								traceLevel = Integer.parseInt(st.nextToken());			
								
							doTrace(traceLevel);
						}
						else if(commando.equalsIgnoreCase("show"))
						{
							if(st.hasMoreTokens())
							{
								String what = st.nextToken();
							
								// "mem" and "memory" are both accepted as aliases for the same
								// report.
								if(what.equalsIgnoreCase("mem"))
									doShowMemory();
								else if(what.equalsIgnoreCase("memory"))
									doShowMemory();
								else
									throw new AParseException("unknown command");
							}
						}
						else if(commando.equalsIgnoreCase("list"))
						{
							// "list" needs a subcommand, so a bare "list" is a parse error.
							if(!st.hasMoreTokens())
								throw new AParseException("unknown command");

							String what = st.nextToken();
								
							if(what.equalsIgnoreCase("sessions"))
								doListSessions();
							else if(what.equalsIgnoreCase("locks"))
								doListLocks(st);
							else if(what.equalsIgnoreCase("ta"))
								doListTransactions();
							else
								throw new AParseException("unknown command");
						}
						else
						{
							doUnknownCommand(commando);
						}
					}
				} catch (AParseException e) {
					System.out.println( "parse error: " + e.getMessage() );
					doHelp();
				} catch (ObjectNotExistException e) {
					System.out.println("CORBA.OBJECT_NOT_EXIST");
				} catch (TransientException e) {
					System.out.println("The lock service may be down" );
				} catch (Exception e) {
					System.out.println("internal error: " + e.getMessage() );
					e.printStackTrace();
				}

				prompt();
			}
	
			// Reached only after the loop ends; closing the reader also closes the wrapped
			// standard input.
			bufferedReader.close();
        }
        catch (IOException ex)
        {
            // An IOException while reading ends command processing, and main then exits with
            // status 0.
            ex.printStackTrace();
        }
        
	}

	static private void doWelcome()
	{
		System.out.println("\nAAdminClient " + ADMIN_CLIENT_VERSION);
	}

	static private void doGeneralInfo()
	{
		System.out.println( "  lock service    : " + g_LockService.getVersion() );
		System.out.println( "  ARIS db server  : "+g_sDbServer );
		System.out.println();
	}

	
	static private void prompt()
	{
		// print adds no newline, so the flush is needed for the prompt to appear before the
		// blocking read.
		System.out.print("ADMIN> ");
		System.out.flush();
	}

	static private void doHelp()
	{
		System.out.println("commands: ");
		System.out.println("  help");
		System.out.println("  list sessions");
		System.out.println("  list ta");
		System.out.println("  list locks on <dbid>");
		System.out.println("  show memory");
		System.out.println("  exit");
	}
	

	/**
	 * Echoes the unrecognised word and then shows the help text.
	 */
	static private void doUnknownCommand(String command)
	{
		System.out.println("unknown command: " + command);
		doHelp();
	}
	
	/**
	 * Prints one line per session, and an empty array prints nothing. InternalError is printed as
	 * a stack trace here; any other exception propagates to the handlers in processCommands.
	 */
	static private void doListSessions()
	{
		try
		{
			SessionInfo[] sessionInfos = g_LockServiceAdmin.listCurrentSessions();
			
			for(int i=0; i<sessionInfos.length; i++)
			{
				SessionInfo sessionInfo = sessionInfos[i];
				System.out.println("ID=" + sessionInfo.sessionID + ", appserver=" + sessionInfo.appServerName + ", timeout interval=" + sessionInfo.timeoutInterval);
			}
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e)
		{
			e.printStackTrace();
		}		
	}
	
	/**
	 * The level is passed to the service unchanged, with no range check on this side.
	 */
	static private void doTrace(int level)
	{
		try
		{
			g_LockServiceAdmin.setTraceLevel(level);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Expects the keyword "on" followed by an integer database ID. For example, "list locks on 7"
	 * leaves the tokens "on" and "7", which leads to listCurrentLocks(7).
	 */
	static private void doListLocks(StringTokenizer st) throws AParseException
	{
		if(!st.hasMoreElements())
			throw new AParseException(" on expected");
	
		String on = st.nextToken();
		
		if(!on.equalsIgnoreCase("on"))	
			throw new AParseException(" 'on' expected");
	
		if(!st.hasMoreElements())
			throw new AParseException(" database name expected");
	
		// Parsed before the try block, so "list locks on abc" throws NumberFormatException out to
		// processCommands, which prints "internal error".
		int nDatabaseID = Integer.parseInt( st.nextToken() );

		try
		{
			LockedRecordInfo[] lockedRecords = g_LockServiceAdmin.listCurrentLocks(nDatabaseID);
			// The count is printed first, even when it is 0.
			System.out.println(lockedRecords.length+" lock(s) found ");

			for(int i=0; i<lockedRecords.length; i++)
			{
				LockedRecordInfo lockRecord = lockedRecords[i];
				// Converted so that the printed text comes from the ALSRecord form of the record.
				ALSRecord record = ATransformHelper.toALSRecord(lockRecord.m_record);
				
				System.out.print("rec=" + record + ", owner: ");
				
				// Each owner is printed in parentheses, with ", " between owners, e.g.
				// "(PD,B,2,SID=5,TID=10:11,text,server), (...)".
				for(int j=0; j<lockRecord.m_Ctx.length; j++)
				{
					if(j > 0)
					{
						System.out.print(", ");
					}

					System.out.print("(");

					LockOwnerInfo lockOwnerContext = lockRecord.m_Ctx[j];
					
					// Values 0, 1 and 2 print PD, UX and DX. Any other value prints nothing, which
					// leaves an empty first field such as "(,B,...".
					switch(lockOwnerContext.m_LockType.value())
					{
						case 0:
								System.out.print("PD");
								break;
						case 1:
								System.out.print("UX");
								break;
						case 2:
								System.out.print("DX");
								break;
							
						default:
							break;					
					}

					System.out.print(",");

					// "U" when m_IsUnbound is set, otherwise "B".
					if(lockOwnerContext.m_IsUnbound)
						System.out.print("U");
					else
						System.out.print("B");

					System.out.print(",");
					System.out.print(lockOwnerContext.m_nCount);

					System.out.print(",SID=");
					System.out.print(lockOwnerContext.m_nSessionID);

					System.out.print(",TID=");
					// Transaction IDs are joined with ":". An empty list prints "TID=" directly
					// followed by the next comma.
					long[] transactionIDlist = lockOwnerContext.m_seqTransactionID;
					for (int k=0; k<transactionIDlist.length; k++) {
						if(k > 0) System.out.print(":");
						System.out.print(transactionIDlist[k]);
					}
					
					// This marker is inserted only for orphaned owners, between the TID list and
					// the client text.
					if(lockOwnerContext.m_IsOrphaned)
					{
						System.out.print(",");
						System.out.print("ORPHANED:");
					}

					System.out.print(",");
					System.out.print(lockOwnerContext.m_sClientText);

					System.out.print(",");
					System.out.print(lockOwnerContext.m_sAppServer);
										
					System.out.print(")");
				}
				
				System.out.println();
			}
		}
		catch (DatabaseNotFound e)
		{
			// An unknown database ID gives this message instead of a stack trace.
			System.out.println("the specified database doesn't exist");
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			// Any other Exception type is printed here as a stack trace and does not reach the
			// handlers in processCommands.
			e.printStackTrace();
		}
	}
	
	/**
	 * Each transaction is printed as a block by printTransactionInfo, and an empty list prints
	 * nothing.
	 */
	static private void doListTransactions()
	{
		try
		{
			TransactionInfo[] transactionInfos = g_LockServiceAdmin.listCurrentTransactions();
			
			for(int i=0; i<transactionInfos.length; i++)
				printTransactionInfo(transactionInfos[i]);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e)
		{
			e.printStackTrace();
		}
	}
	
	static private void doShowMemory()
	{
		try
		{
			// The service returns ready-formatted text, which is printed unchanged.
			String memoryStats = g_LockServiceAdmin.showMemory();
			System.out.println(memoryStats);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Prints a blank separator line, then a summary line whose date is built from the millisecond
	 * value, and then the stored call stack on its own lines.
	 */
	private static void printTransactionInfo(TransactionInfo transactionInfo)
	{
		System.out.println();
		System.out.println("SID=" + transactionInfo.sessionID + ", CreationTS=" + new Date(transactionInfo.date) + ", ClientText=" + transactionInfo.m_sUser + ", AppServer=" + transactionInfo.m_sAppServerMachine + ", DB=" +transactionInfo.m_sDbName);
		System.out.println(transactionInfo.m_sCallStack);
	}


	/**
	 * Checked exception thrown while parsing a command line; processCommands catches it, prints
	 * "parse error: " plus the message, and then shows the help text.
	 */
	private static class AParseException extends Exception
	{
		private static final long serialVersionUID = -432311679288833253L;
		
		
		public AParseException(String s)
		{
			super(s);
		}
	}

}
