package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

/**
 * <b>Required Attach/Detach Mode:</b> Initial and Always
 * Interface to AULServer business object savepoint connections.
 * Allows to modify a connection and <BR>
 * set the source and the target objects.
 * 
 */
public interface ISavepointCxn {
	
	/**
   * @return the OID of source connection object (SavePointAttrValue).
   */
	IOID getSourceID() throws AULException;
	
	/**
   * sets the source connection object (SavePointAttrValue).
   * this is the main parameter when establishing a connection.
   */
	void setSourceID(IOID source) throws AULException;
	
	/**
   * @return the OID of target connection object which targets the savepoint object (SavePoint).
   */
	IOID getTargetID() throws AULException;
	
	/**
   * sets the target connection object which targets the savepoint object (SavePoint).
   * this is the main parameter when establishing a connection.
   */
	void setTargetID(IOID target) throws AULException;
}
