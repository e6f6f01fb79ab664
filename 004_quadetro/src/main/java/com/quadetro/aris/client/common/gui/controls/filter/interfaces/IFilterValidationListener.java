/*
 * Callback receiving a boolean validity flag; also an IFilterHandler marker.
 */
package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

public interface IFilterValidationListener extends IFilterHandler{
	
	void validationChanged(boolean valid);
	
}
