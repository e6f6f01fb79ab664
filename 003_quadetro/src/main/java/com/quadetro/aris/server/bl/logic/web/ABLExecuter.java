package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webdesigner.VServerExceptionAsValuetypeImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Class to join the gaps between websession handling, usecase
 * initialization and object handling. Provides also execution
 * with exceptionhandling.
 */
public abstract class ABLExecuter
{
	/**
	 * If set to <code>false</code>, the transaction is kept open and not released.
	 */
	private boolean m_releaseTransactionOnException = true;

	/**
	 * Indicates whether the trx should be closed on 'regular' program flow end.
	 * Default is 'YES', but there are cases where the logic handles transactions
	 * on its own.
	 */
	private boolean m_releaseTransactionAtEnd = true;
    private final String m_name;

	public boolean getReleaseTransactionAtEnd()
	{
		return m_releaseTransactionAtEnd;
	}

    public void setReleaseTransactionAtEnd(boolean releaseTransactionAtEnd)
    {
        m_releaseTransactionAtEnd = releaseTransactionAtEnd;
    }

    public void setReleaseTransactionOnException(boolean releaseTransactionOnException)
    {
        m_releaseTransactionOnException = releaseTransactionOnException;
    }

    public boolean getReleaseTransactionOnException()
    {
        return m_releaseTransactionOnException;
    }

	/**
	 * Constructor.
	 *
	 * @param dbSessionId the guid of a valid session
	 */
	public ABLExecuter(long dbSessionId,
	                   String name)
	{
		m_iDBSessionId = dbSessionId;
		m_name = name;
	}

	public ABLExecuter(long dbSessionId)
	{
	    // A null name makes profiling group this usecase under its class name.
	    this(dbSessionId, null);
	}

	/**
	 * Returns the guid of the websession this class is working with.
	 *
	 * @return the guid of the websession.
	 */
	public long getDBSessionId()
	{
		return m_iDBSessionId;
	}

	/**
	 * The usecases logic. Just the plain beef.
	 * Must be implemented in every subclass, and is called by the run method.
	 *
	 * @return the usecase result, always <code>null</code> if it is a void method.
	 *
	 * @throws ServerException
	 *         if a general error occurs.
	 *
	 * @throws AULException
	 *         if a logic element cannot been accessed correctly.
	 *
	 * @throws RemoveQuestionException
	 *         if the object that shall be removed still has references and an alert must be shown.
	 *
	 * @throws RemovePermissionException
	 *         if the object or a subchild is still referenced by objects that are not contained in the net.
	 *
	 * @throws NameCollisionException
	 *         if a namecollision happens.
	 */
	protected abstract Object execute() throws ServerException, AULException,
                                               RemoveQuestionException,
                                               RemovePermissionException,
                                               NameCollisionException;

    protected AWebDbSession getWDBSession()
	{
		return m_wdb;
	}

	protected IUserObjectManager getUserObjectManager()
	{
		return m_wdb.getUserObjectManager();
	}

	protected IOID getLanguage()
	{
		return getUserObjectManager().getLanguage();
	}

	/**
	 * Returns a ILanguage instance.
	 * <br>
	 * Use this only in readonly acess.
	 *
	 *
	 * @param net the IUserObjectNet containing the ILanguage.
	 * @return the ILanguage for the UserObjectManager.
	 * @throws AULException
	 *         in case of java errors.
	 *
	 */
	protected ILanguage getILanguage(IUserObjectNet net) throws AULException
	{
		return (ILanguage) net.getArisObject(getLanguage());

	}

