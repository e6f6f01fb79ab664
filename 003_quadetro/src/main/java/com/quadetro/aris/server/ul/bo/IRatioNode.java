package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Base ratio node interface.
 * 
 */

public interface IRatioNode extends IBOObject {

	/**
	 * @return the string value of operand.
	 */
	String getStringValue() throws AULException;

	/**
	 * sets the string value of operand.
	 */
	void setStringValue(String value) throws AULException;

	/**
	 * @return attribute TypeValue: a value which determines the concrete class
	 *         mapping to this ratio node.
	 */
	short getTypeValue() throws AULException;

	/**
	 * sets the attribute TypeValue: a value which determines the concrete class
	 * mapping to this ratio node.
	 */
	void setTypeValue(short value) throws AULException;

	/**
	 * @return the operation code value.
	 */
	int getOpCode() throws AULException;

	/**
	 * sets the operation code.
	 */
	void setOpCode(int value) throws AULException;

	/**
	 * @return the calculation accuracy.
	 */
	short getCalcAccuracy() throws AULException;

	/**
	 * sets the calculation accuracy.
	 */
	void setCalcAccuracy(short value) throws AULException;

	/**
	 * @return the out-of-sync state flag of the ratio node.
	 */
	boolean isOutOfSync() throws AULException;

	/**
	 * sets the out-of-sync flag.
	 * 
	 * @param value
	 *            the out-of-sync value.
	 */
	void setOutOfSync(boolean value) throws AULException;

	/**
	 * @return the state flag of the savepoint of the ratio node.
	 */
	boolean isSavePoint() throws AULException;

	/**
	 * sets the savepoint flag.
	 */
	void setSavePoint(boolean value) throws AULException;

	/**
	 * @return the collection of Source or Target nodes depending on node type.
	 */
	IRatioNodeCxn[] getCxnNodes() throws AULException;

	/**
	 * creates a connection to another node.
	 * 
	 * @param type
	 *            specifies whether the target BO object should be represented
	 *            as target or source .
	 * @param targetObject
	 *            the target BO object.
	 * @return the newly created link to target.
	 */
	IRatioNodeCxn createCxnNode(short type, IRatioNode targetObject)
			throws AULException;

}
