/*
 * Marker operation for basic KPIs: calculate produces no value and returns null, isBasicKPI
 * reports true, and no operands are required.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public class ABOOperationBasicKPI<T extends IBOBaseRatioNode> extends ABOOperation<T> {

	/**
	 * Neither checkArguments nor the operands are touched here, and, unlike the sibling
	 * operations, no operation id is set.
	 */
	public IBODecimal calculate(List<T> dataList, boolean temporary, boolean bListView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		return null;
	}

	@Override
	public boolean isBasicKPI() {
		return true;
	}
	
	@Override
	public int getMinNumOfOperands() {
		return 0;
	}
}
