/*
 * Boolean NOT condition: evaluate reads every operand's boolean value in order, but each pass
 * overwrites result, so it returns the negation of the last operand only, while earlier operands
 * are still read and can still throw.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOConditionNot<T extends IBOBaseRatioNode> extends ABOCondition<T> {

	public ABOConditionNot() {
		m_OperationID = 14;
	}
	
	private static final int minNumOfOperands = 1;
	
	public boolean evaluate(List<T> dataList, boolean temporary, boolean bListView) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		// False comes back unchanged only if the list is empty and checkArguments lets it through.
		boolean result = false;
		for (IBOBaseRatioNode node : dataList) {
			result = !node.getBooleanValue(temporary);
		}
		return result;
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
