package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ILockedRecordInfo;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * The class {@link ABaseExecutionContext} is a generic object for execution of a query plan.
 * The class contains methods providing access to variable data and methods for management of the execution of a query plan.
 * 
   * <p>
 * Methods for management of the resultset of the query, which was executed by this execution context, are implemented
 * as well. The whole resultset is stored as different {@link Map}s, mapping table ID -> recordset and query node -> recordset. 
 * So not only retrieve the contents of the resultset is possible, moreover it is possible to find out, which
 * tables and query nodes were affected by the execution of the Query Plan.
 * <p>
 * This class also holds an object to debug the query plan by tracing the operations.
 * <p>
 * Moreover information about archive mode is stored as {@link ASNInfo}. 
 * 
 *
 * @see IQueryResult
 * @see AQueryResult
 * @see ASNInfo
 */
public class ABaseExecutionContext implements IExecutionContext {
	/**
	 * the {@link IQueryDef} for the query plan to be executed
	 */
	private IQueryDef queryDef;
	
	/**
	 * the {@link ITransaction} of the execution context
	 */
	private ITransaction ta;
	
	/**
	 * The current parameter values, mapped by their parameter definitions
	 */
	protected HashMap<IParamDef, ICurrentParam> mapParamValues;
	
	/**
	 * The resulting records of the execution, which are stored in a {@link Map} mapping tableID -> recordset
	 */
	private HashMap<Integer, Set<IRecord>> mapResultRecords;
	
	/**
	 * The resulting records of the execution, which are stored in a {@link Map} mapping query node -> recordset
	 */
	private HashMap<IQueryNode, Set<IRecord>> mapQueryNode2ResultRecords;
	
	/**
	 * a {@link LinkedList} containing the locking information's for locked records, modified so far.
	 */
	private LinkedList<ILockedRecordInfo> listLockedRecordInfos;
	
	/**
	 * An object for debugging the execution of the query plan by tracing
	 */
	private IQueryPlanDebugInfo debugInfo;

	/**
	 * the {@link ASNInfo} for the query to be executed
	 */
	private ASNInfo asn;
	
	/**
	 * Flag for activation of {@link setIgnoreExtensionMergeConflicts()}
	 */
	private boolean ignoreExtensionMergeConflicts;

	
	/**
	 * Starts with no bound parameters, no results, no tracing, and archiving mode off (ASN -1).
	 */
	public ABaseExecutionContext(IQueryDef queryDef, ITransaction ta) {
		this.queryDef = queryDef;
		this.ta = ta;

		// The two sets get filled up with the operation tree traversal
		mapResultRecords = new HashMap<Integer, Set<IRecord>>();
		mapQueryNode2ResultRecords = new HashMap<IQueryNode, Set<IRecord>>();
		// The values have to be set by external code
		mapParamValues = new HashMap<IParamDef, ICurrentParam>();
		// The list will be filled by the records locking operator nodes (if any)
		listLockedRecordInfos = new LinkedList<ILockedRecordInfo>();
		debugInfo = null;
		
		//Set default {@link ASNInfo} value 
		asn = new ASNInfo(-1);
		ignoreExtensionMergeConflicts = false;
	}

	/**
	 * Resets the state of an execution context so that it is ready to be reused.
	 * 
	 */
	public void reset() throws DLException {
		// Bound parameter values, the ASN and the ignore flag survive; only the previous run's
		// results and lock infos are dropped.
		mapResultRecords.clear();
		mapQueryNode2ResultRecords.clear();
		listLockedRecordInfos.clear();
	}

	/**
	 * Sets an object for debugging the execution of the query plan by tracing.
	 * 
	 */
	protected void setQueryPlanDebugInfo (IQueryPlanDebugInfo debugInfo) {
		this.debugInfo = debugInfo;
	}

	public ITransaction getTransaction() {
		return ta;
	}

	/**
	 * Returns the live map, not a copy; reset clears it in place.
	 */
	public Map<Integer, Set<IRecord>> getTableIDToResultRecordMap() {
		return mapResultRecords;
	}

	public Map<IQueryNode, Set<IRecord>> getQueryNodeToResultRecordMap() {
		return mapQueryNode2ResultRecords;
	}

	/**
	 * Each record goes into both maps; the sets keep a record added twice only once, by its
	 * equals.
	 */
	public void addResultRecord(IRecord record, IQueryNode producingQueryNode) {
		// Put it to the mapping tableID -> recordset
		addResultRecordToIntMap(record);
		// Put it to the mapping query node -> recordset
		addResultRecordToQueryNodeMap(record, producingQueryNode);
	}

