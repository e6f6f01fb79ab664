package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'IfIsSafeMaintained' calculation<p>
 * This is the save version of an 'AssignIfIsMaintained' operation. It makes the same
 * functional work, but this checks and ignores exceptions for the parameters.<br>
 * See function 'ABOOperationAssignIfIsMaintained'<br>
 * This operator needs at least this number of operands.
 */
public class ABOOperationIfIsSafeMaintained extends ABOOperation {
	
	private final static int minNumOfOperands = 2;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationIfIsSafeMaintained() {
		m_OperationID = 37;
	}
	
	/**
	 * This is the save version of an 'AssignIfIsMaintained' operation. It makes the same
	 * functional work, but this checks and ignores exceptions for the parameters.<br>
	 * See function 'ABOOperationAssignIfIsMaintained'
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
							boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
								ABOValueOutOfRangeException {
		// At least two operands are required: the fallback form needs a value and an alternative.
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		IBODecimal tempVal = null;
		int diff = 0;
		
		// The probe form applies only with exactly three operands: probe, value, fallback. With
		// two or four or more, the second operand is returned.
		if (opList.count()==3)
			diff = 1;
		
		boolean bToBeChecked = true;
		// try to calculate the first operand according to its type
		if (diff != 0) {
			try {
				ABOAbstractRatioNode tempNode = opList.getElementAt(0);
				// The probe's value is discarded; it is evaluated only to see whether it throws. A
				// node of none of the three types counts as maintained.
				if (tempNode.isBoolean()) tempNode.getBooleanValue(measure);
				else if (tempNode.isNumericType()) tempNode.getNumericValue(measure);			
				else if (tempNode.isString()) tempNode.getStringValue(measure);			

			} catch (ABOCannotCalculateException acce){ 
				// Only ABOCannotCalculateException marks the probe as unmaintained; other
				// exceptions propagate.
				bToBeChecked = false; }
		}
		
		// (x, 5) gives 5; (maintained, 4, 5) gives 4; (unmaintained, 4, 5) gives 5. The else
		// branch runs only in the three-operand form, so it always reads element 1.
		if (!bToBeChecked || diff == 0) //don't evaluate the first operand because it is null
			tempVal = opList.getElementAt((diff==0)?1:2).getNumericValue(measure);
		else	// or the second operand...
			tempVal = opList.getElementAt((diff==0)?0:1).getNumericValue(measure);

		// The alternative flag and the requested scale are not applied to the returned value.
		return tempVal;
	}
}
