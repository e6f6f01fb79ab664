/*
 * Assignment operation: calculate reads each operand's numeric value in order and keeps only the
 * last one, rounded to scale digits with rounding mode 5.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationAssign<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationAssign() {
		m_OperationID = 10;
	}
	
	private static final int minNumOfOperands = 1;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		// ZERO is returned only if the loop does not run, which needs an empty list to pass
		// checkArguments.
		IBODecimal result = ABODecimal.ZERO;
		for (IBOBaseRatioNode node : dataList) {
			// Earlier operands are still evaluated, so their exceptions propagate even though
			// their values are discarded.
			result = node.getOpNumericValue(temporary, bListView);
		}
		
		return result.setScale(scale, 5);
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
