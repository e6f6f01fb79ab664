package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import java.util.List;

/**
 * Outcome of one lock or unlock action, with an overall status plus one entry per item.
 */
public interface ILockActionResult {

	/**
	 * Returns a List of ServerProxy-Specific-Interfaces of type ILockResultItem and not the IResultItems from Remoting Layer
	 * @return List of ServerProxy ResultItems (ILockResultItem)
	 */
	public List<ILockResultItem> getItemResults();
	
	/**
	 * Overall status of the action; individual items can still carry their own errors.
	 */
	public boolean successfull();
	
	public int getErrorCode();
	
	public String getErrorMesssage();
}
