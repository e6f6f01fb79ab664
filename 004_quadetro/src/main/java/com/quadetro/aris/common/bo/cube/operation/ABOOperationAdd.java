/*
 * Addition operation: calculate sums the numeric values of all operands in order, starting from
 * zero, and rounds the total to scale digits with rounding mode 5.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationAdd<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationAdd() {
		m_OperationID = 1;
	}
	
	/**
	 * If checkArguments accepts an empty list under this minimum of zero, the loop is skipped and
	 * zero is returned.
	 */
	private int minNumOfOperands = 0;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		IBODecimal result = ABODecimal.ZERO;
		for (IBOBaseRatioNode node : dataList) {
			// Rounding happens only once, at the end: 1.25 + 2.5 + -0.5 gives 3.25 before
			// setScale.
			result = result.add(node.getOpNumericValue(temporary, bListView));
		}
		
		return result.setScale(scale, 5);
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
