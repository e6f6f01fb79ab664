package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * This Exception is thrown on Target Cube Maintenance Requests that have
 * Values too small or too big to be formatted for our MDX-Matrix.
 */
public class ABOValueOutOfRangeException extends Exception
{	
	private IBODecimal currentValue;
	private int maxValue;
	private int minValue;
	
	/**
	 * No message is passed to the superclass; getMessage builds it from these fields on every
	 * call.
	 */
	public ABOValueOutOfRangeException (IBODecimal currentValue, int maxValue, int minValue){
		this.currentValue = currentValue;
		this.maxValue = maxValue;
		this.minValue = minValue;
	}
	
	/**
	 * @return Message.
	 */
	public String getMessage() {
		String message = "";
		
		// A value equal to a bound, or lying between the bounds, gets the generic text. A null
		// currentValue fails here.
		if (this.currentValue.compareTo(new ABODecimal(this.maxValue)) > 0) {
			message = "value "+this.currentValue+" too large!";
		}
		else if (this.currentValue.compareTo(new ABODecimal(this.minValue)) < 0) {
			message = "value "+this.currentValue+" too small!";
		}
		else {
			message = "value out of range!";
		}
		
		return message; 
	}
}
