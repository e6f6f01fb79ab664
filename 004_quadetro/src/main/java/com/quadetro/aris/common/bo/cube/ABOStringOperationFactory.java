/*
 * Maps an integer opcode to a new ABOStringOperation instance typed with the node type T, or to
 * null for an unknown code. Opcodes 22 to 24 build concatenate and path classes that only this
 * factory creates, while 10, -2, 6, 37 and 38 build the string variants of the classes the numeric
 * and condition factories create for those same codes.
 */
package com.quadetro.aris.common.bo.cube;

import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperation;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationAssign;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationAssignIfIsMaintained;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationBasicKPI;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationConcatenate;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationConcatenatePath;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationIf;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationIfIsSafeMaintained;
import com.quadetro.aris.common.bo.cube.stringoperation.ABOStringOperationMergePath;

/**
 * Factory for <code>ABOStringOperation</code>. Returns ABOStringOperation subclass
 * implementing the operation represented by the opcode parameter
 * of the {@link #createOperation(int)}.
 */
public class ABOStringOperationFactory<T extends IBOBaseRatioNode>
{

    /**
     * The parameter is an opcode in the same number space as the other factories' createOperation,
     * though it is named eventID.
     */
    public ABOStringOperation<T> createOperation(int eventID)
    {

        // Left null when the switch finds no match, so callers must check before using the result.
        ABOStringOperation<T> retval = null;

        switch (eventID)
        {
            // string operations
            case 22:
                retval = new ABOStringOperationConcatenate<T>();
                break;

            case 23:
                retval = new ABOStringOperationMergePath<T>();
                break;

            case 24:
                retval = new ABOStringOperationConcatenatePath<T>();
                break;

            // attribute operation
            case 10:
                retval = new ABOStringOperationAssign<T>();
                break;

            // other operations
            case -2:
                retval = new ABOStringOperationBasicKPI<T>();
                break;

            case 6:
                retval = new ABOStringOperationIf<T>();
                break;

            case 37:
                retval = new ABOStringOperationIfIsSafeMaintained<T>();
                break;

            case 38:
                retval = new ABOStringOperationAssignIfIsMaintained<T>();
                break;

            default:
                break;

        }

        return retval;
    }
}
