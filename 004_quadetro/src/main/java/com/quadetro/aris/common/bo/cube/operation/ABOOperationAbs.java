/*
 * Absolute-value operation: calculate takes exactly one operand, reads its numeric value and
 * returns its magnitude, rounded to scale digits with rounding mode 5.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationAbs<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationAbs() {
		m_OperationID = 30;
	}
	
	private static final int minNumOfOperands = 1;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		// checkArguments is given a minimum of one; this check rejects any list whose size is not
		// one, so two operands raise ABOCannotCalculateException.
		if (dataList.size() != 1) {
			throw new ABOCannotCalculateException("To many arguments");
		}
		
		IBODecimal result = dataList.get(0).getOpNumericValue(temporary, bListView);
		// For -3.456 this gives 3.456, which setScale then rounds.
		result = result.abs();
		
		return result.setScale(scale, 5);
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
