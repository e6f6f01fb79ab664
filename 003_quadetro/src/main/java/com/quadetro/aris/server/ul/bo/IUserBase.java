package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Interface of mutual descendants of an AULServer <b>Required Attach/Detach Mode:</b> Initial and Always
 * 
 */

public interface IUserBase extends INamedObj {
	/**
	 * sets the applications and functionality that the user can access.
	 * 
	 * @param level
	 *            bitmask with function right values.
	 */
	void setFunctionRight(int level) throws AULException;

	/**
	 * @return the applications and functionality that the user can access as
	 *         a bitmask with function right values.
	 */
	int getFunctionRight() throws AULException;
}
