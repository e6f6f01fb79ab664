package com.quadetro.dl.logic.base.qpleng;

public interface IArrayCurrentParam extends ICurrentParam {
	
	/**
	 * appends the given value to existing list of values
	 */
	public void addElement(Object value);
	
	/**
	 * Counterpart to addElement; empties the values added so far.
	 */
	public void clearAllElements();

}
