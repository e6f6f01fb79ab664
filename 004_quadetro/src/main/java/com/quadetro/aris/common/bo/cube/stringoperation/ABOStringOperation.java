/*
 * Abstract base for the string-valued operations in this package, which all extend
 * ABOBaseOperation and compute a String from an ordered list of operand nodes. Each subclass
 * implements process, typically validating the operand count through the inherited checkArguments
 * and then reading operand values with the same isLocal flag. Each subclass shown also overrides
 * getMinNumOfOperands, and all but the basic KPI variant set the inherited m_OperationID in their
 * constructor. Of the subclasses shown, only the concatenation operation reads the pattern
 * argument.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOBaseOperation;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.List;

public abstract class ABOStringOperation<T extends IBOBaseRatioNode> extends ABOBaseOperation<T> {

    public ABOStringOperation() {
        super();
    }

    /**
     * Implementations receive operands in order and pass isLocal through to every operand getter
     * they call; exceptions raised by operand getters reach the caller unless a subclass catches
     * them.
     */
    public abstract String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

    /**
     * Default answer for every string operation; only the basic KPI subclass overrides it to
     * return true.
     */
    public boolean isBasicKPI() {
        return false;
    }
}
