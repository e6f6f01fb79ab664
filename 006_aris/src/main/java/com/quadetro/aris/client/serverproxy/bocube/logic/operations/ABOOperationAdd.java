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
 * Operation for 'Add' calculation<p>
 * It returns the added value of all operands. It adds at least zero operands; without operands
 * ABODecimal.ZERO is returned by this operation.
 */
public class ABOOperationAdd extends ABOOperation {
	
	/**
	 * Zero is allowed, so an empty list is valid and yields zero.
	 */
	private final static int minNumOfOperands = 0;
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationAdd() {
		m_OperationID = 1;
	}
	
	/**
	 * It returns the added value of ALL ADDED operands
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
					boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
					ABOValueOutOfRangeException{
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// Starting from zero makes the empty-list result zero at the requested scale.
		IBODecimal retVal = ABODecimal.ZERO;
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		while (iter.hasNext()){
			ABOAbstractRatioNode nextOp = iter.next();
			IBODecimal nextNum = nextOp.getNumericValue(measure, alternative);
			// Sums are kept at full precision, so rounding to the requested scale happens once at
			// the end instead of per operand.
			retVal = retVal.add(nextNum);
		}
		return retVal.setScale(scale, 5);
	}
}
