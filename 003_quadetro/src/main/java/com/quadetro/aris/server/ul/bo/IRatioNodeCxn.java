package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

/**
 * Connection object between ratio nodes.
 * 
 */

public interface IRatioNodeCxn extends IBOObject {

	/**
	 * @return the order number of this link.
	 */
	short getOrderNum() throws AULException;

	/**
	 * sets the order number of this link.
	 */
	void setOrderNum(short value) throws AULException;

	/**
	 * @return the OID of the predecessor of the connection.
	 */
	IOID getPredOID() throws AULException;

	/**
	 * @return the OID of the successor of the connection.
	 */
	IOID getSuccOID() throws AULException;

}
