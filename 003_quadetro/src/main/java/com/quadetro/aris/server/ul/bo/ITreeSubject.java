package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Tree subject.
 * 
 */

public interface ITreeSubject extends INamedGraphObject, IAccessPermission {

	/**
	 * @return all edges where this subject appears as parent.
	 */
	IHEdge[] getChildHEdges() throws AULException;

	/**
	 * creates a child edge from this subject to another.
	 * 
	 * @param banded
	 *            state of the edge.
	 * @param child
	 *            target object.
	 * @return child edge created.
	 */
	IHEdge createChildHEdge(boolean banded, ITreeSubject child)
			throws AULException;

	/**
	 * @return all edges where this subject appears as child.
	 */
	IHEdge[] getParentHEdges() throws AULException;

	/**
	 * creates a parent edge from another object.
	 * 
	 * @param banded
	 *            state of the edge.
	 * @param parent
	 *            source object.
	 * @return parent edge created.
	 */
	IHEdge createParentHEdge(boolean banded, ITreeSubject parent)
			throws AULException;

	/**
	 * @return ratio nodes residing in this tree subject.
	 */
	IRatioNode[] getRatioNodes() throws AULException;

	/**
	 * @return the description of this tree subject.
	 */
	String getDescription() throws AULException;

	/**
	 * sets the description of this tree subject.
	 */
	void setDescription(String description) throws AULException;
}
