package com.quadetro.dl.lidl;

import com.quadetro.dl.IDLOID;

import java.util.List;

/**
 * Lock exception of DL/API. Lock exceptin are only thrown, if locking a database row has failed and the transaction that
 * initiated the lock contained additional locks or inserted/deleted/modified at least one object. the exception is
 * needed by upper layers to revert the effect of previously changed data within transactions and to release additional
 * locks.
 * 
 */
public class ALIDLLockException
extends ALIDLException {
   
	/** serial version uid */
	private static final long serialVersionUID = -3222518884870529150L;

	private String clientInfo;
	private IDLOID oid;
	private final List<Integer> parentTableIds;

	public ALIDLLockException(String _clientInfo, IDLOID _oid, List<Integer> _parentTableIds, Exception _detail) {
		// Without a detail exception the message falls back to a fixed text; otherwise the
		// detail's message is used and the detail is kept as the cause.
		super(1,(_detail==null) ? "lock exception" : _detail.getMessage(),_detail);
		clientInfo = _clientInfo;
		oid = _oid;
		// The list is kept by reference, not copied, so later changes by the caller show through
		// getParentTableIds(); it may be null.
		parentTableIds = _parentTableIds;
	}

	/**
	 * returns client info of the current connection
	 * 
	 * @return a client-info string
	 */
	public String getClientInfo() {
		return clientInfo;
	}

	/**
	 * returns the IDLOID of an object that caused the query to be rejected
	 * 
	 * @return the OID
	 */
	public IDLOID getOID() {
		return oid;
	}

	/**
	 * returns a list of tableIDs of parent tables or null
	 * 
	 * @return list of table ids or null
	 */
	public List<Integer> getParentTableIds() {
		return parentTableIds;
	}
}
