package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

/**
 * Condition tester for 'Xor' operation<p>
 * It works like a boolean 'Xor' expression, so it returns true only if one 
 * single operand is true.
 */
public class ABOConditionXor extends ABOCondition {
	
	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOConditionXor() {
		m_OperationID = 13;
	}
	
	/**
	 * @return true if just one of the operands is true.
	 */
	public boolean evaluate(ABORatioNodeList opList, boolean measure,
			boolean alternative) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// No operand count is checked; an empty list gives count 0 and therefore false.
		IKPIRatioNodeListIterator iter = opList.iterator();

		int count = 0;
		// All operands are evaluated and only the true ones are counted.
		while (iter.hasNext()) {
			ABOAbstractRatioNode node = iter.next();
			boolean tempResult = ((Boolean)node.getBooleanValue(measure)).booleanValue();
			if (tempResult)
				count++;
		}

		// Exactly one true operand is needed, not an odd number: three true operands give false.
		return count == 1;
	}
}