   /**
	* Fills the net with data defined by the OID parameters.
	* The type is a concatenation of the following types:
	* <UL>
	* <LI>NET_TYPE.xxx : defines the type of objects requested within the net.</LI>
	* <LI>FULL.xxx : defines static objects to be loaded.</LI>
	* <LI>FULL.xxx : defines function to be loaded within a given network.</LI>
	* <LI>FULL.xxx : defines object occurrences to be loaded inside the network.</LI>
	* <LI>DEFINITION.xxx : defines definitions to be loaded inside the network.</LI>
	* <LI>PROPAGATE_CHILDS | PROPAGATE_PARENTS |
    * CONNECTION_BY_CONNECTION : defines the loading mode.</LI>
	* </UL>
	*
	*
	* @param type defines the object structures and context to be loaded.
	* @param params the AUCParams for objects to be loaded.
	* @return a new instance of the IUserObjectNet.
	* @throws AULException when anything goes wrong.
	*/
	protected IUserObjectNet loadObjectNet(int type, AUCParam[] params) throws AULException
	{
    	long start = System.currentTimeMillis();
        // Uses the current m_lTransaction as it stands, which is 0 unless a transaction was
        // created or set before.
        IUserObjectNet newInstance = getUserObjectManager().loadArisObjects(type,
                                                                            params,
                                                                            m_lTransaction);
        ProfileLogger.profileTimes("loadObjectNet", type, start);
        return newInstance;
	}

   /**
	* Creates a new instance of an IUserObjectNet if the type and the accessmode
	* (READ, WRITE etc..) is correct. The net will be filled with data defined by
	* the AUCParam parameters. AUCParam objects are Strings or IOID objects essentially
	* but they can define special cases with null parameters etc..
	* The type is a concatenation of the following types:
	* <UL>
	* <LI>NET_TYPE.xxx : defines the type of objects requested within the net.</LI>
	* <LI>FULL.xxx : defines static objects to be loaded.</LI>
	* <LI>FULL.xxx : defines function to be loaded within a given network.</LI>
	* <LI>FULL.xxx : defines object occurrences to be loaded inside the network.</LI>
	* <LI>DEFINITION.xxx : defines definitions to be loaded inside the network.</LI>
	* <LI>PROPAGATE_CHILDS | PROPAGATE_PARENTS |
    * CONNECTION_BY_CONNECTION : defines the loading mode.</LI>
	* </UL>
	*
	*
	* @param transactionType the mode that defines READ, WRITE etc..
	* @param newType defines the object structures and context to be loaded.
	* @param params the AUCParams for objects to be loaded.
	* @return a new instance of the IUserObjectNet.
	* @throws AULException when anything goes wrong.
	*/
	protected IUserObjectNet loadObjectNet(int transactionType, int newType,
	                                       AUCParam... params) throws AULException
	{
		// The new transaction id replaces whatever m_lTransaction held, so the earlier id is
		// released first.
		releaseTransaction();
		createTransaction(transactionType);
		return loadObjectNet(newType, params);
	}

    protected IUserObjectNet loadObjectNet(int transactionType, int newType,
                                           AUCParam p1) throws AULException
    {
        return loadObjectNet(transactionType, newType, new AUCParam[] {p1});
    }

    protected IUserObjectNet loadObjectNet(int transactionType, int newType,
                                           AUCParam p1, AUCParam p2) throws AULException
    {
        return loadObjectNet(transactionType, newType, new AUCParam[] {p1, p2});
    }

    protected IUserObjectNet loadObjectNet(int transactionType, int newType,
                                           AUCParam p1, AUCParam p2, AUCParam p3) throws AULException
    {
        return loadObjectNet(transactionType, newType, new AUCParam[] {p1, p2, p3});
    }

    protected AUCParamOID getUserOID()
	{
		return new AUCParamOID(getUserObjectManager().getCurrentUserOID());
	}

	protected AUCParamOID getDBLanguageOID()
	{
		return new AUCParamOID(getUserObjectManager().getLanguage());
	}

	protected IOID createOID(VNodeId oid)
	{
		return ABLHelper.createOID(oid);
	}

