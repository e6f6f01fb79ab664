package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

import java.util.List;

/**
 * List filter over elements of type T. fit either tests one element or returns the fitting
 * elements of a list.
 */
public interface IListFilter<T> extends IBaseFilter {
	 
	
	/**
	 * Logical operator tokens, kept as plain strings spelled as in Java source: "&&" and "||".
	 */
	public final static String AND = "&&";
	public final static String OR = "||";
	
	/**
	 * used to check if an expression is set
	 * 
	 * @return
	 */
	boolean isExpressionSet();
	
	/**
	 * main method to check the expression fit to the filter.<br>
	 * But be aware of some builtin optimization to speed up<br>
	 * the performance. (e.g. check that the object is the right type) 
	 * 
	 * @param obj - the object to be checked
	 * @return
	 */
	boolean fit(T obj);
	
	/**
	 * main method which dismisses defined list elements regarding the expression.<br> 
	 * <b>Hint:</b><br> 
	 * There are some builtin optimization to speed up the performance. 
	 * E.g. it is checked if an expression is set and then it is checked<br>
	 * that the object is the right type
	 * 
	 * @param list - the list to be checked
	 * @return
	 */
	List<T> fit(List<T> list);
	
	/**
	 * call to add a expression changed listener. 
	 * This listener is informed regarding the validation changes of the resp. filter part
	 * @param expressionlistener - the expressionlistener to add
	 */
	void addExpressionChangedListener(
			IExpressionChangedListener<T> expressionlistener);
	
	
	/**
	 * call to remove a expression changed listener. 
	 * This listener is informed regarding the validation changes of the resp. filter part
	 * @param expressionlistener - the expressionlistener to remove
	 */
	void removeExpressionChangedListener(IExpressionChangedListener expressionlistener);

}
