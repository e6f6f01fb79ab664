/*
 * Represents a numeric KPI cell for a cube sheet. A plain node takes its value from the
 * constructor string or setNumericValue, rounded to the node's calculation accuracy. A complex
 * node computes its value on first read, either from the stored save-point text or through the
 * operation built in createOperation, and keeps it until recalculate clears the initialized flag.
 * Readers get either the raw stored number or an adjusted one divided by a factor taken from the
 * display pattern; toString formats the adjusted value.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationFactory;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.math.BigDecimal;

/**
 * Numeric-ratio node object for ARIS cube sheet.
 */
public class ABONumericRatioNode extends ABOAbstractRatioNode  {
    
    private IBODecimal m_nValue;  // internal value

    public ABONumericRatioNode(ABOKPIDefinition kpiDefinition, VNodeId nodeId, String strValue, VBORatioNode vBORatioNode, ABOCube cube, ABOSheet sheet) {
        super(kpiDefinition, nodeId, vBORatioNode, cube, sheet);

        // an empty value leaves the node uninitialized
        if (strValue.length() != 0)
            initializeValues(new ABODecimal(strValue));
    }

    protected void initializeValues(IBODecimal decValue) {
        // With ROUND_HALF_DOWN and accuracy 2, 2.345 becomes 2.34 and 2.346 becomes 2.35. A
        // complex node stays uninitialized so its own calculation still runs on the next read.
        m_nValue = decValue.setScale(m_vBORatioNode.m_calcAccuracy, BigDecimal.ROUND_HALF_DOWN);
        setInitialized(!isComplex());
    }

    public IBODecimal getOpNumericValue(boolean isRawValue, boolean shouldInitValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return getNumericValue(shouldInitValue);
    }

    public IBODecimal getOpNumericValue(boolean isRawValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    	return getNumericValue();
    }

    public boolean getBooleanValue(boolean shouldInitValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    	return false;
    }
    
    public String getStringValue(boolean shouldInitValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    	return null;
    }
    
    /**
     * Subclasses can override this to make calculate read operands raw; here it is false.
     */
    protected boolean shouldUseRawValue() {
    	return false; 
    }

    public IBODecimal getNumericValue(boolean isRawValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
        // A plain node without a value cannot be computed, so it throws rather than returning
        // null.
        if ( !isComplex() && ! isInitialized())
            throw new ABOCannotCalculateException("Value not initialized!");
        if (isComplex() && ! isInitialized()) {
            // A save point reuses the value text stored on the backend node instead of
            // calculating.
            if (isSavePoint())
                m_nValue = new ABODecimal(m_vBORatioNode.m_sValue);
            else
                m_nValue = calculateValue(isRawValue);
            // A null result leaves the node uninitialized, so the next read tries again.
            setInitialized(m_nValue != null);
        }
        // Raw returns the stored number; otherwise getAdjustedValue divides it by the pattern
        // factor.
        if (isRawValue)
        	return m_nValue;
        else
        	return getAdjustedValue();
    }

    public void setNumericValue(IBODecimal val)
        throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
        initializeValues(val);
    }
    
    private IBODecimal getAdjustedValue() {
    	IBODecimal factor = getFactorFromPattern();
    	if (factor != null && m_nValue != null)
    		return m_nValue.divide(factor, BigDecimal.ROUND_HALF_DOWN);
    	return m_nValue;
    }
    
    /**
     * Example: pattern "%f1000%" yields factor 1000, so a stored 5000 reads as 5. A pattern
     * without "%f" yields ONE and an empty pattern yields null, both leaving the value unchanged.
     * When no '%' follows, the factor text runs to the end of the pattern.
     */
    private IBODecimal getFactorFromPattern() {
    	String sPattern = getPattern();
    	if (sPattern.length() == 0) return null;
    	int begin = sPattern.indexOf("%f");
    	if (begin < 0) return ABODecimal.ONE;
    	begin += 2;
    	int end = sPattern.indexOf('%', begin);
    	if (end < 1) end = sPattern.length();
    	return new ABODecimal(sPattern.substring(begin, end));
    }

    public IBODecimal getNumericValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
        return getNumericValue(false);
    }

    public IBODecimal getRawNumericValue() throws ABOValueTypeMismatchException,
        ABOCannotCalculateException, ABOValueOutOfRangeException {
        return getNumericValue(true);
    }

    public boolean isNumeric()
    {
        return true;
    }
    
    public boolean isNumericType() {
    	return true;
    }

    private IBODecimal calculateValue(boolean raw) throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
        
        // Operands are read according to shouldUseRawValue(); a null result marks the node
        // uninitialized.
        IBODecimal result = calculate(getCalculationNodes(), shouldUseRawValue());
        setInitialized(result != null);
        return result;
    }

    protected void recalculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // Clearing the flag forces getNumericValue to recompute, and finally updates dependent
        // nodes even when the calculation throws.
        setInitialized(false);
        try {
        	getNumericValue();
        }
        finally {
            updateDependingNodes();
        }
    }

    public String toString() {
        try {
            // The adjusted value is formatted; any failure is printed and shown as "?".
            return getNumberFormat().format(getNumericValue());
        }
        catch (Exception e) {
            ADebug.println(e.getMessage());
            return "?";
        }
    }


    protected void createOperation() {
        operation = new ABOOperationFactory().createOperation(m_vBORatioNode.m_operationCode);
        if (operation == null) {
            // KPI cannot be calculated!
            return;
        }
        // A basic-KPI operation is discarded, leaving the node without one just as when the
        // factory returns null.
        if (operation.isBasicKPI())
            operation = null;
    }

    public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
        if (!isComplex()) return;
        // Complex nodes need an operation to calculate; plain nodes pass without one.
        if (operation == null) throw new ABOOperationTypeMismatchException("Complex Numeric RatioNode: Operation missing");
    }

}
