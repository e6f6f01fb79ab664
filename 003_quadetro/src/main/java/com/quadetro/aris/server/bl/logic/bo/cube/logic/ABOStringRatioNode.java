package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.ABOStringHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOStringOperationFactory;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * String ratio node decorator.
 *
 */
public class ABOStringRatioNode extends ABOAbstractRatioNode {

    /**
     * The string value of this node.
     */
    private String m_sValue;

    /**
     * Constructor.
     */
    public ABOStringRatioNode(ABOKPIDefinition kpi, VNodeId subject, String sValue, VBORatioNode rn, ABOCube cube, ABOSheet sheet) {
        super(kpi, subject, rn, cube, sheet);

        m_sValue = sValue;
        // A simple node holds its value from the start; a complex node computes it on first read.
        setInitialized(!isComplex());
    }

    public IBODecimal getOpNumericValue(boolean useCurrentDRC, boolean applyColorConversion) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return null;
    }

    public IBODecimal getOpNumericValue(boolean applyColorConversion) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return null;
    }

    public boolean getBooleanValue(boolean applyColorConversion) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        return false;
    }

    public String getStringValue(boolean applyColorConversion) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return getStringValue();
    }

    /**
     * Returns the stored value as a string.
     *
     * @return the value string representation.
     */
    public String getStringValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // check if ok
        if (!isComplex() && !isInitialized()) {
            // A simple node cannot calculate, so a missing value is an error rather than a cue to
            // compute.
            throw new ABOCannotCalculateException("Value not initialized!");
        }

        if (isComplex() && !isInitialized()) {

            // The result, even null, is kept as the value until recalculate() resets the flag.
            m_sValue = processValue();
            // note: for complex nodes the value will be processed only if necessary
            setInitialized(true);
        }

        // replace path delimiters in the value
        String value = m_sValue;
        value = ABOStringHelper.ReplacePathDelimiters(value);

        return value;
    }

    /**
     * Sets a new value for this {ABOStringRatioNode}.
     *
     * @param val
     *      the new value of this {ABOStringRatioNode}.
     */
    public void setStringValue(String val) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        m_sValue = val;
        // For a complex node a set value stays uninitialized, so the next read recomputes it from
        // the calculation nodes and replaces it.
        setInitialized(!isComplex());
    }

    /**
     * Returns true if the nodes value is string based
     *
     * @return true if the nodes value is string based
     */
    public boolean isString() {
        return true;
    }

    /**
     * Calculates and returns the new value for this {ABOStringRatioNode}.
     *
     * @return the calculated value of this {ABOStringRatioNode}.
     */
    private String processValue() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        String tmp = process(getCalculationNodes(), getValueType().getPattern());
        setInitialized(tmp != null);
        return tmp;
    }

    protected void recalculate() throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // first update our self, so that our value is recalculated
        setInitialized(false);

        // second update all depending nodes, so that they can use our new updated value
        try {
            getStringValue();
        } finally {
            // Depending nodes are updated even when this node's own calculation throws.
            updateDependingNodes();
        }
    }

    public String toString() {
        try {
            // Any failure yields "?", so callers printing the node never get an exception.
            return ABOStringHelper.ReplacePathDelimiters(getStringValue());
        } catch (Exception e) {
            ADebug.println(e.getMessage());
        }
        return "?";
    }

    /**
     * Processes the value of the specified {ABOAbstractRatioNode} using the pattern of this node's value type.
     *
     * @param node
     *      the {ABOAbstractRatioNode} which contains the value to be calculated.
     * @return the formatted string containing the calculated value.
     */
    String process(ABOAbstractRatioNode node) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        String sValue = null;
        try {
            try {
                sValue = process(node.getCalculationNodes(), getValueType().getPattern());
            } catch (ABOCannotCalculateException e) {
                // The passed node is flagged uninitialized, so its next read calculates again.
                node.setInitialized(false);
                throw e;
            } catch (ABOValueTypeMismatchException e) {
                node.setInitialized(false);
                throw e;
            } catch (ABOValueOutOfRangeException e) {
                node.setInitialized(false);
                throw e;
            }
        } finally {
        }
        return sValue;
    }

    /**
     * Checks, if the source types fit to the operation type.<br>
     * Throws an ABoOperationTypException if they dont't fit.
     */
    public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
        // Only complex nodes need an operation; simple nodes always pass.
        if (!isComplex())
            return;

        if (stringOperation == null)
            throw new ABOOperationTypeMismatchException("Complex String RatioNode: StringOperation missing");
    }

    /**
     * Creates the logic operation object for this node.
     */
    protected void createOperation() {
        stringOperation = new ABOStringOperationFactory<ABOAbstractRatioNode>().createOperation(m_vBORatioNode.m_operationCode);
        if (stringOperation == null)
            return;

        // A basic-KPI operation is discarded, so a complex node with it fails
        // checkForOperationTypeMismatch.
        if (stringOperation.isBasicKPI())
            stringOperation = null;
    }

} // end class ABOStringRatioNode
