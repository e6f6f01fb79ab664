package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ILockedRecordInfo;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * Use Case: Standard model search
 * 
 * 
 */
final class AUseCaseReadModel extends AUseCase
{

	/**
	 * Determine real plan-id and return the results
	 * 
	 */
	public IUseCase.AUseCaseResult execute() throws DLException
	{
		// Keeps the caller's first two parameters and adds a lock type as the third, so callers
		// must pass at least two.
		AUCParam[] aucp = new AUCParam[3];
		aucp[0] = m_ParamArray[0];
		aucp[1] = m_ParamArray[1];
		// Edit-mode ids request UX locks, and view-mode ids request none.
		aucp[2] = new AUCParamLockType(hasLock() ? ALockType.UX : ALockType.NONE);
		m_ParamArray = aucp;

		IQueryResult result = execplan2(getExePlan(), m_ParamArray);
		Map<IRecord, ALockType> resultlockedrecords = new HashMap<IRecord, ALockType>();
		
		// Locked records are returned next to the result map, each with its lock type.
		for(ILockedRecordInfo lockedrecord : result.getLockedRecords())
		  resultlockedrecords.put(lockedrecord.getRecord(), lockedrecord.getLockType());

		return new IUseCase.AUseCaseResult(result.getResultRecordsAsMap(), resultlockedrecords);
	}

	private boolean hasLock()
	{
		return getPlanId() == ICommonArisUseCaseIDs.UCID_GETMODEL_EDITMODE || getPlanId() == ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_EDITMODE;
	}

	/**
	 * View-mode ids run their edit-mode plan, differing only in the lock parameter. The variant
	 * edit-mode id runs its own plan, and any other id falls back to UCID_GETMODEL_EDITMODE.
	 */
	private int getExePlan()
	{
	    if ( getPlanId() == ICommonArisUseCaseIDs.UCID_GETMODEL_VIEWMODE )
	    {
	    	return ICommonArisUseCaseIDs.UCID_GETMODEL_EDITMODE;
	    }
	    
	    if ( getPlanId() == ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_VIEWMODE || getPlanId() == ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_EDITMODE )
	    {
	    	return ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_EDITMODE;
	    }

		return ICommonArisUseCaseIDs.UCID_GETMODEL_EDITMODE;
	}

}
