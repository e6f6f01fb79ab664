package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * A symbol interface
 * 
 */

public interface ISymbol extends IBOObject {

	/**
	 * @return the name of the symbol.
	 */
	String getName() throws AULException;

	/**
	 * sets the name of the symbol.
	 */
	void setName(String value) throws AULException;

	/**
	 * @return the symbol number.
	 */
	int getSymbolNum() throws AULException;

	/**
	 * sets the symbol number.
	 */
	void setSymbolNum(int value) throws AULException;

	/**
	 * @return the edge color.
	 */
	int getEdgeColor() throws AULException;

	/**
	 * sets the edge color.
	 */
	void setEdgeColor(int value) throws AULException;

	/**
	 * @return the edge width.
	 */
	short getEdgeWidth() throws AULException;

	/**
	 * sets the edge width.
	 */
	void setEdgeWidth(short value) throws AULException;

	/**
	 * @return the edge style.
	 */
	int getEdgeStyle() throws AULException;

	/**
	 * sets the edge style.
	 */
	void setEdgeStyle(int value) throws AULException;

	/**
	 * @return a flag determining how link should look.
	 */
	boolean isOrthogonal() throws AULException;

	/**
	 * set a flag determining how the link should look.
	 */
	void setOrthogonal(boolean value) throws AULException;

	/**
	 * @return the fill color of the icon.
	 */
	int getFillColor() throws AULException;

	/**
	 * sets the fill color of the icon.
	 */
	void setFillColor(int value) throws AULException;

	/**
	 * @return the priority attribute.
	 */
	int getPriority() throws AULException;

	/**
	 * sets the priority attribute.
	 */
	void setPriority(int value) throws AULException;

	/**
	 * @return the root order.
	 */
	int getRootOrder() throws AULException;

	/**
	 * sets the root order.
	 */
	void setRootOrder(int value) throws AULException;

	/**
	 * @return the priority order.
	 */
	int getPrioOrder() throws AULException;

	/**
	 * sets the priority order.
	 */
	void setPrioOrder(int value) throws AULException;

	/**
	 * @return true if the symbol is a node, otherwise false and the symbols is
	 *         a link.
	 */
	boolean isNode() throws AULException;

	/**
	 * set a flag whether this symbol is a node or a link.
	 */
	void setNode(boolean value) throws AULException;

	/**
	 * @return a collection of kpi definitions assigned to this symbol.
	 */
	IKPIDef[] getKPIDefs() throws AULException;

	/**
	 * adds a kpi definition to the collection of kpi definitions.
	 * 
	 * @param kpi
	 *            to be added.
	 */
	void addKPIDef(IKPIDef kpi) throws AULException;

	/**
	 * adds a kpi definition to the collection of kpi definitions.
	 * 
	 * @param kpi
	 *            to be added.
	 * @param defaultLineNo
	 *            the default line number.
	 */
	void addKPIDef(IKPIDef kpi, short defaultLineNo) throws AULException;

	/**
	 * removes a kpi definition from the collection of kpi definitions.
	 * 
	 * @param kpi
	 *            to be removed.
	 */
	void removeKPIDef(IKPIDef kpi) throws AULException;

	/**
	 * @return the order of kpi with given parameter.
	 */
	short getOrderNum(IKPIDef kpi) throws AULException;

	/**
	 * sets the order of kpi with given parameter.
	 * 
	 * @param kpi
	 *            to be used for ordering.
	 * @param orderNum
	 *            the order number.
	 */
	void setOrderNum(IKPIDef kpi, short orderNum) throws AULException;

	/**
	 * @return the user types of this symbol.
	 */
	IUserType[] getUserTypes() throws AULException;
}
