package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

/**
 * Condition test for 'Not' operation<p>
 * The number of the operands must be 1 and this operand has to be an Boolean type .The return 
 * value 'true' means the operand is 'false', so it switch the state of the
 * Boolean operand.
 */
public class ABOConditionNot extends ABOCondition {
	
	/**
	 * Exactly one operand is meaningful; only the first is read and any further operands are never
	 * evaluated.
	 */
	private final static int minNumOfOperands = 1;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOConditionNot() {
		m_OperationID = 14;
	}
	
	/**
	 * @return the boolean state of the operand, ie it flipped the initial state
	 * the one operand defined as boolean.
	 */
	public boolean evaluate(ABORatioNodeList opList, boolean measure,
			boolean alternative) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		IKPIRatioNodeListIterator iter = opList.iterator();
		boolean retVal = false;
		// With an empty list the result stays false.
		if (iter.hasNext()) {
			ABOAbstractRatioNode node = iter.next();
			retVal = !((Boolean)node.getBooleanValue(measure)).booleanValue();
		}
		return retVal;
	}
}
