package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Structural category. Contains subcategories.
 * 
 */
public interface IStructuralCategory extends INamedObj {
	/**
	 * @return the order number assigned to categories.
	 */
	short getOrderNum() throws AULException;

	/**
	 * sets the order number assigned to categories.
	 * 
	 * @param value
	 *            the order number.
	 */
	void setOrderNum(short value) throws AULException;

	/**
	 * @return a list of sub categories this structural category contains.
	 */
	ISubCategory[] getSubCategories() throws AULException;

	/**
	 * creates a sub category inside this structural category.
	 * 
	 * @param name
	 *            of sub category.
	 * @param orderNum
	 *            the order number.
	 * @return sub category created.
	 */
	ISubCategory createSubCategory(String name, short orderNum)
			throws AULException;

}