	/**
	 *
	 * The run() method called by every subclass of this class.
	 * This method takes care of session initialization etc.
	 *
	 * @param releaseTransactionOnException <code>true</code> if the transaction
	 *                                      is to be closed on an exception.
	 *
	 * @return the result of the executed usecase. This is always <code>null</code>,
	 *         if the usecase is void.
	 *
	 */
	public final VServerExceptionAsValuetype runAndTransformServerException(boolean releaseTransactionOnException)
	{
		try
		{
			// The flag stays on the instance, so it also applies to later run...() calls.
			m_releaseTransactionOnException = releaseTransactionOnException;
			// run() returns execute()'s result, or null after a logged unexpected exception. So a
			// subclass called through here must return a VServerExceptionAsValuetype or null,
			// otherwise the cast throws ClassCastException.
			return (VServerExceptionAsValuetype)run();
		}
		catch (ServerException e)
		{
			// The ServerException is handed back as a value instead of thrown.
			return new VServerExceptionAsValuetypeImpl(e);
		}
	}

	/**
	 * Simple overloaded method handling only different exceptions by rethrowing.
	 */
	@SuppressWarnings("rawtypes")
    public final Object run() throws ServerException
	{
		try
		{
			// With null, only ServerException leaves this call. Anything else is logged and yields
			// null.
			return runWithExceptions(null);
		}
		catch(ServerException se)
		{
			// pass through
			throw se;
		}
		catch(Exception e)
		{
			// this is surely the last point to catch exceptions
			// and therefore they might be caught.
			ABLHelper.printUnexpectedException(e, m_iDBSessionId);
			return null;
		}
	}

	/**
	 * Simple overloaded method handling only different exceptions by rethrowing.
	 */
	@SuppressWarnings("rawtypes")
    public final Object runWithPossibleRemoveException() throws ServerException, RemoveQuestionException
	{
		try
		{
			return runWithExceptions(new Class[]{RemoveQuestionException.class});
		}
		catch(ServerException e)
		{
			throw e;
		}
		catch(RemoveQuestionException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// this is surely the last point to catch exceptions
			// and therefore they might be caught.
			ABLHelper.printUnexpectedException(e, m_iDBSessionId);
			return null;
		}
	}

	/**
	 * Simple overloaded method handling only different exceptions by rethrowing.
	 */
	@SuppressWarnings("rawtypes")
    public final Object runWithPossibleNameCollisionException()
		throws ServerException, NameCollisionException
	{
		try
		{
			return runWithExceptions(new Class[]{NameCollisionException.class});
		}
		catch(ServerException e)
		{
			throw e;
		}
		catch(NameCollisionException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// this is surely the last point to catch exceptions
			// and therefore they might be caught.
			ABLHelper.printUnexpectedException(e, m_iDBSessionId);
			return null;
		}
	}

	/**
	 * Simple overloaded method handling only different exceptions by rethrowing.
	 */
	@SuppressWarnings("rawtypes")
    public final Object runWithPossibleRemoveOrPermissionException()
		throws ServerException, RemoveQuestionException, RemovePermissionException
	{
		try
		{
			return runWithExceptions(new Class[]{
							RemoveQuestionException.class,
							RemovePermissionException.class});
		}
		catch(ServerException e)
		{
			throw e;
		}
		catch(RemoveQuestionException e)
		{
			throw e;
		}
		catch(RemovePermissionException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// this is surely the last point to catch exceptions
			// and therefore they might be caught.
			ABLHelper.printUnexpectedException(e, m_iDBSessionId);
			return null;
		}
	}

