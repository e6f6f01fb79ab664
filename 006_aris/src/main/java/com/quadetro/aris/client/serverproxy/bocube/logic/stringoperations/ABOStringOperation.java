/*
 * Contract for operations that reduce a list of operand nodes to one String; subclasses set an
 * operation ID and implement process.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABOBaseOperation;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

public abstract class ABOStringOperation extends ABOBaseOperation {
    /**
     * isRawValue is forwarded to every operand read; concatenation uses forString as a pattern,
     * while the assign, if and path operations ignore it.
     */
    public abstract String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
}
