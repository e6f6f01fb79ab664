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
 * Operation for 'Div' calculation<p>
 * It returns result of the operation A<sub>0</sub>/A<sub>1</sub>/... / A<sub>n</sub>.
 */
public class ABOOperationDiv extends ABOOperation {

	private final static int minNumOfOperands = 1;
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationDiv() {
		m_OperationID = 2;
	}
	
	/**
	 * returns the result of the operation <br>A<sub>0</sub>/A<sub> 1</sub>/
	 * ...<br>/A<sub>n</sub> where A..are the operands from position 1 to n
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
							boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
									ABOValueOutOfRangeException {
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// One would only be returned for an empty list, which the operand check rules out.
		IBODecimal retVal = ABODecimal.ONE;
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		// first operand 
		if (iter.hasNext()){ 
			// The first operand is the dividend and is not checked for zero; a single operand is
			// returned rescaled.
			ABOAbstractRatioNode nextOp = iter.next();
			retVal = nextOp.getNumericValue(measure, alternative);
		}
		// all other		
		while (iter.hasNext()){
			ABOAbstractRatioNode nextOp = iter.next();
			IBODecimal nextNum = nextOp.getNumericValue(measure, alternative);
			IBODecimal tempResult = retVal;
			// Any zero divisor aborts the whole calculation before divide is called.
			if (nextNum.doubleValue() == 0.0d) {
				throw new ABOCannotCalculateException("Divide by zero");
			}
			// Division runs left to right, so 100, 5, 2 gives 100/5/2 = 10. Each intermediate
			// quotient is already rounded to the scale, so rounding compounds over many divisors.
			retVal = tempResult.divide(nextNum, scale, 5);
		}
		return retVal.setScale(scale, 5);
	}

}
