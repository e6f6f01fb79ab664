/*
 * Boolean OR condition: evaluate folds the operands from left to right, starting from false, so it
 * gives true if any operand's boolean value is true and false for an empty list.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOConditionOr<T extends IBOBaseRatioNode> extends ABOCondition<T> {

	public ABOConditionOr() {
		m_OperationID = 12;
	}
	
	private static final int minNumOfOperands = 1;
	
	public boolean evaluate(List<T> dataList, boolean temporary, boolean bListView) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		boolean result = false;
		for (IBOBaseRatioNode node : dataList) {
			// Because || short-circuits, once result is true getBooleanValue is not called on the
			// remaining operands, so their exceptions are never raised.
			result = (result || node.getBooleanValue(temporary));
		}
		return result;
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
