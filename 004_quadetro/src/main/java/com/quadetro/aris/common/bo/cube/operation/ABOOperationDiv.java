/*
 * Division operation: calculate takes the first operand as the dividend and divides it in turn by
 * each later operand, rounding every quotient to scale digits with rounding mode 5. It throws
 * ABOCannotCalculateException on a zero divisor.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.Iterator;
import java.util.List;

public class ABOOperationDiv<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationDiv() {
		m_OperationID = 2;
	}
	
	private static final int minNumOfOperands = 1;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		// ONE is replaced by the first operand whenever the list is non-empty; a single operand is
		// returned as it is, apart from setScale.
		IBODecimal result = ABODecimal.ONE;
		Iterator it = dataList.iterator();
		if (it.hasNext()) {
			result = ((IBOBaseRatioNode) it.next()).getOpNumericValue(temporary, bListView);
		}
		while (it.hasNext()) {
			IBOBaseRatioNode node = (IBOBaseRatioNode) it.next();
			IBODecimal tmpValue = node.getOpNumericValue(temporary, bListView);
			if (tmpValue.doubleValue() == 0) {
				throw new ABOCannotCalculateException("Divide by zero");
			}
			// Each step is rounded: 10, 4, 2 at scale 2 gives 2.50 and then 1.25.
			result = result.divide(tmpValue, scale, 5);
		}
		
		return result.setScale(scale, 5);
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
