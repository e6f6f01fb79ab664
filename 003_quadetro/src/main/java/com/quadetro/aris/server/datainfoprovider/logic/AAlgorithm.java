package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.datainfoprovider.IUsecaseIDs;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Base class algorithm for specific data retrieval implementations.
 * 
 */
public abstract class AAlgorithm implements IUsecaseIDs {

	/**
	 * The ID given to this algorithm.
	 */
	private int m_nID = -1;

	/**
	 * The context for this algorithm call tree.
	 */
	private AContext m_Context = null;

	/**
	 * The parameters that are filled to represent the result.
	 */
	private AUCParam[] m_Params = null;

	/**
	 * The transaction to work in.
	 */
	private ITransaction m_Transaction = null;

	protected IArchiveSequenceInfo m_asInfo;

	/**
	 * The database access to load data.
	 */
	private IDLDatabaseAccess m_dbAccess = null;

	/**
	 * The lock type to lock objects.
	 */
	private ALockType m_lockType = ALockType.NONE;

	/**
	 * Map that holds all finished items. Mapped by table IDs to sets of items.
	 */
	protected HashMap m_finishedItemList = null;

	/**
	 * Each constructor fills only one of m_Params and m_ParamsNew, and the other stays null. The
	 * accessor used must match the constructor used.
	 */
	private com.quadetro.aris.server.arisom.base.AUCParam[] m_ParamsNew = null;

	/**
	 * Creates a new algorithm instance with the specified parameters and
	 * references.
	 */
	public AAlgorithm(int nAlgorithmID, IContext context, AUCParam[] params, ITransaction txn, IDLDatabaseAccess dbAccess, ALockType lockType,
			IArchiveSequenceInfo asInfo) {
		m_nID = nAlgorithmID;
		// The context must be an AContext or null, because any other IContext implementation
		// throws ClassCastException here.
		m_Context = (AContext) context;
		m_Params = params;
		m_Transaction = txn;
		m_dbAccess = dbAccess;
		// Finished items belong to this algorithm instance only. They are not shared through the
		// context.
		m_finishedItemList = new HashMap();
		m_lockType = lockType;
		m_asInfo = asInfo;
	}

	/**
	 * Creates a new algorithm instance with the specified parameters and
	 * references.
	 */
	public AAlgorithm(int nAlgorithmID, IContext context, com.quadetro.aris.server.arisom.base.AUCParam[] params, ITransaction txn, IDLDatabaseAccess dbAccess,
			ALockType lockType, IArchiveSequenceInfo asInfo) {
		m_nID = nAlgorithmID;
		m_Context = (AContext) context;
		// For instances built this way, getParams() returns null until setParams is called.
		m_ParamsNew = params;
		m_Transaction = txn;
		m_dbAccess = dbAccess;
		m_finishedItemList = new HashMap();
		m_lockType = lockType;
		m_asInfo = asInfo;
	}

	/**
	 * Returns the set lock type.
	 */
	public ALockType getLockType() {
		return m_lockType;
	}

	/**
	 * Returns the used ID for this call.
	 */
	public int getAlgorithmID() {
		return m_nID;
	}

	/**
	 * Returns the context for this algorithm call tree.
	 */
	public AContext getContext() {
		return m_Context;
	}

	/**
	 * Returns the used parameters.
	 */
	public AUCParam[] getParams() {
		return m_Params;
	}

	public void setParams(AUCParam[] m_Params) {
		this.m_Params = m_Params;
	}

	public com.quadetro.aris.server.arisom.base.AUCParam[] getParamsNew() {
		return m_ParamsNew;
	}

	public void setParamsNew(com.quadetro.aris.server.arisom.base.AUCParam[] m_params) {
		m_ParamsNew = m_params;
	}

	/**
	 * Returns the used transaction.
	 */
	public ITransaction getTransaction() {
		return m_Transaction;
	}

	/**
	 * Returns the used database access.
	 */
	public IDLDatabaseAccess getDbAccess() {
		return m_dbAccess;
	}

	public IArchiveSequenceInfo getAsInfo() {
		return m_asInfo;
	}

	/**
	 * Returns TRUE if the given item has been finished already.
	 */
	public boolean isItemFinished(IRecord item) {
		// The key is normalized through ATableIDFactory, the same way addFinishedItem does it, so
		// lookups and adds hit the same set. Membership relies on the record's equals and
		// hashCode.
		HashSet table = (HashSet) m_finishedItemList.get(ATableIDFactory.getTableID(item.getTableID()));
		if (table == null)
			return false;
		return table.contains(item);
	}

	/**
	 * Adds a new item to the set of finished items. This makes the method
	 * <code>isItemFinished()</code> return TRUE for this item.
	 */
	public void addFinishedItem(IRecord item) {
		Object tableID = ATableIDFactory.getTableID(item.getTableID());
		HashSet table = (HashSet) m_finishedItemList.get(tableID);
		// A set is created only on the first add for a table, so an unseen table means the item is
		// not finished. Adding the same item twice has no further effect.
		if (table == null) {
			table = new HashSet();
			m_finishedItemList.put(tableID, table);
		}
		table.add(item);
	}

	/**
	 * Executes the task of this algorithm. Returns all loaded data in a
	 * table-specific map format according to
	 * <code>ITableConstants.TABLE_ARIS_*</code>.
	 */
	public abstract Map run();
}
