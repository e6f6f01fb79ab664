/*
 * Boolean XOR condition: evaluate seeds the result with the first operand and XORs in each later
 * one, so it is true exactly when an odd number of operands are true.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOConditionXor<T extends IBOBaseRatioNode> extends ABOCondition<T> {

	public ABOConditionXor() {
		m_OperationID = 13;
	}
	
	private static final int minNumOfOperands = 1;
	
	public boolean evaluate(List<T> dataList, boolean temporary, boolean bListView) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		// Reading index 0 needs at least one operand; on an empty list get(0) throws
		// IndexOutOfBoundsException.
		boolean result = dataList.get(0).getBooleanValue(temporary);
		
		for (int i = 1; i < dataList.size(); i++) {
			result = (result ^ dataList.get(i).getBooleanValue(temporary));
		}
		return result;
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
