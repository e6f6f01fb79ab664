package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ITransactionTypes;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

/**
 * Base class for writing business object logic. Extend this class to implement 
 * your special method in execute() and run it with run().
 * This class has methods for loading object nets and for creating,
 * committing and storing transactions.
 */
public abstract class ABOExecuter implements ITransactionTypes
{
	private long m_iDBSessionId;
	private ABODbSession m_dbSession;
		
	private static final AUCParam[] EMPTY_UC_PARAMS = new AUCParam[0];
	private static final long UNDEFINED_TRANSACTION = 0;
	private long m_lTransaction = UNDEFINED_TRANSACTION;
	
	public ABOExecuter(long iDbSessionId)
	{
		m_iDBSessionId = iDbSessionId;
	}
	
	/**
	 * Implement your method here. This method will be called within a
	 * DB Session and a UL session.
	 * 
	 * AULExceptions thrown here are converted into ServerExceptions by run().
	 * 
	 * @see ServerException
	 * @throws ServerException
	 * @throws AULException
	 */
	protected abstract Object execute() throws ServerException, AULException;
	
	/**
	 * The session is looked up before execute() so subclasses can use getBODbSession(). The
	 * finally block releases any transaction still held, on success or failure. Commit, store and
	 * remove reset the held id, so they are skipped there.
	 */
	public final Object run()
		throws ServerException 
	{
		try {
			m_dbSession = (ABODbSession) ADbSession.getDbSession(m_iDBSessionId);
			return execute();
		} catch (AULLoginException e) {
			throw AWebExceptionFactory.loginFailed(e, m_dbSession != null ? m_dbSession.getSession() : null);
		} catch (AULObjectNotInNetException e) {
			ADebug.printStackTrace(e);
			throw AWebExceptionFactory.createServerException(40007,
					"NET.ObjectNotFound.STR", m_iDBSessionId, e);
		} catch (AULRecordLockedException e) {
			// Record locks become error 40601, with the locking client's name appended to the
			// text.
			throw AServerExceptionFactory.createServerException(
					createErrorMessage(e),
					40601, e);
		} catch (AULException e) {
			ADebug.printStackTrace(e);
			throw AWebExceptionFactory.createException(e, m_iDBSessionId);
		} catch (ServerException e) {
			throw e;
		} finally {
			// Release Transaction if necessary
			try {
				if (isTransactionValid()) {
					releaseTransaction();
				}
			} catch (AULException eRelease) {
				ADebug.printStackTrace(eRelease);
			}
		}
	}

	private String createErrorMessage(AULRecordLockedException e)
		throws ServerException
	{
		StringBuffer message = new StringBuffer(AWebExceptionFactory.getMessageString("ITEM.RecordLocked.STR", m_iDBSessionId));
		message.append(" ").append(e.getClientName());
		return message.toString();
	}

	/**
	 * creates UC Params from a given OID 
	 * @param oid
	 */
	public static AUCParam[] getUCParams(IOID oid)
	{
		return new AUCParam[] { new AUCParamOID(oid) };
	}
			
	/**
	 * returns the current DBSession
	 */
	protected ABODbSession getBODbSession()
	{
		return m_dbSession;
	}	
	
	/**
	 * Throws login error 40605 when run() found no DB session.
	 */
	protected IBOObjectManager getULObjectManager() throws AULLoginException
  {
    if (m_dbSession != null) {
      return m_dbSession.getULObjectManager();
    }
    else {
      throw new AULLoginException(40605L, null);
    }
  }

  public IBOObjectNet loadObjectNet(int useCaseId)
		throws AULException
	{
		return loadObjectNet(1,	useCaseId,
					           EMPTY_UC_PARAMS);
	}
	
	/**
	 * Loads an object net for usage with the UL.
	 * @param useCaseId
	 * @param OID
	 */
  public IBOObjectNet loadObjectNet(int useCaseId, IOID OID)
		throws AULException
	{
		return loadObjectNet(1,
				                 useCaseId, getUCParams(OID));
	}
	
	/**
	 * loads an object net with a specifc use case type
	 * @param transType
	 * @param useCaseId
	 * @throws AULException
	 */
	public IBOObjectNet loadObjectNet(int transType, int useCaseId)
	throws AULException
	{
		return loadObjectNet(transType, useCaseId,
			           EMPTY_UC_PARAMS);
	}
	
	
	/**
	 * Always starts a new transaction and overwrites the held id. Only the latest id is released
	 * by run() or committed.
	 */
	public IBOObjectNet loadObjectNet(int transType, int useCaseId,
		                                  AUCParam ucParams[])
		
	  throws AULException
	{
		createTransaction(transType);
	  return getULObjectManager().loadBOObjects(useCaseId, 
            									 ucParams, m_lTransaction);
	}
	
