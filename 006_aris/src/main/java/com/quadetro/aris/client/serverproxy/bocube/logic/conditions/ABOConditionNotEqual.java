package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

/**
 * Condition test for 'NotEqual' operation<p>
 * It works like an 'Equal', but it returns the contra results, ie it returns
 * 'true' (or <b>not</b> 'true' for your program logic) where the 'Equal' 
 * returns 'false' (or <b>not</b> 'false' for your program logic).
 */
public class ABOConditionNotEqual extends ABOCondition {

	private final static int minNumOfOperands = 2;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOConditionNotEqual() {
		m_OperationID = 18;
	}
	
	/**
	 * @return true if all operands are <b>not</b> equal.
	 */
	public boolean evaluate(ABORatioNodeList opList, boolean m, boolean v)
			throws ABOCannotCalculateException, ABOValueTypeMismatchException,
			ABOValueOutOfRangeException {
		// Fewer than two operands are rejected, since a single value has nothing to differ from.
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// Every ordered pair i != j is tested, so each pair is checked twice; 4 operands mean 12
		// isEqual calls. The result is true only when all operands are pairwise different, e.g. 1,
		// 2, 1 gives false.
		for (int i = 0; i < opList.count(); i++) {
			for (int j = 0; j < opList.count(); j++) {
				if (i != j) {
					if (isEqual(opList.getElementAt(i), opList.getElementAt(j), m, v)){
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * evaluates if two node-values are equal
	 * @param value1 first operand
	 * @param value2 second operand
	 * @param measure ekp value-type
	 * @param variance ekp variance
	 * @return true if the operands are equal also for Strings, Boolean and for similar numeric
	 * types.
	 * @throws ABOValueOutOfRangeException
	 * @throws ABOValueTypeMismatchException
	 * @throws ABOCannotCalculateException
	 */
	private static boolean isEqual(	ABOAbstractRatioNode value1,
								ABOAbstractRatioNode value2,
								boolean measure, boolean variance)
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
	ABOValueOutOfRangeException
	{
		// Operands of different kinds, such as a number and a string, never count as equal and so
		// count as different.
		if (value1.isNumericType() && value2.isNumericType()){
    		if ((value1.getNumericValue(measure, variance)).compareTo
				(value2.getNumericValue(measure, variance)) == 0)
    			return true;
    	} else if (value1.isString() && value2.isString()) {
    		// Strings are equal only when identical, case included.
    		if (value1.getStringValue(measure).compareTo
				(value2.getStringValue(measure)) == 0)
    			return true;
    	} else if (value1.isBoolean() && value2.isBoolean() &&
    		((value1.getBooleanValue(measure) && 
    			value2.getBooleanValue(measure)) || 
    				(!value1.getBooleanValue(measure) && 
    					!value2.getBooleanValue(measure)))){
    							return true;
    	}
		return false;
	}
}
