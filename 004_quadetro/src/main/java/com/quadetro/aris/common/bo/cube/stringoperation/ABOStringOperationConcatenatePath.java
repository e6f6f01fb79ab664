/*
 * Builds a path string by joining the string values of all operands in order, with a NUL character
 * between consecutive elements. An empty operand list gives an empty string, and a single operand
 * gives its value with no separator.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;

import java.util.Iterator;
import java.util.List;

public class ABOStringOperationConcatenatePath<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 0;

    public ABOStringOperationConcatenatePath() {
        super();
        m_OperationID = 24;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 0
        checkArguments(theOperands, minNumOfOperands);

        // path elements are separated by a NUL character
        StringBuffer sb = new StringBuffer();
        Iterator it = theOperands.iterator();
        // The first element is appended without a separator so the NUL only appears between
        // elements: operands "a", "b", "c" give "a\0b\0c".
        if (it.hasNext()) {
            sb = sb.append(((IBOBaseRatioNode) it.next()).getStringValue(isLocal));
        }
        while (it.hasNext()) {
            sb = sb.append('\0').append(((IBOBaseRatioNode) it.next()).getStringValue(isLocal));
        }

        return sb.toString();
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
