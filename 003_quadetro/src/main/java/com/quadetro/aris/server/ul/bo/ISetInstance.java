package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Set instance. Define a set instance and return all set instances.
 * <b>Required Attach/Detach Mode:</b> Initial and Always.
 * 
 */

public interface ISetInstance extends IBOObject {

	/**
	 * gets set definition.
	 */
	ISetDef getSetDef() throws AULException;

	/**
	 * @return all sheets defined on this instance.
	 */
	ISheet[] getSheets() throws AULException;

	/**
	 * @return the graph objects representing this set.
	 */
	IGraphObject[] getGraphObjects() throws AULException;

	/**
	 * adds a graph object to the set.
	 * 
	 * @param graphObject
	 *            to be added.
	 * @return true if previously not a set member and now was added.
	 */
	boolean addGraphObject(IGraphObject graphObject) throws AULException;

	/**
	 * removes the object from set.
	 * 
	 * @param graphObject
	 *            to be removed.
	 * @return true if previously a set member and now removed.
	 */
	boolean removeGraphObject(IGraphObject graphObject) throws AULException;

}
