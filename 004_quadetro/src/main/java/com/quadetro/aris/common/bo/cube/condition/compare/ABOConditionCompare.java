/*
 * Chained comparison shared by compare conditions: compare converts the operands to Comparable
 * values through NodeIterator, passing bListView as its raw-value flag, and returns true only if
 * the supplied function holds for every adjacent pair.
 */
package com.quadetro.aris.common.bo.cube.condition.compare;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.cube.condition.ABOCondition;

import java.util.List;

public abstract class ABOConditionCompare<T extends IBOBaseRatioNode> extends ABOCondition<T> {
	
	@SuppressWarnings("unchecked")
	public boolean compare(List<T> dataList, boolean temporary, boolean bListView, IBOConditionFuncObject compareFunc) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		// A single operand never enters the loop, so it yields false.
		boolean result = false;
		
		NodeIterator it = new NodeIterator(dataList.iterator(), temporary, bListView);
		Comparable lastNode;
		Comparable nextNode;
		
		lastNode = it.next();
		
		while (it.hasNext()) {
			nextNode = it.next();
			// A null value, which comes from a node of none of the known types, ends the chain as
			// false.
			if (lastNode == null) {
				result = false;
				break;
			}
			if (compareFunc.compare(lastNode, nextNode)) {
				result = true;
				lastNode = nextNode;
			} else {
				result = false;
				break;
			}
		}
		
		return result;
	}
}
