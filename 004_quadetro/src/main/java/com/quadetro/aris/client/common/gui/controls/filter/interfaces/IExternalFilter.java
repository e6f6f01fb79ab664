package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * interface for an external filter. Is used in any component
 * with a list-like behaviour
 * 
 *
 * @param <T>
 */
public interface IExternalFilter<T> extends IBaseFilter {

	/**
	 * Object handed to the external handlers; its type matches their type parameter T.
	 */
	T getExternalFilterObject();
	void addExternalFilterHandler(IExternalFilterHandler<T> extenalFilterListener);
	/**
	 * Removes a handler added with addExternalFilterHandler and returns a boolean result.
	 */
	boolean removerExternalFilterHandler(IExternalFilterHandler<T> externalFilterListener);
	
	/**
	 * method to inform the handler
	 * @param eventhandled [true = external filter was handled, false = external filter was not handler by the handler]
	 */
	void callExternalFilterHandler(boolean eventhandled);
}