	public  IQueryDef getQueryDef() {
		return queryDef;
	}

	/**
	 * The result follows the order of the formal parameters, and an unbound parameter yields a
	 * null entry.
	 */
	public ICurrentParam[] getCurrentQueryPlanParams() {
		final IParamDef[] formalParameters = queryDef.getFormalQueryPlanParameters(); 
        final ICurrentParam[] retval = new ICurrentParam[formalParameters.length];
        for (int i = 0; i < formalParameters.length; ++i)
            retval[i] = getValue(formalParameters[i]);
        return retval;
	}

	/**
	 * Returns the value (as an {@link ICurrentParam} of the specified parameter.
	 * 
	 * @param param 
	 * 		the {@link IParamDef} of the parameter
	 * @return the {@link ICurrentParam} of the parameter
	 */
	public ICurrentParam getValue(IParamDef param) {
		// Returns null when nothing was bound; AParamDef and AArrayParamDef do not override
		// equals, so the key is the definition object itself.
		return mapParamValues.get(param);
	}

	/**
	 * Sets the value of the specified parameter. 
	 * 
	 * @param param
	 * 		the {@link IParamDef} of the parameter
	 * @param value 
	 * 		the value of the parameter
	 */
	public void setValue(IParamDef param, ICurrentParam value) {
		// This replaces any earlier value bound to the same definition.
		mapParamValues.put(param, value);
	}

	public ILockedRecordInfo[] getLockedRecordInfos() {
		// The copy keeps the order in which the lock infos were added.
		return listLockedRecordInfos.toArray(new ILockedRecordInfo[listLockedRecordInfos.size()]);
	}

	public IQueryPlanDebugInfo getQueryPlanDebugInfo() {
		return debugInfo;
	}

	/**
	 * Adds an {@link ILockedRecordInfo} to the list of locked records during operator execution.
	 * 
	 * @param lockedRecInfo 
	 * 		an {@link ILockedRecordInfo}
	 */
	public void addLockedRecordInfo (ILockedRecordInfo lockedRecInfo) {
		listLockedRecordInfos.add(lockedRecInfo);
	}

	
	/***
	 * Adds a record to a map, which maps table ID  to a recordset.
	 * 
	 * @param record
	 * 		a record of the recordset.
	 */
	private void addResultRecordToIntMap(IRecord record) {
		// Create TableID wrapper object for HashMap.
		Integer keyTablID = new Integer(record.getTableID());

		// Try to retrieve corresponding set for that table
		Set<IRecord> setHits = mapResultRecords.get(keyTablID);
		// The set is created on first use, so a table appears as a key only once it has at least
		// one record.
		if (setHits == null) {
			setHits = new HashSet<IRecord>();
			mapResultRecords.put(keyTablID, setHits);
		}

		// Add the record to the set of resulting records
		setHits.add(record);
	} 


	/***
	 * Adds a record to a map, which maps query node to a recordset.
	 * 
	 * @param record
	 * 		a record of the recordset
	 * @param producingQueryNode
	 * 		the query node, which produced this record
	 */
	private void addResultRecordToQueryNodeMap(IRecord record, IQueryNode producingQueryNode) {
		// Try to retrieve corresponding record set for that query node key
		Set<IRecord> setHits = mapQueryNode2ResultRecords.get(producingQueryNode);
		// HashMap accepts a null key, so records with no producing node collect under null.
		if (setHits == null) {
			setHits = new HashSet<IRecord>();
			mapQueryNode2ResultRecords.put(producingQueryNode, setHits);
		}
		
		// Add the record to the set of resulting records
		setHits.add(record);
	} 
	
	public ASNInfo getArchiveSequenceNumber()
	{
		return asn;
	}
	
	public void setArchiveSequenceNumber(ASNInfo asn) throws DLException
	{
		this.asn = asn;
	}
	
	public boolean isArchivingMode()
	{
		// Only a positive ASN means archiving mode; the default -1 and 0 do not.
		return (asn.getASN() > 0);
	}
	
	public boolean isIgnoreExtensionMergeConflicts() throws DLException
	{
		return ignoreExtensionMergeConflicts;
	}
	
	public void setIgnoreExtensionMergeConflicts() throws DLException
	{
		// This is a one-way switch: nothing here turns it off, and reset keeps it.
		this.ignoreExtensionMergeConflicts = true;		
	}

}
