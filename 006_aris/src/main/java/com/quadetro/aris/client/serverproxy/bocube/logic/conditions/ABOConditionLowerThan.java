package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Condition tester for 'LowerThan' operation<p>
 * For Strings it returns true if the first String is smaller than the second one where the relation is treated
 * by the ASCII<-> Unicode numbers.
 * For numeric arguments it returns true if the all operand[i] < operand[i+1].
 * For Boolean arguments it returns true if the false is smaller than the true, so it works like an
 * numeric '<'(the false would give the number 0 for the comparison and true the Number 1).
 */
public class ABOConditionLowerThan extends ABOCondition {

	/**
	 * Evaluation stops with an error below two operands, so a chain always has at least one pair
	 * to compare.
	 */
	private final static int minNumOfOperands = 2;

	/**
	 * Constructor of the operation, sets the operation ID.
	 */
	public ABOConditionLowerThan() {
		m_OperationID = 16;
	}
	
	/**
	 * @return true if the first operand < the second operand, and so on.
	 */
	public boolean evaluate(ABORatioNodeList opList, boolean measure,
			boolean alternative) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		checkArguments(opList, minNumOfOperands); // at least this number of operands. 
		
		// Stays false until one pair passes, so a first operand of any other type yields false.
		boolean retVal = false;
		IKPIRatioNodeListIterator iter = opList.iterator();
		ABOAbstractRatioNode firstNode = iter
				.next();

		if (firstNode.isNumericType()) {
			IBODecimal previousValue = firstNode.getNumericValue(measure,
					alternative);
			while (iter.hasNext()) {
				ABOAbstractRatioNode opNode = iter.next();
				IBODecimal value = opNode.getNumericValue(measure, alternative);
				// Equal neighbours fail here, e.g. 1, 2, 2 gives false while 1, 2, 3 gives true.
				if (previousValue.compareTo(value)>=0)
					return false;
				retVal = true;
				previousValue = value;
			}
		} else if (firstNode.isBoolean()) {
			boolean prevBoolean = ((Boolean)firstNode.getBooleanValue(measure)).booleanValue();
			while (iter.hasNext()) {
				ABOAbstractRatioNode opNode = iter.next();
				boolean tmpEvalResult = ((Boolean)opNode.getBooleanValue(measure)).booleanValue();
				// Only false followed by true passes, so any chain of three or more boolean
				// operands yields false.
				if (prevBoolean==true || tmpEvalResult==false)
					return false;
				retVal = true;
				prevBoolean = tmpEvalResult;
			}
		} else if (firstNode.isString()) {
			String previousString = firstNode.getStringValue(measure);
			while (iter.hasNext()) {
				ABOAbstractRatioNode opNode = iter.next();
				String value = opNode.getStringValue(measure);
				// Case-sensitive, char-value order as in String.compareTo; identical strings fail
				// the strict test.
				if (previousString.compareTo(value)>=0)
					return false;
				retVal = true;
				previousString = value;
			}
		}
		return retVal;
	}
}
