/*
 * Abstract base for numeric KPI operations: subclasses implement calculate to produce an
 * IBODecimal from the operand nodes, the two flags and a scale.
 */
package com.quadetro.aris.common.bo.cube.operation;

import com.quadetro.aris.common.bo.cube.ABOBaseOperation;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.List;

public abstract class ABOOperation<T extends IBOBaseRatioNode> extends ABOBaseOperation<T> {

	public abstract IBODecimal calculate(List<T> operands, boolean temporary, boolean listView, int scale) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	/**
	 * False unless a subclass overrides it, as ABOOperationBasicKPI does.
	 */
	public boolean isBasicKPI() {
		return false;
	}
}
