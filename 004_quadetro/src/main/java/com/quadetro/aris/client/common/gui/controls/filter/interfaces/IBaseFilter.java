package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

import com.quadetro.aris.client.common.gui.controls.filter.InvalidExpressionException;
import com.quadetro.framework.gui.layout.ARow;

import java.util.List;

import javax.swing.JComponent;

/**
 * Base filter interface containing all methods which are
 * used for both list filters and external associated to
 * lists
 * 
 *
 */
public interface IBaseFilter {

	/**
	 * method to reset the filter settings
	 */
	void reset();
	
	/**
	 * method which returns if the current set of filters 
	 * produces a invalid state (e.g. empty overall results)
	 * @return
	 */
	boolean isInvalidState();
	
	/**
	 * returns a list of all current filter names
	 * @return
	 */
	List<String> getFilterNames();
	
	/**
	 * sets the use state for the specified filter<br>
	 * true means using it, false means deactivate the filter (do not use it)
	 * @param filterName - name of the filter
	 * @param use
	 */
	void setUsageFilter(String filterName, boolean use);
	

	/**
	 * gets the use state for the specified filter<br>
	 * true means using it, false means filter is deactive (do not use it)
	 * @param filterName - name of the filter
	 */
	boolean getUsageFilter(String filterName);
	
	/**
	 * gets the filter component for the specified name
	 * @param filterName - name of the filter
	 * @return
	 */
	ARow getFilterPartComponent(String filterName);
	
	/**
	 * call to inform about a validation change of one filter part
	 * @param valid - boolean flag to mark the status of the input
	 */
	void validationChanged(boolean valid);

	/**
	 * adds a filter validation listener. 
	 * This listener is informed regarding the validation changes of the resp. filter part
	 * @param listener
	 */
	void addFilterValidationListener(IFilterValidationListener listener);
	
	/**
	 * removes a filter validation listener. 
	 * This listener is informed regarding the validation changes of the resp. filter part
	 * @param listener
	 */
	void removeFilterValidationListener(IFilterValidationListener listener);
	
	/**
	 * sets the renderer for the filter
	 * @param renderer
	 */
	void setRenderer(JComponent renderer);
	
	/**
	 * gets the available operators for the filter
	 * @return
	 */
	List<String> getAvailableOperators();
	
	/**
	 * gets the renderer component for the filter
	 * @return
	 */
	JComponent getRenderer();
	
	/**
	 * method to set the expression
	 * @param filtermap - map of the expression structure
	 * @throws InvalidExpressionException
	 */
	void setExpression(List<String> filtermap)
			throws InvalidExpressionException;
	
	/**
	 * call to add a filter changed listener.
	 * Listener is called if the expression changed
	 * @param listener - the listener to add
	 * 
	 * @see IFilterChangedListener
	 */
	void addFilterChangedListener(IFilterChangedListener listener);
	
	/**
	 * call to remove a filter changed listener.
	 * Listener is called if the expression filter changed
	 * @param listener - the listener to remove
	 * 
	 * @see IFilterChangedListener
	 * @return
	 */
	boolean removeFilterChangedListener(IFilterChangedListener listener);

}
