/*
 * Runs one merge step as a template method. execute reads source content into a content map, reads
 * matching target content, and lets the subclass decide per key what to delete, update, modify or
 * insert. It then writes those lists in that order, reporting progress at 25, 50, 75 and 100
 * percent. Subclasses supply the abstract read, resolve, update and insert steps and may override
 * the no-op hooks, while shared data lives in the IState. Helpers cover nested algorithms,
 * permission checks through the state's caches, name registration and OID mapping updates.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAttributeContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALanguageContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IStateInformation;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class ASubAlgorithm implements IAlgorithm
{
	private IAlgorithmFactory m_algorithmFactory;
	private IState m_state;
	private IDataAccess m_dataAccess;
	private IWorkingSet m_currentWorkingSet;
	private ISourceReader m_SourceReader;

	public ASubAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet currentWorkingSet)
	{
		m_algorithmFactory = algorithmFactory;
		m_dataAccess = dataAccess;
		m_state = state;
		m_currentWorkingSet = currentWorkingSet;
	}

	@Override
	public void execute() throws AException
	{
		// The loop repeats as long as readSourceContent returns true, so a subclass can process
		// its source in several passes; the single map created here is cleared and refilled on
		// each later pass.
		boolean repeat = false;
		IContentMap sourceMap = createContentMap();
		do
		{
			if(repeat)
			{
				sourceMap.clear();
			}

			// read source
			setProgressMessage(25, getReadingSourceContentResourceID());
			repeat = readSourceContent(sourceMap);
			// Runs right after the source read so names are recorded for this pass's contents
			// before conflicts are resolved.
			updateNameManager(sourceMap);

			extendAlgorithmWorkingSet(sourceMap);
			
			startSubAlgorithm(sourceMap);
			checkSourceContentMap(sourceMap);

			// read target
			setProgressMessage(50, getReadingTargetContentResourceID());
			// The target map is read on every pass and is built from the source map just read, so
			// it comes after the source checks finish.
			IContentMap targetMap = readTargetContent(sourceMap);

			// resolve conflicts
			setProgressMessage(75, getResolvingConflictsResourceID());
			AResolveInformation information = new AResolveInformation(sourceMap, targetMap);
			resolveConflicts(information);

			// make unique names
			makeUniqueNames(information);

			setProgressMessage(100, getWritingResourceID());
			// The write order is fixed: deletes first, then updates and modifies, with inserts
			// last.
			delete(information.getDeletetList());
			update(information.getUpdateList());
			modify(information.getModifiyList());
			insert(information.getInsertList());
		}
		while(repeat);
	}
	
	protected void modify(Collection<AContent> modifyList) throws AException
	{
		// do nothing
	}

	protected void makeUniqueNames(AResolveInformation information) throws AException
	{
		// do nothing
	}

	protected void extendAlgorithmWorkingSet(IContentMap sourceMap) throws AException
	{
		// do not extend
	}

	protected IContentMap createContentMap()
	{
		return new AContentMap();
	}

	/**
	 * Walks every key of the source map and delegates each to resolveConflict; the first failure
	 * of any kind is wrapped in a merge exception and stops the loop, leaving later keys
	 * unresolved.
	 */
	protected void resolveConflicts(AResolveInformation information) throws AException
	{
		IContentMap sourceMap = information.getSourceMap();
		Collection<AKey> keys = sourceMap.getKeySet();
		
		for(AKey key : keys)
		{
			AContent content = sourceMap.getContent(key);

			try
			{
				resolveConflict(key, content, information);
			}
			catch (Exception e)
			{
				final int exceptionTextID = -1;
				throw getState().getExceptionFactory().createMergeException(exceptionTextID, null, e);
			}
		}
	}
	
	protected String getReadingSourceContentResourceID()
	{
		return "";
	}
	
	protected String getReadingTargetContentResourceID()
	{
		return "";
	}
	
	protected String getResolvingConflictsResourceID()
	{
		return "";
	}

	protected String getWritingResourceID()
	{
		return "";
	}

	protected abstract void resolveConflict(AKey keyID, AContent sourceContent, AResolveInformation information) throws AException;
	
	abstract public IStatistic getStatistic();

	protected abstract boolean readSourceContent(IContentMap map) throws AException;

	protected abstract IContentMap readTargetContent(IContentMap map) throws AException;

	protected void delete(Collection<AContent> deleteList) throws AException
	{
		// do nothing
	}

	protected abstract void update(Collection<AUpdateContent> updateList) throws AException;

	protected abstract void insert(Collection<AContent> targetList) throws AException;
	
	protected void checkSourceContentMap(IContentMap sourceMap) throws AException
	{
		// do nothing
	}

	public IWorkingSet getCurrentWorkingSet()
	{
		return m_currentWorkingSet;
	}

	protected void startSubAlgorithm(IContentMap sourceMap) throws AException
	{
	    // do not start automatically
	}

	public IWorkingSet createSubAlgorithmWorkingSet()
	{
		return m_currentWorkingSet.createSubAlgorithmWorkingSet();
	}
	
	public final void executeSubAlgorithm(IWorkingSet set) throws AException
	{
		IAlgorithm algorithm = m_algorithmFactory.createAlgorithm(set);
		algorithm.execute();
	}

	public final IDataAccess getDataAccess()
	{
		return m_dataAccess;
	}
	
	public final IState getState()
	{
		return m_state;
	}
	
	/**
	 * Only OIDs that the OID manager neither contains nor has a target state for are collected;
	 * they are deduplicated in a HashSet and handed to the set in one add call.
	 */
	public void addRecordsToWorkingSet(IWorkingSet set, Collection<IRecord> records)
	{
		Set<IOID> added = new HashSet<IOID>();
		
		for( IRecord record : records )
		{
			IOID oid = getID(record);
			
			if(!(getState().getOIDManager().contains(oid) || (getState().getOIDManager().getTargetState(oid) != null)))
			{
				added.add(oid);
			}
		}
		
		set.add(added);
	}

    /**
     * Does nothing without a source conflict language. Otherwise it takes each content's name, by
     * that language for attribute content or through the state for language content, and stores
     * each non-null name under the content's OID.
     */
    protected void updateNameManager(IContentMap map)
	{
		IOID languageOID = getState().getOIDManager().getSourceConflictLanguageOID();
		
		if(languageOID == null)
		{
		    // do nothing
		    return;
		}
		
		Collection<AContent> contents = map.getValues();
		
		for(AContent content : contents)
		{
		    String name = null;
		    
		    if(content instanceof AAttributeContent)
		    {
			    // simple attribute
		    	AAttributeContent attributeContent = (AAttributeContent) content;
		    	name = attributeContent.getName(languageOID);
		    }
		    
		    if(content instanceof ALanguageContent)
		    {
		    	ALanguageContent languageContent = (ALanguageContent) content;
		    	name = languageContent.getName(getState());
		    }
		    
		    if(name != null)
		    {
		    	getState().getNameManager().putName(content.getOID(), name);
		    }
		}
	}

	public IOID getID(IRecord record)
	{
		return AArisDatatypeExtension.getArisRecord(record).getID();
	}

	/**
	 * A null or zero-length resource ID skips both the report and the cancel check.
	 */
	protected void setProgressMessage(double percent, String resource) throws AException
	{
		if((resource != null) && (resource.length() > 0))
		{
			// For example, the writing step passes 100, which becomes 99 before the cast to byte.
			if(percent >= 100)
			{
				percent = 99; // progress is capped below 100
			}
			
			// A false return from pending is treated as a cancel: the target writer is aborted
			// before the user-abort exception is thrown.
			if(! getState().getProgress().pending((byte) percent, getState().getResourceBundle().getString(resource)))
			{
				// abort writer
				getDataAccess().getTargetWriter().abortWriting();
				throw getState().getExceptionFactory().createUserAbortException();
			}
		}
	}
	
	public boolean hasSourceReadPermission(IOID oid) throws AActionNotAllowedException
	{
		return getState().getSourcePermissionCacheManager().hasReadPermission(oid, getCurrentSourceReader());
	}
	
	public boolean hasTargetReadPermission(IOID oid)
	{
		return getState().getTargetPermissionCacheManager().hasReadPermission(oid, getDataAccess().getTargetReader());
	}
	
	public boolean hasTargetWritePermission(IOID oid)
	{
		return getState().getTargetPermissionCacheManager().hasWritePermission(oid, getDataAccess().getTargetReader());
	}

	public boolean hasTargetFullPermission(IOID oid)
	{
		return getState().getTargetPermissionCacheManager().hasFullPermission(oid, getDataAccess().getTargetReader());
	}


	/**
	 * The reader is created lazily on first use from the current working set and reused by this
	 * instance afterwards.
	 */
	public ISourceReader getCurrentSourceReader()
	{
		if(m_SourceReader == null)
		{
			m_SourceReader = getDataAccess().getSourceReader(getCurrentWorkingSet());
		}
		
		return m_SourceReader;
	}
	
	/**
	 * Records the source-to-target OID mapping first, then sets the state on the entry looked up
	 * for the source OID; each GUID is stored only when it is not null.
	 */
	public final  void updateState(IOID sourceOID, IOID targetOID, IStateInformation stateInformation, IGUID sourceGUID, IGUID targetGUID)
	{
		getState().getOIDManager().setTargetOID(sourceOID, targetOID);
		getState().getOIDManager().getState(sourceOID).setState(stateInformation);
		
		if (sourceGUID != null)
		{
			getState().getGUIDStateManager().putOID2GUID(sourceOID,sourceGUID);
		}
		if (targetGUID != null)
		{
			getState().getGUIDStateManager().putOID2GUID(targetOID,targetGUID);
		}
	}

	/**
	 * A null lock user means not locked. Otherwise the lock belongs to someone else when its user
	 * differs from the target database's current user, so target database info must already be
	 * set.
	 */
	public boolean isLockedBySomeoneElse(IOID lockUserOID)
	{
		if(lockUserOID == null)
		{
			return false;
		}
		
		return ! lockUserOID.equals(getState().getTargetDatabaseInfo().getUserInformation().getUserOID());  
	}
}
