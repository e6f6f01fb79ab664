/*
 * Not-equal condition built on the chained compare of ABOConditionCompare: evaluate requires two
 * operands and supplies a function that holds when compareTo is nonzero, so every adjacent pair
 * must differ.
 */
package com.quadetro.aris.common.bo.cube.condition;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.compare.ABOConditionCompare;
import com.quadetro.aris.common.bo.cube.condition.compare.IBOConditionFuncObject;

import java.util.List;

public class ABOConditionNotEqual<T extends IBOBaseRatioNode> extends ABOConditionCompare<T> {

	public ABOConditionNotEqual() {
		m_OperationID = 18;
	}
	
	/**
	 * Both values must be of one comparable kind; a String compared with a Boolean makes compareTo
	 * throw ClassCastException.
	 */
	public class ABOCompareNotEquals<T extends Comparable> implements IBOConditionFuncObject<T> {
		public boolean compare(T v1, T v2) {
			return (v1.compareTo(v2) != 0);
		}
	}

	private static final int minNumOfOperands = 2;
	
	public boolean evaluate(List<T> dataList, boolean temporary, boolean bListView) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(dataList, minNumOfOperands);
		// Only adjacent pairs are checked: for 1, 2, 1 both pairs differ, so the result is true
		// although the first and last values are equal.
		return compare(dataList, temporary, bListView, new ABOCompareNotEquals());
	}

	@Override
	public int getMinNumOfOperands() {
		return minNumOfOperands;
	}
}
