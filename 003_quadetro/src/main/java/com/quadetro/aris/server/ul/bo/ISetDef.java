package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Set definition. Define a set and return all set instances. <b>Required
 * Attach/Detach Mode:</b> Initial and Always
 * 
 */

public interface ISetDef extends INamedObj, IAccessPermission {

	/**
	 * @return the set instances.
	 */
	ISetInstance[] getSetInstances() throws AULException;

	/**
	 * creates set instances.
	 * 
	 * @return set instance.
	 */
	ISetInstance createSetInstance() throws AULException;

	/**
	 * @return the set members.
	 */
	ISetMember[] getSetMembers() throws AULException;

	/**
	 * creates application to this set definition.
	 * 
	 * @return set member.
	 */
	ISetMember createSetMember(String applID) throws AULException;
}
