package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * A filter part that can also test single objects of type T through fit.
 */
public interface IFilterPart<T> extends IBaseFilterPart {
	
	/**
	 * main method to check the expression fit to the filter.<br>
	 * But be aware of some builtin optimization to speed up<br>
	 * the performance. (e.g. check that the object is the right type) 
	 * 
	 * @param obj - the object to be checked
	 * @return
	 */
	boolean fit(T obj);
	
}
