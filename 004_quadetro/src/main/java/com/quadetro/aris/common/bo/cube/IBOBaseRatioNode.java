package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * This interface must be implemented by all ActiveMatrixNodes,
 * which shall act as operation operands for our OperationRatioTrees
 * to provide the necessary methods to enable evaluation.
 */
public interface IBOBaseRatioNode {	
	/**
	 * Decimal Information for the numeric KPI.
	 * @param allowUmaintainedNodes whether unmaintained nodes are allowed
	 * @param allowUnmaintainedValues whether unmaintained values are allowed
	 * @throws ABOCannotCalculateException this exception goes on, when the calculation
	 *         of the operation results in a unmaintained node
	 * @throws ABOValueTypeMismatchException this exception is thrown, if a non numerical operand exists 
	 * @throws ABOValueOutOfRangeException If the result of a calculation is NaN or infinity, this exception is thrown.
	 * (E.g. a value divided by 0)
	 */
	IBODecimal getOpNumericValue(boolean allowUmaintainedNodes, boolean allowUnmaintainedValues) 
	  throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	
	/**
	 * See {@link IBOBaseRatioNode#getOpNumericValue(boolean, boolean)} for an actual description.
	 */
	IBODecimal getOpNumericValue(boolean allowUnmaintainedNodes) 
		throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	
	/**
	 * Boolean Information for the boolean KPI 
	 * @throws ABOValueTypeMismatchException if the KPI does not represent a numeric value 
	 * @throws ABOCannotCalculateException if the KPI is not maintained
	 */
	boolean getBooleanValue(boolean allowUnmaintainedNodes)
		throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	/**
	 * See {@link IBOBaseRatioNode#getOpNumericValue(boolean, boolean)} for an actual description. 
	 * @throws ABOValueTypeMismatchException if the KPI is not representing a String	
	 */
	String getStringValue(boolean allowUnmaintainedNodes)
	  throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	
	/**
	 * checks whether the node is of Type numericValue ( no matter of maintenance) 
	 */
	boolean isNumericType();
	
	/**
	 * checks whether the node is of Type BooleanValue ( no matter of maintenance) 
	 */
	boolean isBoolean();
	
	/**
	 * checks whether the node is of Type StringValue  ( no matter of maintenance) 
	 */
	boolean isString();
	
	/**
	 * checks whether the node is numeric valued and maintained at absolute cell 
	 */
	boolean isNumeric();
	
	/**
	 * @return needed number of operands for this node 
	 */
	int getMinNumOfOperands();
	
}
