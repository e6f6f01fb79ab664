package com.quadetro.aris.client.serverproxy.bocube.logic.operations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOBaseOperation;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * All goups of operators must have this class as a base class.
 */
public abstract class ABOOperation extends ABOBaseOperation {
	
	/**
	 * the calculate routinge must be implemented by
	 * the derived classes
	 * @param	opList			the operands, which are KPIRatioNodes
	 * @param	m				the measure id for the operation
	 * @param	v				the variance flag (only meaningfull for planning)
	 * @param	scale			the number of digits after the comma.
	 * @return	the result of the operation as IBODecimal
	 * @throws	ABOCannotCalculateException, ABOValueTypeMismatchException,
	 * ABOValueOutOfRangeException
	 */
	public abstract IBODecimal calculate (	ABORatioNodeList opList, 
						boolean m, boolean v, int scale) 
	throws ABOCannotCalculateException, ABOValueTypeMismatchException, 
				ABOValueOutOfRangeException;
}
