package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

import com.quadetro.framework.gui.layout.ARow;

/**
 * One part of a filter. It supplies its row of input components, reports its validity, and
 * notifies registered validation listeners when that changes.
 */
public interface IBaseFilterPart {

	/**
	 * method to check the part is valid or not
	 * 
	 * @return
	 */
	 boolean isValid();

	/**
	 * @return the filterPartName
	 */
	 String getFilterPartName();

	/**
	 * call to get the components as a layout component (a row)
	 * 
	 * @return
	 */
	 ARow getFilterComponents();

	/**
	 * adds a listener which is informed regarding a valid change
	 * 
	 * @param validationlistener
	 */
	 void addFilterValidationListener(IFilterValidationListener validationlistener);

	/**
	 * removes a listener which was informed regarding a valid change
	 * 
	 * @param validationlistener
	 */
	 void removeFilterValidationListener(IFilterValidationListener validationlistener);

	/**
	 * call to reset the filter part status and its renderer components
	 */
	 void reset();
	
}
