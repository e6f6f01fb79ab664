package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The abstract class <code>ABOBaseOperation</code> is the super class
 * of all classes representing an algebraic operation between two
 * KPIs. These are the basic operations used in algebraic expressions
 * (i.e. the basic building blocks of expressions).
 */
public 
abstract 
class ABOBaseOperation<T extends IBOBaseRatioNode> {
	
	/**
	 * Defines the ID of the represented ration node type, e.g. a plus or a multiplication.
	 */
    protected int m_OperationID;

    /**
     * Method <code>checkArguments</code> checks the number of arguments of this operation.
     * 
     * @param operands a <code>List</code> of operand nodes.
     * @param numOfNeededOperands an <code>int</code> containing the minimal number of arguments for this operation.
     * @exception ABOCannotCalculateException if not enough operands.
     */
    public void checkArguments(List<T> operands,int numOfNeededOperands)
        throws ABOCannotCalculateException {

        // A null list also fails. Only a minimum is enforced, so surplus operands are accepted.
        if (operands == null || operands.size() < numOfNeededOperands){
            throw new ABOCannotCalculateException("Missing operands! min. "+
                numOfNeededOperands+" required.");
        }
        
    }
    
    
    
    /**
     * Collects the numeric values of all <code>operands</code>. Operands
     * whose value cannot be calculated are skipped.
     *
     * @param operands a <code>List</code> of operand nodes.
     * @return a <code>List</code> of <code>IBODecimal</code> containing the calculated values
     * @exception ABOCannotCalculateException if no operand value could be calculated.
     */
    public List<IBODecimal> fillMaintainedValues(List<T> operands,boolean allowUnmaintainedNodes, boolean allowUnmaintainedValues)
            throws ABOValueTypeMismatchException, ABOValueOutOfRangeException, ABOCannotCalculateException {
         
        // create a list where we add every calculated value
        List<IBODecimal> operandValues = new ArrayList<IBODecimal>();
        
        // Unlike checkArguments, this dereferences operands directly, so a null list is not
        // handled here.
        Iterator<T> operandIterator = operands.iterator();
        
        while(operandIterator.hasNext()) {
            IBOBaseRatioNode operand = operandIterator.next();           
            
            try {
                    // Only ABOCannotCalculateException is swallowed, and the operand is then
                    // simply left out. Type-mismatch and out-of-range errors propagate and abort
                    // the whole collection. Because skipped operands leave no gap, list indexes no
                    // longer match operand positions.
                    operandValues.add(operand.getOpNumericValue(allowUnmaintainedNodes, allowUnmaintainedValues));
            } catch (ABOCannotCalculateException e) {
                // we do NOT add unmaintained nodes to be calculated
            }
        }
                        
        // Thrown both for an empty operand list and when every operand was skipped, so a returned
        // list always holds at least one value.
        if (operandValues.size() == 0) 
            throw new ABOCannotCalculateException("Values not initialized!");
        
        return operandValues;
    }

    public abstract int getMinNumOfOperands();


    /**
     * Returns 0, the field default, unless a subclass assigns m_OperationID.
     */
    public int getID() {
        return m_OperationID;
    }


}
