package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Per-item result of a lock action; error code and message belong to this item only.
 */
public interface ILockResultItem {

	/**
	 * Returns an error Message which can be shown in
	 * Dialogs automatically
	 * @return String - Error Message
	 */
	public String getErrorMessage();
	
	/**
	 * Returns an error Code.
	 * @return int - ErrorCode
	 */
	public int getErrorCode();
	
	/**
	 * Returns the Node-ID of the locked Object.
	 * @return INodeId - NodeIdentifier of the item
	 */
	public INodeId getNodeId();
	
	/**
	 * Returns the Name of the Locking Item (Object or Model).
	 * @return String - Name of Model or Object
	 */
	public String getName();

	/**
	 * True if the Item was locked successfull
	 * @return boolean - true if locked
	 */
	public boolean isSuccessful();

}
