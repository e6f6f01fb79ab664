package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * Applies or resets filtering using a filter object of type T supplied by the caller.
 */
public interface IExternalFilterHandler<T> extends IFilterHandler {

	/**
	 * main method to call if the filter should be applied
	 * @param filterobj - the filter object itself
	 */
	void apply(T filterobj);
			
	/**
	 * method to invoke the handler if the filter should be reset
	 * @param filterobj
	 */
	void reset(T filterobj);
}
