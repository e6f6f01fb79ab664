/*
 * Abstract base for boolean conditions: each subclass reduces an operand list to true or false and
 * inherits the shared operation plumbing of ABOBaseOperation, such as checkArguments and
 * m_OperationID.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.conditions;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOBaseOperation;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public abstract class ABOCondition
    extends ABOBaseOperation
{
    public ABOCondition() {
    }

    /**
     * The subclasses here pass bAllowCbV to every operand getter they call, and some also pass
     * bAllowFilter when they read numeric values.
     */
    public abstract boolean evaluate(ABORatioNodeList nodeList, boolean bAllowCbV,
                                     boolean bAllowFilter) throws
        ABOCannotCalculateException, ABOValueTypeMismatchException,
        ABOValueOutOfRangeException;
}
