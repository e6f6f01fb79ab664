/*
 * Joins the string values of the operands, either directly in order or, when a non-empty pattern
 * is given, by passing the first operands as parameters to ATextHelper.FormatString and appending
 * the rest. process picks the path by pattern length, and the number of '%' placeholders counted
 * in the pattern decides how many operands are fed to the formatter and the minimum operand count
 * handed to checkArguments.
 */
package com.quadetro.aris.common.bo.cube.stringoperation;

import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;

public class ABOStringOperationConcatenate<T extends IBOBaseRatioNode> extends ABOStringOperation<T> {

    private static final int minNumOfOperands = 0;

    private static final char PLACEHOLDER_CHAR = '%';
    private static final char ESCAPE_CHAR = '%';

    public ABOStringOperationConcatenate() {
        super();
        m_OperationID = 22;
    }

    @Override
    public String process(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // An empty pattern selects plain concatenation; process calls pattern.length(), so it
        // expects a non-null pattern.
        String result = "";
        if (isValidPattern(pattern))
            result = concatToPattern(theOperands, isLocal, pattern);
        else
            result = concat(theOperands, isLocal);
        return result;
    }

    private boolean isValidPattern(String pattern) {
        return pattern.length() > 0;
    }

    private String concatToPattern(List<T> theOperands, boolean isLocal, String pattern)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // The placeholder count doubles as the minimum operand count; for pattern "%-%" it is 2,
        // so at least two operands are expected.
        int numOfPlaceHolderToUse = determineNumberOfPlaceholders(pattern);

        checkArguments(theOperands, numOfPlaceHolderToUse);

        String[] parameters = new String[numOfPlaceHolderToUse];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = theOperands.get(i).getStringValue(isLocal);
        }
        StringBuffer result = new StringBuffer(ATextHelper.FormatString(pattern, parameters));
        // Operands beyond the placeholder count are appended unformatted. With pattern "a%" and
        // three operands, operand 0 goes to the formatter and operands 1 and 2 follow it as they
        // are.
        for (int i = numOfPlaceHolderToUse; i < theOperands.size(); i++) {
            result = result.append(theOperands.get(i).getStringValue(isLocal));
        }
        return result.toString();
    }

    private String concat(List<T> theOperands, boolean isLocal)
            throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // min Operandcount = 0
        checkArguments(theOperands, minNumOfOperands);

        // With no operands the result is the empty string.
        StringBuffer sb = new StringBuffer();
        for (IBOBaseRatioNode node : theOperands) {
            sb = sb.append(node.getStringValue(isLocal));
        }
        return sb.toString();
    }

    /**
     * Counts each '%' in the pattern, but a '%' directly after another '%' adds nothing because
     * the increment is undone. "%s and %s" gives 2 and "%%" gives 1.
     */
    private static int determineNumberOfPlaceholders(String pattern) {
        char[] chars = pattern.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == PLACEHOLDER_CHAR) {
                count++;
                if (i > 0 && chars[i - 1] == ESCAPE_CHAR) {
                    count--;
                }
            }
        }
        return count;
    }

    @Override
    public int getMinNumOfOperands() {
        return minNumOfOperands;
    }
}
