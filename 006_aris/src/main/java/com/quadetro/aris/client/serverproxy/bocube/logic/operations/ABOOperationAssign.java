package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'Assign' calculation<p>
 * The result of this operation is the last operand it contains, others are ignored. It should only have
 * one operand it contains but atleast one operand is needed.<br>
 */
public class ABOOperationAssign extends ABOOperation {
	
	/**
	 * At least one operand is required so that the result always comes from an operand.
	 */
	private final static int minNumOfOperands = 1;
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationAssign() {
		m_OperationID = 10;
	}
	
	/**
	 * The result of this operation is the last operand it contains, others are ignored. It should only have
	 * one operand it contains but atleast one operand is needed. ALl other values are just
	 * ignored.
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
					boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
									ABOValueOutOfRangeException {
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// Zero would only be returned for an empty list, which the operand check rules out.
		IBODecimal retVal = ABODecimal.ZERO;
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		// Every operand is evaluated, even though each value overwrites the previous one, so an
		// error in an ignored operand still aborts the calculation. For operands 3, 7 the result
		// is 7.
		while (iter.hasNext()){
			ABOAbstractRatioNode nextOp = iter.next();
			retVal = nextOp.getNumericValue(measure, alternative);
		}
		// Only the surviving last value is rescaled.
		return retVal.setScale(scale, 5);
	}
}
