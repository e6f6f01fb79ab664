/*
 * Severity with three shared instances, INFO, WARNING and ERROR, valued 0 to 2, which from_int
 * looks up by number.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ESeverity implements Serializable, ITLObject
{
    static final long serialVersionUID = -1554485790245649963L;

	/**
	 * This array is declared before the constants so that it exists when their constructors
	 * register into it.
	 */
	private static ESeverity[] values_ = new ESeverity[3];
	private int value_;

	public static final int _INFO = 0;
 	public static final ESeverity INFO = new ESeverity(_INFO);

	public static final int _WARNING = 1;
 	public static final ESeverity WARNING = new ESeverity(_WARNING);

	public static final int _ERROR = 2;
 	public static final ESeverity ERROR = new ESeverity(_ERROR);

	protected ESeverity(int theValue) {
		values_[theValue] = this;
		value_ = theValue;
    }

	public int value(){
		return value_;
    }

	public static ESeverity from_int(int theValue){
		// Only the upper bound is checked here: from_int(3) throws IllegalArgumentException, while
		// a negative value reaches the array access instead.
		if (theValue < values_.length) {
			return values_[theValue];
        } else {
			throw new IllegalArgumentException("Value (" + theValue +") out of range");
		}
    }

}
