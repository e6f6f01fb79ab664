/*
 * Represents a date-valued KPI node. It reuses the numeric node's parsing, rounding and
 * calculation but reports isDate instead of isNumeric. getValue and getNumericValue both return
 * the raw stored number, so, unlike the numeric node, no factor from the display pattern is
 * divided out.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

public class ABODateRatioNode extends ABONumericRatioNode {

    public ABODateRatioNode(
    	ABOKPIDefinition kpiDefinition,
    	VNodeId nodeId,
    	String strValue,
    	VBORatioNode vBORatioNode,
    	ABOCube cube,
    	ABOSheet sheet)    
    {
        super(kpiDefinition, nodeId, strValue, vBORatioNode, cube, sheet);
    }
    
	public boolean isNumeric() { // only isDate reports true for date nodes
		return false;
	}

	public boolean isDate() {
		return true;
	}

    public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
        if (!isComplex()) return;
        // Complex date nodes need the operation built by createOperation; plain nodes pass without
        // one.
        if (operation == null) throw new ABOOperationTypeMismatchException("Complex Date RatioNode: DateOperation missing");
    }
    
    public Object getValue() throws ABOCannotCalculateException,
    	ABOValueTypeMismatchException, ABOValueOutOfRangeException
    {
    	return getRawNumericValue();
    }
    
    public IBODecimal getNumericValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
    	return getNumericValue(true);
    }
    
}
