package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Subcategory.
 * 
 */

public interface ISubCategory extends INamedObj, IAccessPermission {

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
	 * @return true if this sub category is enabled.
	 */
	boolean isEnabled() throws AULException;

	/**
	 * enables or disables the sub category.
	 * 
	 * @param value
	 *            the state of the sub cat.
	 */
	void setEnabled(boolean value) throws AULException;

	/**
	 * @return the structural category this subcategory belongs to.
	 */
	IStructuralCategory getStructuralCategory() throws AULException;

	/**
	 * @return sheets this subcategory contains.
	 */
	ISheet[] getSheets() throws AULException;

	/**
	 * @return sheets of this sub category related to the given subcategory.
	 * @param parent
	 *            the root subcategory.
	 * @param flag
	 *            selection flag.
	 */
	ISheet[] getSheets(ISubCategory parent, boolean flag)
			throws AULException;

	/**
	 * creates a sheet.
	 * 
	 * @return the sheet created
	 * @param parent
	 *            the root subcategory.
	 * @param name
	 *            of sheet.
	 */
	ISheet createSheet(ISubCategory parent, String name) throws AULException;
}
