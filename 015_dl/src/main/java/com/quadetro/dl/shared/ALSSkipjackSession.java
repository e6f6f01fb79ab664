/*
 * Wraps a lock-service session so callers keep one object while the underlying connection may be
 * lost and rebuilt. Every public call is forwarded to the state object held in m_SessionState. A
 * valid state forwards to a real session created by the lock service. An invalid state first tries
 * to create a new session and then forwards to it. A valid state that sees an invalid-session or
 * server-down failure swaps in a fresh invalid state and rethrows; the constructor makes the first
 * connect attempt and starts a periodic heartbeat task that calls the current state's heartBeat.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.util.AJNameService;

import java.util.Properties;
import java.util.TimerTask;

public class ALSSkipjackSession implements ILSSession {

	// ALSSkipjackSession supports re-creation of a lost connection to the
	// ALockService.
	//
	// Details:
	//
	// o In the initial creation phase, there is a call to changeStateToValidSession(),
	//   this creates a new session with a ALockServiceServer.
	//
	// o If a call on the valid session fails because the session is invalid or the
	//   server is down, the current state becomes AInvalidSessionState. The next call
	//   on the invalid state tries to create a new session.
	
	private ILSService m_lockService;
	/**
	 * Kept so each reconnect creates the new session with the same properties the constructor was
	 * given.
	 */
	private Properties m_createSessionProperties;
	/**
	 * Kept so destroy can cancel the heartbeat schedule.
	 */
	private TimerTask m_heartbeatTask;
	/**
	 * Only decides whether changeStateToValidSession logs a reconnection attempt: it is true until
	 * the constructor's first attempt, so every later attempt prints the message.
	 */
	boolean m_IsFirstAttemptToEstablishAValidSession;

	/**
	 * Volatile because the forwarding methods read it without holding the lock, while both state
	 * changes write it inside synchronized methods; a reader thus sees the latest state object.
	 */
	private volatile ISessionState m_SessionState;

	/**
	 * Lets both state classes share one field type and expose every ILSSession method, so the
	 * outer class forwards each call unchanged.
	 */
	private interface ISessionState extends ILSSession
	{
		
	}

	public ALSSkipjackSession(ILSService lockService,Properties props, int nHeartbeatPeriod)
	{
		m_lockService = lockService;
		m_createSessionProperties = props;
		m_IsFirstAttemptToEstablishAValidSession = true;
		// Starts invalid so that changeStateToValidSession, which returns early only for a valid
		// state, really connects.
		m_SessionState = new AInvalidSessionState();
		try
		{
		// The session is usable even if this first connect fails: the server-down exception is
		// swallowed, the state stays invalid, and the next forwarded call retries.
		changeStateToValidSession();
		}
		catch(ALSLockServiceServerDownException e)
		{
		}
		
		// Each run goes through the current state, so in the invalid state a beat does nothing and
		// does not reconnect, while in the valid state a failed beat flips the state to invalid.
		m_heartbeatTask = new TimerTask()
		{
			/**
			 * @see TimerTask#run()
			 */
			public void run()
			{
				// The last catch-all clause keeps any other checked or runtime exception from
				// leaving run, so a bad beat only prints a stack trace.
				try 
				{
					m_SessionState.heartBeat();
				}
				catch (ALSLockServiceNotFoundException e)
				{
					System.err.println( "DL: the lock service is down" );
				}
				catch (ALSLockServiceServerDownException e)
				{
					System.err.println( "DL: the lock service is down" );
				}
				catch (ALSInvalidSessionException e)
				{
					System.err.println( "DL: the lock service session is not valid" );
				}
				catch (Exception e)
				{
					//this task should never die...
					e.printStackTrace();
				}
			}
		};
		
		// start a timer task for sending heartbeats to the server
		IDLTimer timer = (IDLTimer)AJNameService.theInstance( ).get( "dl.timer" );
		// The shared timer is looked up by name; if it is absent, a stack trace is dumped for
		// diagnosis and a private timer is created instead.
		if( timer==null )
		{
			// timer should have been created by the server
			System.err.println( "cannot find timer object" );
			Thread.dumpStack( );
			timer = ADLTimerCreator.getInstance().createTimer( true );	// force an internal timer
		}
		// A zero delay sends the first heartbeat as soon as the timer runs the task, then one
		// every nHeartbeatPeriod in the timer's units.
		timer.schedule( m_heartbeatTask, 0, nHeartbeatPeriod );
	}
	
	//INTERFACE ILSSession
	public void heartBeat() throws ALSLockServiceNotFoundException,ALSLockServiceServerDownException, ALSInvalidSessionException 
	{
		m_SessionState.heartBeat();
	}

	public void destroy() 
	{
		if (m_heartbeatTask != null)
		{
			m_heartbeatTask.cancel();
		}
		// Cancelling first stops new beats; the current state then closes its session, which in
		// the invalid state is a no-op because there is none. The state object itself is not
		// replaced.
		m_SessionState.destroy();
	}

	public ILSTransaction createTransaction(int transactionOwnerID, Properties props )
			throws ALSDatabaseNotFoundException,
			ALSCreateTransactionDisabledException, ALSInvalidSessionException,
			ALSLockServiceServerDownException,
			ALSDatabaseConnectionIssue,ALSDBExclusiveLockExistException,ALSInternalErrorException
		{
			//A new transaction represents a new operation on the Lockservice.
			//It is now possible to detect here an error and to switch the internal state object

			return m_SessionState.createTransaction(transactionOwnerID,props);
		}
	

	
	public void lockSymbol(String sSymbolName) 
	throws ALSLockException, ALSInvalidSessionException,ALSLockServiceServerDownException
	{
		m_SessionState.lockSymbol(sSymbolName);
	}

	public void unlockSymbol(String sSymbolName) throws ALSLockException, ALSInvalidSessionException,ALSLockServiceServerDownException
	{
		m_SessionState.unlockSymbol(sSymbolName);
	}

	public void disableCreateTransaction(int applicationServerID,boolean stopIfRunning) 
			throws ALSActiveTransactionsExistException, 
			                    ALSDatabaseNotFoundException,
			                    ALSInternalErrorException , 
			                    ALSInvalidSessionException ,
			                    ALSLockServiceServerDownException,
			                    ALSDatabaseConnectionIssue,
								ALSDBExclusiveLockExistException
	{
		m_SessionState.disableCreateTransaction(applicationServerID,stopIfRunning);
	}

	public void enableCreateTransaction(int applicationServerID) 
			throws ALSDatabaseNotFoundException,
			ALSInternalErrorException,
			ALSInvalidSessionException ,
			ALSLockServiceServerDownException,
			ALSDatabaseConnectionIssue
	{
		m_SessionState.enableCreateTransaction(applicationServerID);
	}
	
	/**
	 * Synchronized on the outer object together with changeStateToInvalidSession, so threads that
	 * all find the state invalid connect one at a time, and the later ones return early once the
	 * first has installed a valid state.
	 */
	private synchronized void changeStateToValidSession() throws ALSLockServiceServerDownException
	{
		//Only one Thread should be able to create a real session
		if (m_SessionState instanceof AValidSessionState)
		{
			//Somebody else did it before me
			return;
		}

		if (m_IsFirstAttemptToEstablishAValidSession == true)
		{
			m_IsFirstAttemptToEstablishAValidSession = false;
		}
		else
		{
			System.out.println("DL: try to recreate a session to the lock service");
		}

		try {
			// The field is replaced only if createSession returns. A not-found failure is
			// converted to server-down, so callers see one failure type, and the state stays
			// invalid for the next retry.
			m_SessionState = new AValidSessionState(this.m_lockService.createSession(this.m_createSessionProperties));
		} catch (ALSLockServiceNotFoundException e) {
			//There is no easy way to ask the ALockServiceServer if it is up or down.
			//use these Exception as indicator
			throw new ALSLockServiceServerDownException(e);
		}
	}
	
	
	
	/**
	 * Installs a fresh invalid state unless one is already there, so concurrent failures on the
	 * same valid state replace it once; the old session is not destroyed here.
	 */
	private synchronized void changeStateToInvalidSession()
	{
		//Only one Thread should be able to switch into invalid state
		if (m_SessionState instanceof AInvalidSessionState)
		{
			//Somebody else did it before me
			return;
		}

		m_SessionState = new AInvalidSessionState();

	}

	public ILSTransaction getTransaction(int transactionID)
			throws ALSInternalErrorException, ALSLockServiceServerDownException,
			ALSInvalidSessionException {
		return m_SessionState.getTransaction(transactionID);
	}

	@Override
	public int getSessionID() throws ALSLockServiceServerDownException,
			ALSInvalidSessionException, ALSInternalErrorException  
	{
		return m_SessionState.getSessionID();
	}

	/**
	 * Holds no session; every operation except heartBeat and destroy first reconnects and then
	 * forwards to the state that reconnecting installed.
	 */
	private class AInvalidSessionState implements ISessionState
	{
		public AInvalidSessionState()
		{
		}
		
			
		@Override
		public void heartBeat() throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException, ALSInvalidSessionException 
		{
			//Nothing to do
		}

		@Override
		public void destroy() {
			//Nothing to do
		}

		@Override
		public ILSTransaction createTransaction(int transactionOwnerID, Properties properties) throws ALSDatabaseNotFoundException, ALSCreateTransactionDisabledException, ALSInvalidSessionException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException,ALSInternalErrorException 
		{
			try {
				changeStateToValidSession();
				// Reads the field again after reconnecting, so the call reaches the new valid
				// state rather than this object.
				return m_SessionState.createTransaction(transactionOwnerID, properties);
			} catch (ALSLockServiceServerDownException e) {
				// These overrides do not declare ALSLockServiceServerDownException, so a failed
				// reconnect reaches the caller as an ALSInvalidSessionException wrapping it.
				// Example: a valid lockSymbol throws server-down, the state becomes invalid, and
				// the caller gets server-down; the next lockSymbol reconnects, and if
				// createSession reports not-found, that becomes server-down and then
				// invalid-session.
				throw new ALSInvalidSessionException(e);
			}
		}
		
		
		@Override
		public void lockSymbol(String symbolName) throws ALSLockException, ALSInvalidSessionException 
		{
			try {
				changeStateToValidSession();
				m_SessionState.lockSymbol(symbolName);
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}
		
		@Override
		public void unlockSymbol(String symbolName) throws ALSLockException, ALSInvalidSessionException 
		{
			try {
				changeStateToValidSession();
				m_SessionState.unlockSymbol(symbolName);
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}

		@Override
		public void disableCreateTransaction(int applicationServerID, boolean stopIfRunning) throws ALSActiveTransactionsExistException, ALSDatabaseNotFoundException, ALSInternalErrorException, ALSInvalidSessionException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException 
		{
			try {
				changeStateToValidSession();
				m_SessionState.disableCreateTransaction(applicationServerID, stopIfRunning);
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}

		@Override
		public void enableCreateTransaction(int applicationServerID) throws ALSDatabaseNotFoundException, ALSInternalErrorException, ALSInvalidSessionException, ALSDatabaseConnectionIssue 
		{
			try {
				changeStateToValidSession();
				m_SessionState.enableCreateTransaction(applicationServerID);
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}

		@Override
		public ILSTransaction getTransaction(int transactionID)	throws ALSInvalidSessionException,ALSInternalErrorException 
		{
			try {
				changeStateToValidSession();
				return m_SessionState.getTransaction(transactionID);
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}

		@Override
		public int getSessionID() throws ALSInvalidSessionException,ALSInternalErrorException
		{
			try {
				changeStateToValidSession();
				return m_SessionState.getSessionID();
			} catch (ALSLockServiceServerDownException e) {
				throw new ALSInvalidSessionException(e);
			}
		}

	}
	
	/**
	 * Forwards each call to one real session. Only invalid-session and server-down failures (and,
	 * for heartBeat, not-found) switch the outer object to invalid; lock, database and other
	 * failures pass through and keep this session.
	 */
	private class AValidSessionState implements ISessionState
	{
		private ILSSession m_Session;
		
		public AValidSessionState(ILSSession session)
		{
			m_Session = session;
		}
		
		
		@Override
		public void heartBeat() throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException, ALSInvalidSessionException 
		{
			try{
				m_Session.heartBeat();
			}catch (ALSInvalidSessionException e)
			{
				changeStateToInvalidSession();
				throw e;
			}
			catch (ALSLockServiceNotFoundException e)
			{
				changeStateToInvalidSession();
				throw e;
			}
			catch (ALSLockServiceServerDownException e)
			{
				changeStateToInvalidSession();
				throw e;
			}

		}
		
		public void destroy() {
			// Closes the real session but leaves this state installed.
			m_Session.destroy();
		}

		@Override
		public ILSTransaction createTransaction(int transactionOwnerID, Properties properties) throws ALSDatabaseNotFoundException, ALSCreateTransactionDisabledException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException,ALSInternalErrorException 
		{
				try{
				return m_Session.createTransaction(transactionOwnerID, properties);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
			}
		
		@Override
		public void lockSymbol(String symbolName) throws ALSLockException, ALSInvalidSessionException, ALSLockServiceServerDownException 
		{
			try{
				m_Session.lockSymbol(symbolName);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}

		}
		
		@Override
		public void unlockSymbol(String symbolName) throws ALSLockException, ALSInvalidSessionException, ALSLockServiceServerDownException 
		{
			try{
				m_Session.unlockSymbol(symbolName);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}

		}

		@Override
		public void disableCreateTransaction(int applicationServerID, boolean stopIfRunning) throws ALSActiveTransactionsExistException, ALSDatabaseNotFoundException, ALSInternalErrorException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException {
			try{
				m_Session.disableCreateTransaction(applicationServerID, stopIfRunning);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
			
		}

		@Override
		public void enableCreateTransaction(int applicationServerID) throws ALSDatabaseNotFoundException, ALSInternalErrorException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue {
			try{
				m_Session.enableCreateTransaction(applicationServerID);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
			
		}

		@Override
		public ILSTransaction getTransaction(int transactionID) throws ALSInternalErrorException, ALSInvalidSessionException, ALSLockServiceServerDownException 
		{
			try{
				return m_Session.getTransaction(transactionID);
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
		}

		/**
		 * As in every method here, the original exception is rethrown after the switch, so the
		 * caller sees the server's failure and only the following call triggers a reconnect.
		 */
		@Override
		public int getSessionID() throws ALSInvalidSessionException,ALSLockServiceServerDownException,ALSInternalErrorException
		{
			
			try{
				return m_Session.getSessionID();
				}catch (ALSInvalidSessionException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
				catch (ALSLockServiceServerDownException e)
				{
					changeStateToInvalidSession();
					throw e;
				}
		}
}


}
