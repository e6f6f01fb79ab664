package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * User type interface.
 * 
 */

public interface IUserType extends IBOObject {

	/**
	 * @return the type number.
	 */
	int getTypeNum() throws AULException;

	/**
	 * sets the type number.
	 */
	void setTypeNum(int value) throws AULException;

	/**
	 * @return the type name.
	 */
	String getTypeName() throws AULException;

	/**
	 * sets the type name.
	 */
	void setTypeName(String name) throws AULException;

	/**
	 * @return the L type name.
	 */
	String getLTypeName() throws AULException;

	/**
	 * sets the L type name.
	 */
	void setLTypeName(String name) throws AULException;

	/**
	 * @return the symbol assigned to the user type.
	 */
	ISymbol getSymbol() throws AULException;

	/**
	 * sets the symbol of the user type.
	 */
	void setSymbol(ISymbol value) throws AULException;

	/**
	 * @return a collection of kpi's for this user type.
	 */
	IKPIDef[] getKPIDefs() throws AULException;

	/**
	 * adds a kpi to the collection of kpi's for this user type.
	 * 
	 * @param kpi
	 *            to be added.
	 */
	void addKPIDef(IKPIDef kpi) throws AULException;

	/**
	 * removes a kpi from the user type.
	 * 
	 * @param kpi
	 *            to be removed.
	 */
	void removeKPIDef(IKPIDef kpi) throws AULException;

	/**
	 * @return order number for kpi.
	 */
	short getOrderNum(IKPIDef kpi) throws AULException;

}
