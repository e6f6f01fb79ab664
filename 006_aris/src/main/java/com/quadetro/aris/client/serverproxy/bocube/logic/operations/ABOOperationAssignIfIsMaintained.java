package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'AssignIfIsMaintained' calculation<p>
 * This determines if the first operand can be calculated. If the object has a
 * value, it returns this value, which is in general the first operand. If the first operand cannot be calculated,
 * the function returns the second operand. As operand 1 and 2 could be calculated values and not simple
 * numbers this is a useful operation.<br>
 */
public class ABOOperationAssignIfIsMaintained extends ABOOperation {
	
	private final static int minNumOfOperands = 1;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationAssignIfIsMaintained() {
		m_OperationID = 38;
	}
	
	/**
	 * This determines if the first operand can be calculated. If the object has a
	 * value, it returns this value, which is in general the first operand. If the first operand cannot be calculated,
	 * the function returns the second operand. With only one operand or more than two operands the first
	 * operand is returned.<br>This operator needs at least this number of operands.
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
				boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
					ABOValueOutOfRangeException {
	
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// The fallback applies only with exactly two operands; with one, three or more the first
		// operand is returned directly.
		int diff = 0;
			
		if (opList.count()==2)
			diff = 1;
			
		IBODecimal tempVal = null;
		boolean success = true;
		try {
			// The single-argument getter is used here, so the alternative flag is not passed on.
			if (diff != 0)
				tempVal = opList.getElementAt(0).getNumericValue(measure);
		} catch (ABOCannotCalculateException acce){ success = false; } 
		
		// With two operands (unmaintained, 5) gives 5 and (4, 5) gives 4; with one operand (4) or
		// three operands (4, 5, 6) the result is 4.
		if (!success || diff == 0) {
			//irgnore the first Operand and distinguish if only 1 or more operands are present
			tempVal = opList.getElementAt((diff==0)?0:1).getNumericValue(measure);
		}

		// The result is returned without rescaling to the requested scale.
		return tempVal;
	}
}
