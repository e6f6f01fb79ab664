package com.quadetro.aris.client.serverproxy.bocube.logic.stringoperations;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.IKPIRatioNodeListIterator;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.utils.text.ATextHelper;

// STRING_OPERATION_ID_CONCATENATE
public class ABOStringOperationConcatenate extends ABOStringOperation {

    // -------------------------------------------------------------------------------------------
    // OPERATION_ID MUST BE INITIALIZED IN EVERY CONCRETE SUB-CLASS
    // -------------------------------------------------------------------------------------------
    public ABOStringOperationConcatenate() {
        m_OperationID = 22;
    }

    private static final int minNumOfOperands = 0; // any number of operands is allowed
    private static final char PLACEHOLDER_CHAR = '%';
    private static final char ESCAPE_CHAR = '%';

    public String process(ABORatioNodeList nodeList, boolean isRawValue, String forString)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {
        // A non-empty forString is treated as a pattern; an empty one means plain concatenation of
        // all operands in list order.
        if (isValidPattern(forString)) {
            return concatToPattern(nodeList, isRawValue, forString);
        } else {
            // no pattern: concatenate all operands
            return concat(nodeList, isRawValue);
        }
    }

    private boolean isValidPattern(String forString) {
        return forString.length() > 0;
    }

    // forString is interpreted as a pattern
    private static String concatToPattern(ABORatioNodeList nodeList, boolean isRawValue,
            String forString) throws ABOCannotCalculateException,
            ABOValueTypeMismatchException, ABOValueOutOfRangeException {

        // Every found placeholder (even if the corresponding child is not defined in
        // nodeList) is interpreted as an Operand. All other parts between the placeholders are
        // interpreted as delivered.
        // TODO: consider that constant text can look like a placeholder
        int numberOfPlaceholders = determineNumberOfPlaceholders(forString);

        // The placeholder count is passed as the operand count required, so each placeholder has a
        // node at its index.
        checkArguments(nodeList, numberOfPlaceholders);

        // step 1: interpret operands
        String[] valuesForPlaceholders = new String[numberOfPlaceholders];
        // Values are collected in node order and handed to FormatString as the placeholder
        // arguments.
        for (int indexOfOperand = 0; indexOfOperand < valuesForPlaceholders.length; indexOfOperand++) {
            valuesForPlaceholders[indexOfOperand] = nodeList.getElementAt(indexOfOperand).getStringValue(isRawValue);
        }
        // step 2: apply pattern
        StringBuffer result = new StringBuffer(ATextHelper.FormatString(forString,
                valuesForPlaceholders));
        // step 3: interpret remaining children if exist
        for (int i = numberOfPlaceholders; i < nodeList.count(); i++) {
            // Nodes past the placeholder count are appended after the formatted pattern, in list
            // order.
            result = result.append(nodeList.getElementAt(i).getStringValue(isRawValue));
        }

        return result.toString();
    }

    private static String concat(ABORatioNodeList nodeList, boolean isRawValue)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException,
            ABOValueOutOfRangeException {

        // With zero operands the result is the empty string.
        checkArguments(nodeList, minNumOfOperands);
        IKPIRatioNodeListIterator iter = nodeList.iterator();
        StringBuffer result = new StringBuffer();
        while (iter.hasNext()) {
            result = result.append(iter.next().getStringValue(isRawValue));
        }
        return result.toString();
    }

    /**
     * Each '%' counts as a placeholder, less one for each '%' directly after another '%'. For
     * example "%-%" yields 2.
     */
    private static int determineNumberOfPlaceholders(String forString) {
        char[] asCharArray = forString.toCharArray();
        int numberOfPlaceholders = 0;
        for (int i = 0; i < asCharArray.length; i++) {
            if (asCharArray[i] == PLACEHOLDER_CHAR) {
                numberOfPlaceholders++;
                if (i > 0) {
                    if (asCharArray[i - 1] == ESCAPE_CHAR) {
                        // remove "escaped" placeholder chars from placeholder count
                        numberOfPlaceholders--;
                    }
                }
            }
        }
        return numberOfPlaceholders;
    }

}