	/**
	 * Supervising method for the execution of <code>execute</code> that
	 * carries out the entire exception handling, meaning that special
	 * exceptions must appear in a given array to be thrown.
	 *
	 * @param notToCatch which of the exceptions shall <b>not</b> be caught.
	 *
	 * @return the result value of execute if there was no error.
	 *
	 * @throws Exception if functional exceptions are thrown. They might
	 *                   be one (and only one) of the runWithPossible... exceptions.
	 */
	@SuppressWarnings("rawtypes")
    private Object runWithExceptions(Class[] notToCatch) throws Exception
	{
		try
		{
			// start time for profiling
			long start = System.currentTimeMillis();
			// init session
			m_wdb = (AWebDbSession) ADbSession.getDbSession(m_iDBSessionId);
			// This ServerException is passed through by the catch below. The finally block still
			// runs, but without a session it releases nothing.
			if (m_wdb == null)
			{
				// SESSION.DBSessionNotFound.STR
				throw AWebExceptionFactory.createServerException(40220,
																 "SESSION.DBSessionNotFound.STR", false);
			}
			
			// perform execution
			Object retObj = execute();
			
			
			//calculate & log transaction execution time
			ProfileLogger.profileTimes("BL usecase", m_name == null ? this.getClass().getName() : m_name, start);
			
			return retObj;

		}
		catch (AULRecordLockedException rle)
		{
			throw AWebExceptionFactory.createException(rle, m_iDBSessionId, false);
		}
		catch (AULLoginException le)
		{
			throw AWebExceptionFactory.loginFailed(le, m_wdb.getSession());
		}
		catch (AULObjectNotInNetException e)
		{
		    // NET.ObjectNotFound.STR
            throw AWebExceptionFactory.
                createServerException(40007, "NET.ObjectNotFound.STR",
                                        m_iDBSessionId, e);
		}
		catch (AULException ue)
		{
			// a or arisexception thrown from the libs
			throw AWebExceptionFactory.createException(ue, m_iDBSessionId);
		}
		catch (ServerException se)
		{
			// just pass through
			throw se;
		}
		catch(Exception e)
		{
			// this is surely the last point to catch exceptions
			// and therefore they might be caught.

			// only most inner usecases have a possibility to do so.
			if (notToCatch != null && notToCatch.length > 0)
			{
				for (Class c : notToCatch)
				{
					if (c.isInstance(e))
					{
						throw e;
					}
				}
			}
			ABLHelper.printUnexpectedException(e, m_iDBSessionId);
			return null;
		}
		finally
		{
			try
			{
				// Both flags must be true for the release to happen. Clearing either one keeps
				// m_lTransaction open after a normal end and after an exception alike, so a later
				// call on this instance can continue with it.
				if (m_wdb != null && m_releaseTransactionOnException && m_releaseTransactionAtEnd)
				{
					releaseTransaction();
				}
			}
			catch (AULException ue)
			{
				// A failure to release is only logged, so it never replaces the returned value or
				// an exception already leaving the try block.
				ABLHelper.printUnexpectedException(ue, m_iDBSessionId);
			}
			// Cleared on every exit, so getWDBSession() returns null outside execute(), and
			// getUserObjectManager() then throws NullPointerException. The release above runs
			// first because it still needs the session.
			m_wdb = null;
		}
	}

	protected void resetTransaction()
	{
		m_lTransaction = 0;
	}

	protected long getTransaction()
	{
		return m_lTransaction;
	}

	protected void setTransaction(VTransaction trans)
	{
		// trans must not be null, and only its m_transactionID is kept.
		setTransaction(trans.m_transactionID);
	}

	protected void setTransaction(long trans)
	{
		m_lTransaction = trans;
	}

	protected void createTransaction(int type) throws AULException
	{
		//TODO get rid of exception catching here. should be done on the outside
        try
        {
            m_lTransaction = getUserObjectManager().createTransaction(type);
        }
        catch (Throwable e)
        {
            ADebug.println("createTransaction failed: " + e.getMessage() + e.getCause());
            if (e instanceof AULException)
                throw (AULException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof Error)
                throw (Error) e;
        }
	}

   /**
	* Commits any uncommitted change since the last createTransaction () call.
	*
	* @throws AULException
	*/
	protected void commitTransaction() throws AULException
	{
		getUserObjectManager().commitTransaction(m_lTransaction);
	}

   /**
	* Commits any uncommitted change since the last createTransaction () call.
	* <br>
	* This method does not release the transaction.
	*
	* @throws AULException
	* @see commitTransaction
	*/
	protected void commitTransactionNoRelease() throws AULException
	{
		getUserObjectManager().commitTransactionNoRelease(m_lTransaction);
	}

