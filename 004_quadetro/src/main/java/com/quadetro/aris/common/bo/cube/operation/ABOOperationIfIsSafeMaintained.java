/*
 * Chooses a result by whether the first operand can be read: with exactly three operands,
 * calculate reads operand 0 according to its type and discards the value, then returns operand 1
 * if that worked or operand 2 if it threw ABOCannotCalculateException. With any other count it
 * returns operand 1.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationIfIsSafeMaintained<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	public ABOOperationIfIsSafeMaintained() {
		m_OperationID = 37;
	}
	
	private static final int minNumOfOperands = 2;
	
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		boolean safeEval = false;
		boolean safeMaintained = (dataList.size() == 3);
		IBODecimal result = null;
		
		try {
			if (safeMaintained) {
				// The probe uses the one-argument numeric getter, not the list-view form, and a
				// node of none of the three types counts as read successfully.
				if (dataList.get(0).isBoolean()) dataList.get(0).getBooleanValue(temporary);
				else if (dataList.get(0).isNumericType()) dataList.get(0).getOpNumericValue(temporary);
				else if (dataList.get(0).isString()) dataList.get(0).getStringValue(temporary);
				safeEval = true;
			}
		} 
		catch (ABOCannotCalculateException e) { // ignore
		}
		
		// scale is not used, so the chosen value is returned unrounded.
		if (safeEval) result = dataList.get(safeMaintained ? 1 : 0).getOpNumericValue(temporary, bListView);
		else result = dataList.get(safeMaintained ? 2 : 1).getOpNumericValue(temporary, bListView);
		
		return result;
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
