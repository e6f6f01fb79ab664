/*
 * Base-10 logarithm operation: calculate requires exactly one operand, rejects values whose double
 * form is zero or negative, computes the result with IBODecimal.log10 and rounds it to scale
 * digits with rounding mode 5.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationLog10<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationLog10() {
		m_OperationID = 41;
	}
	
	private static final int minNumOfOperands = 1;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		if (dataList.size() != 1) {
			throw new ABOCannotCalculateException("too many / not enough arguments");
		}
		
		IBODecimal value = dataList.get(0).getOpNumericValue(temporary, bListView);
		// The test uses doubleValue, so 0 and -5 both raise ABOCannotCalculateException before
		// log10 is called.
		if (value.doubleValue() <= 0) {
			throw new ABOCannotCalculateException("negative number ore zero");
		}
		IBODecimal result;
		try {
			result = value.log10(value);
		} catch(NumberFormatException nfe) {
			// A NumberFormatException from log10 is rethrown as ABOCannotCalculateException, so
			// log10 failures surface as the same exception type as the argument checks above.
			throw new ABOCannotCalculateException("value to high or wrong arguments");
		}
		
		
		return result.setScale(scale, 5);
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
