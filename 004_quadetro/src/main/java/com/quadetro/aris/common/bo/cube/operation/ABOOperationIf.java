package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

/**
 * Implements the "if" KPI operator.
 */
public class ABOOperationIf<T extends IBOBaseRatioNode> extends ABOOperation<T> 
{
	/**
	 * Constructor creates a new "if" KPI operator.
	 */
	public ABOOperationIf() {
		m_OperationID = 6;
	}
	
	/**
	 * The minimal number of operands/arguments for the "if" KPI function
	 */
	private static final int minNumOfOperands = 3;
	
	/**
	 * Calculates the KPI.
	 */
	@Override
	public IBODecimal calculate(List<T> dataList, boolean bTemporary, boolean bListView, int iRoundingDigits) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);

		IBODecimal result;
		// Only the first three operands are read, and extras are ignored. Only the chosen branch
		// is evaluated, so errors in the other branch never surface.
		if (dataList.get(0).getBooleanValue(bTemporary)) {
			// if parameter is true return second parameter
			result = dataList.get(1).getOpNumericValue(bTemporary, bListView);
		} else {
			// if parameter is false return third parameter
			result = dataList.get(2).getOpNumericValue(bTemporary, bListView);
		}
		
		// The branch value is rescaled to iRoundingDigits here.
		return result.setScale(iRoundingDigits, 5);
	}

	/**
	 * Returns the minimal number of operands for the "if" KPI-Operator.
	 */
	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
