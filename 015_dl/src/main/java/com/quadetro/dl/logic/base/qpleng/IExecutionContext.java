package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ILockedRecordInfo;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.Map;
import java.util.Set;

/**
 * Mutable state of one query run: actual parameters, result records per table and per query node,
 * and locked records. These are the inputs an AQueryResult is built from.
 */
public interface IExecutionContext {

	public ITransaction getTransaction();

	/**
	 * Result records keyed by table ID, the same shape AQueryResult takes.
	 */
	public Map<Integer, Set<IRecord>> getTableIDToResultRecordMap();

	public Map<IQueryNode, Set<IRecord>> getQueryNodeToResultRecordMap();

	public void addResultRecord(IRecord record, IQueryNode queryNode);

	public IQueryDef getQueryDef();

	public ICurrentParam[] getCurrentQueryPlanParams();

	/**
	 * Maps a formal parameter to its actual value for this run.
	 */
	public ICurrentParam getValue(IParamDef formalParam);

	public void setValue(IParamDef formalParam,
			ICurrentParam currentParam);

	/**
	 * Locked records collected so far; AQueryResult clones such an array when constructed.
	 */
	public ILockedRecordInfo[] getLockedRecordInfos();

	public void addLockedRecordInfo(ILockedRecordInfo lockedRecordInfo);

	public IQueryPlanDebugInfo getQueryPlanDebugInfo();

	/**
	 * Return Archive Squence Number (ASN), which is initialised with the 
	 * currently processed ASN
	 */
	public ASNInfo getArchiveSequenceNumber();

	/**
	 * Set Archive Squence Number (ASN), which is initialised with the 
	 * currently processed ASN
	 * 
	 * @param asnInfo
	 */
	public void setArchiveSequenceNumber(ASNInfo asnInfo) throws DLException;
	
	/**
	 * Indicates whether we are in archiving mode or not
	 */
	public boolean isArchivingMode();

	/**
	 * Reset context to the state at the beginning of an execution
	 * all sub steps are initialised.
	 * @throws DLException
	 */
	public void reset() throws DLException;

	/**
	 * turn on the flag that indicates that merge conflicts are to be ignored to
	 * be set at the beginning of an (extension) merge execution
	 * @throws DLException
	 */
	public void setIgnoreExtensionMergeConflicts() throws DLException;

	/**
	 * query if the flag ignoreMergeConflicts is set
	 * @throws DLException
	 */
	public boolean isIgnoreExtensionMergeConflicts() throws DLException;

}