    protected void saveAndCommit(IUserObjectNet iue) throws AULException
    {
        iue.save();
        commitTransaction();
        // Zeroing the id after commit makes the releaseTransaction() in runWithExceptions skip it,
        // because release acts only on a non-zero id.
        resetTransaction();
    }

    protected void releaseTransaction() throws AULException
	{
		// 0 means no open transaction, so releasing twice or with nothing open does nothing.
		if (m_lTransaction != 0)
		{
			getUserObjectManager().releaseTransaction(m_lTransaction);
			resetTransaction();
		}
	}

	/** stores the Id of the current WebSession */
	protected long m_iDBSessionId;

	/** local variable for the ws session. available during execute() */
	private AWebDbSession m_wdb = null;

	/** local variable for the transaction guid, kept between different calls of a usecase */
	private long m_lTransaction = 0;

	private static final int UNDEFINED_TRANSACTION = 0;

    /**
     * Class that will profile logic usecases.
     */
    private static class ProfileLogger
    {
        /**
         * Read once when the class is loaded, so changing the property afterwards has no effect.
         */
        private static final boolean doProfiling = "true".equalsIgnoreCase(ASystemProperties.getProperty("blprofiling", "false"));

        /**
         * Key needs hashcode and equals which are available for strings and integers.
         */
        private final Map<Object, Long> m_timesPerKey = new HashMap<Object, Long>();
        private long m_totalTime = 0;
        private int m_dumpCounter = 0;
        private final String m_name;

        ProfileLogger(String name)
        {
            m_name = name;
        }

        public static void profileTimes(String name, Object key, long startTime)
        {
            if (!doProfiling)
                return;

            // There is one accumulator per name, and it lives for the whole process.
            // "loadObjectNet" is keyed by the int load type and "BL usecase" by usecase name.
            ProfileLogger logger = getLogger(name);
            logger.profileTimes(key, startTime);
        }

        private static final Map<String, ProfileLogger> g_allLoggers = new HashMap<String, ProfileLogger>();

        /**
         * Method is synchronized, because usecases may run concurrently.
         */
        private static synchronized ProfileLogger getLogger(String name)
        {
            ProfileLogger logger = g_allLoggers.get(name);
            if (logger == null)
            {
                logger = new ProfileLogger(name);
                g_allLoggers.put(name, logger);
            }
            return logger;
        }

        private synchronized void profileTimes(Object key, long startTime)
        {
            try
            {
                // This is the elapsed duration in milliseconds, not an end timestamp.
                long endTime = System.currentTimeMillis() - startTime;
                m_totalTime += endTime;

                Long timeForThisKey = m_timesPerKey.get(key);

                Long newTimeForThisKey;
                if (timeForThisKey == null)
                {
                    newTimeForThisKey = endTime;
                }
                else
                {
                    newTimeForThisKey = timeForThisKey + endTime;
                }
                m_timesPerKey.put(key, newTimeForThisKey);

                Logger loggerLog = Logger.getLogger("blprofiling");
                // The post-increment dumps on calls 1, 101, 201 and so on, so the first sample is
                // printed at once.
                if (m_dumpCounter++ % // dump after every 100th stamp
                                100 == 0)
                {
                    dump(loggerLog);
                }
            }
            catch (Exception e)
            {
                // might be caused by unsynced threads
                ADebug.printStackTrace(e);
            }
        }

        private void dump(Logger logger)
        {
            println(logger, m_name + " ----------------------------------------------------------");
            for (Object key : m_timesPerKey.keySet())
            {
                Long time = m_timesPerKey.get(key);
                // Integer percentage of the cumulative total. For example, 250 ms of 1000 ms
                // prints 25%, and 3 ms of 1000 ms prints 0%. A zero total prints 0 instead of
                // dividing by zero.
                println(logger, key + ": \t" + time + " (" + (m_totalTime == 0 ? 0 : (time * 100) / m_totalTime) + "%)");
            }
            println(logger, "----------------------------------------------------------");
        }

        private static void println(Logger logger, String s)
        {
            System.out.println(s);
        }
    }
}
