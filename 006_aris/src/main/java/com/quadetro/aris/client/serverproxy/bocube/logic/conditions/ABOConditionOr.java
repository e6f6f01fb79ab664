package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

/**
 * Condition tester for 'Or' operation<p>
 * It works like a boolean '||' expression, so it returns true if at least one of the operands is
 * true. 
 */
public class ABOConditionOr extends ABOCondition {
	
	/**
	 * At least one operand is required; with a single operand the result is that operand's value.
	 */
	private final static int minNumOfOperands = 1;
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOConditionOr() {
		m_OperationID = 12;
	}
	
	/**
	 * @return true if at least one of the operands is true.
	 */
	public boolean evaluate(ABORatioNodeList opList, boolean measure,
			boolean alternative) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		
		checkArguments(opList, minNumOfOperands);
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		boolean retVal = false;
		// There is no early exit: every operand is evaluated even after a true one, so an error in
		// a later operand still propagates.
		while (iter.hasNext()) {
			ABOAbstractRatioNode node = iter.next();
			boolean tmpRetVal = ((Boolean)node.getBooleanValue(measure)).booleanValue();
			retVal = retVal || tmpRetVal;
		}
		return retVal;
	}
}
