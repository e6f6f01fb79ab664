package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'Abs' calculation<p>
 * It returns the absolute value of the one operand.
 */
public class ABOOperationAbs extends ABOOperation {
	
	private final static int minNumOfOperands = 1;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationAbs() {
		m_OperationID = 30;
	}
	
	/**
	 * Returns the absolute value of the single operand.
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
					boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
									ABOValueOutOfRangeException{
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// checkArguments only enforces the lower bound, so more than one operand is rejected here.
		if (opList.count() != 1)
			throw new ABOCannotCalculateException("To many arguments");
		IBODecimal retVal = opList.getElementAt(0).getNumericValue(measure, alternative).abs();
		// The absolute value is rescaled to the requested number of digits after the comma.
		return retVal.setScale(scale, 5);
	}
}
