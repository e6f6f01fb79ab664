/*
 * Fallback assignment: with exactly two operands, calculate returns the first operand's numeric
 * value, or the second's if reading the first throws ABOCannotCalculateException. With any other
 * count it returns the first operand's value, with no fallback.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationAssignIfIsMaintained<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationAssignIfIsMaintained() {
		m_OperationID = 38;
	}
	
	private static final int minNumOfOperands = 1;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		boolean safeEval = false;
		boolean safeMaintained = (dataList.size() == 2);
		IBODecimal result = null;
		
		try {
			if (safeMaintained) {
				result = dataList.get(0).getOpNumericValue(temporary, bListView);
				safeEval = true;
			}
		} 
		catch (ABOCannotCalculateException e) { // ignore
		}
		// Other exception types from the first operand propagate; scale is not applied, so the
		// value is returned unrounded.
		if (!safeEval) result = dataList.get(safeMaintained ? 1 : 0).getOpNumericValue(temporary, bListView);
		
		return result;
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
