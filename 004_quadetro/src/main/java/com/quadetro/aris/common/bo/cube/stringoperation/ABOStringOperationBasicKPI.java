/*
 * Marker string operation that reports itself as a basic KPI, returns null from process and
 * accepts zero operands; unlike the other operations it leaves m_OperationID unset.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public class ABOStringOperationBasicKPI<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    public ABOStringOperationBasicKPI() {
        super();
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // Callers must handle a null result, since no operand is read here.
        return null;
    }

    @Override
    public boolean isBasicKPI() {
        return true;
    }

    @Override
    public int getMinNumOfOperands() {
        return 0;
    }
}
