/*
 * Base for merge readers that run use-case plans against a database and wrap the result as an
 * ARecordMap. Every executePlan overload narrows down to one method. That method takes a
 * transaction from the access manager, opens the database, resolves the archive sequence number,
 * runs the plan and frees the transaction whatever happens. Database errors become AExceptions
 * through the exception factory by way of overridable handlers. Helpers turn OID and GUID
 * collections into arrays and take batches of OIDs from a working set.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeErrors;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AReader implements IMergeErrors
{
	private final IDatabaseAccessManager m_DatabaseAccessManager;
	private final AExceptionFactory m_ExceptionFactory;

	public AReader(IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
	{
		m_DatabaseAccessManager = databaseAccessManager;
		m_ExceptionFactory = exceptionFactory;
	}

	protected final ITransaction createTransaction() throws AException
	{
		return m_DatabaseAccessManager.createTransaction();
	}

	protected final ARecordMap executePlan(int planID) throws AException
	{
		return executePlan(planID, new AUCParam[] {});
	}

	protected final ARecordMap executePlan(int planID, AUCParam useCaseParam) throws AException
	{
		return executePlan(planID, new AUCParam[] { useCaseParam });
	}

	/**
	 * An empty OID list returns an empty record map without starting a transaction or touching the
	 * database.
	 */
	protected final ARecordMap executePlan(int planID, Collection<IOID> oidList) throws AException
	{
		ARecordMap recordMap = new ARecordMap();

		if (oidList.size() > 0)
		{
			recordMap = executePlan(planID, new AUCParamOIDArray(ACollectionHelper.toOIDArray(oidList)));
		}

		return recordMap;
	}

	/**
	 * Works like the collection overload but also passes the lock type as a second use-case
	 * parameter; an empty list again skips the query.
	 */
	protected final ARecordMap executePlan(int planID, ALockType lockType, Collection<IOID> oidList) throws AException
	{
		ARecordMap recordMap = new ARecordMap();

		if (oidList.size() > 0)
		{
			recordMap = executePlan(planID, new AUCParam[] { new AUCParamOIDArray(ACollectionHelper.toOIDArray(oidList)),
					new AUCParamLockType(lockType) });
		}

		return recordMap;
	}

	protected final ARecordMap executePlan(int planID, AUCParam[] useCaseParams) throws AException
	{
		return executePlan(planID, useCaseParams, m_DatabaseAccessManager.getASInfo());
	}

	/**
	 * An ASN of 0 in asInfo means the latest archiving sequence number is used instead. If the
	 * database also reports 0, an empty map is returned, and the finally block still frees the
	 * transaction.
	 */
	protected final ARecordMap executePlan(int planID, AUCParam[] useCaseParams, IArchiveSequenceInfo asInfo) throws AException
	{
		ITransaction transaction = createTransaction();
		try
		{

			IDLDatabaseAccess databaseAccess = openDatabase();
			if (asInfo.getASN() == 0)
			{
				int latestASN = databaseAccess.getArchive().getLatestArchivingSequenceNumber();
				if (latestASN == 0)
				{
					return new ARecordMap();
				}
				asInfo = new AArchiveSequenceInfo(latestASN);
			}

			return new ARecordMap(AUseCaseManager.theInstance().getExecutor().executeUseCase(planID, databaseAccess, transaction, useCaseParams, asInfo));
		}
		catch (DLRecordLockedException exc)
		{
			handleDLLockException(exc);
		}
		catch (DLException exc)
		{
			handleDLException(exc);
		}
		catch (Exception exc)
		{
			handleGeneralDatabaseAccessException(exc);
		}
		finally
		{
			freeTransaction(transaction);
		}

		// Reached only when a handler returns without throwing, which the handlers here never do;
		// an overriding handler that returns leaves the caller with an empty map.
		return new ARecordMap(new HashMap());
	}

	protected final void freeTransaction(ITransaction transaction) throws AException
	{
		m_DatabaseAccessManager.freeTransaction(transaction);
	}

	protected void handleDLLockException(DLRecordLockedException exc) throws AException
	{
		throw m_ExceptionFactory.createLockException(exc);
	}

	protected void handleDLException(DLException exc) throws AException
	{
		throw m_ExceptionFactory.createException(40710, exc);
	}

	protected void handleGeneralDatabaseAccessException(Exception exc) throws AException
	{
		throw m_ExceptionFactory.createException(40711, exc);
	}

	protected final AExceptionFactory getExceptionFactory()
	{
		return m_ExceptionFactory;
	}

	/**
	 * Takes up to numberOfOIDs OIDs in the iteration order of oidList and removes them from the
	 * working set, though not from oidList. For example, 5 OIDs with a batch size of 3 return the
	 * first 3, and a shorter list is returned whole.
	 */
	protected Collection<IOID> getNextIOIDs(IWorkingSet workingSet, int numberOfOIDs, Collection<IOID> oidList)
	{
		List<IOID> nextOIDList = new ArrayList<IOID>(numberOfOIDs);

		Iterator<IOID> oidItr = oidList.iterator();
		for (int i = 0; oidItr.hasNext() && i < numberOfOIDs; i++)
		{
			nextOIDList.add(oidItr.next());
		}

		workingSet.remove(nextOIDList);

		return nextOIDList;
	}

	protected IOID[] getIOIDArrayByCollection(Collection<IOID> collection)
	{
		return ACollectionHelper.toOIDArray(collection);
	}

	protected IGUID[] getAGUIDArrayByCollection(Collection<IGUID> collection)
	{
		return collection.toArray(new IGUID[collection.size()]);
	}

	/**
	 * Every key of the content map must be an AGUIDKey or the cast fails; the set drops duplicate
	 * GUIDs before the array is built.
	 */
	protected IGUID[] getGUIDFromMap(IContentMap contentMap)
	{
		Set<IGUID> globalIDList = new HashSet<IGUID>();

		for (AKey key : contentMap.getKeySet())
		{
			globalIDList.add(((AGUIDKey) key).getKey());
		}

		return getAGUIDArrayByCollection(globalIDList);
	}

	protected final IDLDatabaseAccess openDatabase() throws AException
	{
		return m_DatabaseAccessManager.openDatabase();
	}
}
