/*
 * Holds a boolean KPI cell for a cube sheet: a plain node keeps a value parsed from "true" or
 * "false", while a complex node computes its value by evaluating its calculation nodes through the
 * condition built in createOperation. The base-class initialized flag decides which path
 * getBooleanValue takes and whether an evaluated result is reused. recalculate clears that flag so
 * the next read evaluates again. toString, getValue and getBooleanValue(boolean) all read through
 * getBooleanValue.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOConditionFactory;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABOBooleanRatioNode extends ABOAbstractRatioNode  {
	
	private static final String FALSE = "false";
	private static final String TRUE = "true";
	
    private boolean m_bValue;
    
    public IBODecimal getOpNumericValue(boolean isRawValue, boolean shouldInitValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    	return null;
    }
    
    public IBODecimal getOpNumericValue(boolean isRawValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    	return null;
    }

    /**
     * The flag is not consulted, so the result is the same as getBooleanValue().
     */
    public boolean getBooleanValue(boolean shouldInitValue) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
    	return getBooleanValue();
    }
    
    public String getStringValue(boolean shouldInitValue) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
    	return null;
    }
    
    /**
     * A plain node that was never given a value cannot produce one and throws; a complex node
     * evaluates once and keeps the result until the flag is cleared.
     */
    public boolean getBooleanValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        if ( !isComplex() && !isInitialized())
            throw new ABOCannotCalculateException("Value not initialized!");

        if (isComplex() && !isInitialized()) {
        	// The evaluated result is stored and the flag set, so later reads return it without
        	// evaluating again.
        	m_bValue = evaluate(getCalculationNodes(), false);
        	setInitialized(true);
        }
        
        return m_bValue;
    }

	/**
	 * For a complex node the flag stays false, so the next getBooleanValue call evaluates and
	 * overwrites the value set here.
	 */
	public void setBooleanValue(boolean value) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        m_bValue = value;
        setInitialized(!isComplex());
    }
	
	public boolean isBoolean() {
		return true;
	}

    protected void recalculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        setInitialized(false);
        try {
        	getBooleanValue();
        }
        finally {
            // Running in finally means dependent nodes are updated even when evaluation throws.
            updateDependingNodes();
        }
    }
    
    public String toString() {
    	try {
    		// On failure the exception message itself is returned, which can be null.
    		return getBooleanValue() ? TRUE : FALSE;
    	}
    	catch (Exception e) {
    		ADebug.println(e.getMessage());
    		return e.getMessage();
    	}
    }
    
    public ABOBooleanRatioNode(ABOKPIDefinition kpiDefinition, VNodeId nodeId, String strValue, VBORatioNode vBORatioNode, ABOCube cube, ABOSheet sheet) {
        super(kpiDefinition, nodeId, vBORatioNode, cube, sheet);

        // Only the exact lowercase strings set a value; any other text, such as "TRUE" or "",
        // leaves the node uninitialized and returns before the complex check.
        if (strValue.equals(TRUE))
        	m_bValue = true;
        else if (strValue.equals(FALSE))
        	m_bValue = false;
        else {
        	setInitialized(false);
        	return;
        }
        
        // A parsed value counts as initialized only on a plain node; a complex node still
        // evaluates on its first read.
        setInitialized(!isComplex());
    }
    
    protected void createOperation() {
    	condition = new ABOConditionFactory().createOperation(m_vBORatioNode.m_operationCode);
    	if (condition == null) {
    		// KPI cannot be calculated!
    		return;
    	}
    	// A condition marked as a basic KPI is dropped, leaving the node without a condition just
    	// as when the factory returns null.
    	if (condition.isBasicKPI())						
		condition = null;
    }
    
    public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
        if (!isComplex())
            return;
        // Complex nodes need a condition to evaluate; plain nodes pass without one.
        if (condition == null)
            throw new ABOOperationTypeMismatchException("Complex Boolean RatioNode: Condition missing");
    }

    public Object getValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
    	ABOValueOutOfRangeException {
		return getBooleanValue();
	}
}
