package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Operation for 'Max' calculation<p>
 * It returns the biggest numeric value of all operands it contains.
 */
public class ABOOperationMax extends ABOOperation {
	
	private final static int minNumOfOperands = 1;
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOOperationMax() {
		m_OperationID = 5;
	}
	
	/**
	 * It returns the biggest numeric value of all operands it contains.
	 */
	public IBODecimal calculate (ABORatioNodeList opList, boolean measure, 
							boolean alternative, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
									ABOValueOutOfRangeException{
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// The loop starts at the first operand again, so it is compared with itself and stays.
		IBODecimal retVal = opList.getElementAt(0).getNumericValue(measure, alternative);
		IBODecimal tmp = null;
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		while (iter.hasNext()){
			ABOAbstractRatioNode val = iter.next();
			tmp = val.getNumericValue(measure, alternative);
			// The strict comparison keeps the earlier of equal values; operands 3, 7, 7, 2 give 7.
			if (tmp.compareTo(retVal)>0) retVal = tmp;
		}
		return retVal.setScale(scale, 5);
	}
}