	/**
	 * loads an object net and create or use a transaction
	 * @param useCaseId
	 * @param ucParams
	 * @throws AULException
	 */
	public IBOObjectNet loadObjectNet(int useCaseId, AUCParam ucParams[])
		
	  throws AULException
	{
		checkTransaction();
	  return getULObjectManager().loadBOObjects(useCaseId, 
            									 ucParams, m_lTransaction);
	}	
	
	/**
	 * loads an object net for the given OID with a new transaction
	 * of the given type.
	 * @param transType
	 * @param useCaseId
	 * @param oid
	 * @throws AULException
	 */
	public IBOObjectNet loadObjectNet(int transType, int useCaseId, IOID oid)
		
	  throws AULException
	{
	  return loadObjectNet(transType, useCaseId, getUCParams(oid));
	}
	
	/**
	 * Returns the project object of the logged in user
	 * @return the project object
	 */
	protected IBOProject getBOProject() throws AULException
	{
		// Starts a new type-1 transaction through loadObjectNet(int).
		return loadObjectNet(14001).getBOProject();
	}

	/**
	 * creates an OID from VNodeId
	 * @param gid
	 */
	public static IOID createOID(VNodeId gid)
	{
		return AConvertor.toAOID(((VNodeIdImpl) gid).m_OID, 
																						AServerRuntime.theInstance().getOIDFactory());
	}

	/**
	 * creates an Oid from a VActionObjectId
	 * @param gid
	 */
	public static IOID createOID(VActionObjectId gid)
	{
		if (gid.isPermanent()) {
			return createOID((VNodeId) gid);
		} else {
			try {
				return AServerRuntime.theInstance().getOIDFactory().
					createOID(0, 0, 0, (short) (-2));
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		return null;		
	}	
	
	// ---------------------------------------------------------------
	// transaction handling
	// ---------------------------------------------------------------
	private boolean isTransactionValid()
	{
		return m_lTransaction != UNDEFINED_TRANSACTION;
	}
	
	protected long getTransaction()
	{
		return m_lTransaction;
	}
	
	private void checkTransaction()
		throws AULException
	{
		if (isTransactionValid() == false) {
			createTransaction(1);
		}		
	}
	
	/**
	 * creates an Transaction with the given type
	 * @param transType
	 * @throws AULException
	 */
	protected void createTransaction(int transType)
		throws AULException
	{
		IBOObjectManager objectManager = getULObjectManager();
		if (objectManager != null) {
			m_lTransaction = objectManager.createTransaction(transType);
		} else {
			resetTransaction();
		}
	}

	/**
	 * commits a transaction.
	 * @throws AULException
	 */
	protected void commitTransaction()
		throws AULException
	{
		IBOObjectManager objectManager = getULObjectManager();
		if (objectManager != null) {
			objectManager.commitTransaction(m_lTransaction);
		}
		resetTransaction();
	}
	
	/**
	 * releases a transaction
	 * @throws AULException
	 */
	public void releaseTransaction()
		throws AULException
	{
		if (isTransactionValid()) {
			IBOObjectManager objectManager = getULObjectManager();
			if (objectManager != null) {
				objectManager.releaseTransaction(m_lTransaction);
			}
			resetTransaction();
		}
	}
	
	protected void resetTransaction()
	{
		m_lTransaction = UNDEFINED_TRANSACTION;
	}
	
	/**
	 * Saves first; if save throws, nothing is committed and the held transaction is released by
	 * run().
	 */
	public void saveAndCommit(IBOObjectNet net)
    throws AULException
  {
    net.save();        
    commitTransaction();
  }
		
	/**
	 * Hands the transaction to the session tracker under gid and drops it here, so run() will not
	 * release it.
	 */
	protected void storeTransaction(VNodeId gid) 
	{
		
		getBODbSession().getTracker().addTransaction(getTransaction(), gid);
		resetTransaction();					
	}

	/**
	 * The returned id is what removeTransaction(long) later needs to release the anonymous
	 * transaction.
	 */
	protected long storeTransaction() 
	{
		long currentTransaction = getTransaction();
		getBODbSession().getTracker().addAnonymousTransaction(currentTransaction);
		resetTransaction();					
		return currentTransaction;
	}
	
	/**
	 * Clears the held id whatever transaction the tracker removed for gid.
	 */
	protected void removeTransaction(VNodeId gid) 
	{
		getBODbSession().getTracker().removeTransaction(gid);
		resetTransaction();					
	}

	protected void removeTransaction(long currentTransaction) 
	{
		getBODbSession().getTracker().releaseAnonymousTransaction(currentTransaction);
		resetTransaction();					
	}

}
