package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'If' calculation<p>
 * This is a conditional operation, which has this signature:<br>
 * 			if (condition) operand[2] else operand[3];<br>
 * So the <b>condition expression</b> <b>must</b> evaluate to an boolean expression returning 'true' or 'false'.
 * If the condition is evaluated to 'true' the value of the second parameter is calculated and returned
 * otherwise the thrid one is evaluated.<br><b>All other operands are ignored!</b><br>
 * The second or third parameter has to evaluate to a numeric value. If they are an KPI the 'measure' flag
 * and the 'alternative' flag is used for the KPI values.
 */
public class ABOOperationIf extends ABOOperation {
	
	/**
	 * Condition, then-value and else-value are required; operands after the third are never
	 * evaluated.
	 */
	private final static int minNumOfOperands = 3;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationIf() {
		m_OperationID = 6;
	}
	
	/**
	 * This is a conditional operation, which has this signature:<br>
	 * 			if (condition) operand[2] else operand[3];
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
							boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
										ABOValueOutOfRangeException{
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		IBODecimal retVal;
		ABOAbstractRatioNode condition = opList.getElementAt(0);
		// The condition is read with the measure flag only.
		boolean result = ((Boolean)condition.getBooleanValue(measure)).booleanValue();		 
		// Only the chosen branch, zero-based element 1 or 2, is evaluated, so the other branch may
		// fail to calculate without causing an error.
		if (result)
			retVal = opList.getElementAt(1).getNumericValue(measure, alternative);		 
		else
			retVal = opList.getElementAt(2).getNumericValue(measure, alternative);		 
		
		return retVal.setScale(scale, 5);
	}
}
