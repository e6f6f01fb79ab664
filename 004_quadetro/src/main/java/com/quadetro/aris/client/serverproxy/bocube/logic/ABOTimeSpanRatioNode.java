/*
 * Represents a ratio node whose value is a time span: it reports itself as a timespan rather than
 * numeric and reads values through the numeric path. For display, a value is either split over a
 * list of factors into parts, each labelled with its unit string, or shown as the parent's numeric
 * string with the first unit of the pattern appended. The splitting is static and works on any
 * IBORatioNode. getFactorSize and fillZeros zero-pad every part after the first to the width
 * implied by its factor.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;

public class ABOTimeSpanRatioNode extends ABONumericRatioNode {

    public ABOTimeSpanRatioNode(ABOKPIDefinition definition, VBORatioNode ratioNode, ABOClientCube cube, ABOSheet sheet) {
        super(definition, ratioNode, cube, sheet);
    }

    public boolean isNumeric() {
        return false;
    }

    public boolean isTimespan() {
        return true;
    }

    /**
     * Only complex nodes are checked; a complex time-span node without an operation is rejected,
     * with the KPI name in the message.
     */
    public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
        if (!isComplex()) {
            return;
        }

        if (getOperation() == null) {
            throw new ABOOperationTypeMismatchException("Complex Timespan RatioNode " + getKPIName() + ": Operation missing");
        }
    }

    public String getFormattedStringValue(boolean recalculate, boolean isLocalize) {
        // Composite patterns are shown as split parts; otherwise the parent's formatted number
        // gets a unit suffix.
        if (isComposite()) {
            return createCompositeValueString(this, isLocalize);
        }
        return appendUnitString(super.getFormattedStringValue(recalculate, isLocalize));
    }

    private String appendUnitString(String numericStringValue) {
        final ArrayList patternUnits = getUnitStringsFromPattern(getPattern());

        // With no unit strings, or a null first unit, the number is returned unchanged; otherwise
        // only the first unit is appended after a space, so "12.5" with units [h] gives "12.5 h".
        if (patternUnits.isEmpty() || patternUnits.get(0) == null) {
            return numericStringValue;
        }
        StringBuffer sb = new StringBuffer(numericStringValue);
        sb.append(" ").append(patternUnits.get(0));
        return sb.toString();
    }

    protected boolean shouldUseRawValue() {
        return true;
    }


    // Splits the raw value over the factors (largest first) and joins the parts with their unit strings.
    public static String createCompositeValueString(IBORatioNode ratioNode, boolean recalculate) {

        StringBuffer result = new StringBuffer();

        ArrayList units = ratioNode.getUnitStrings();
        ArrayList factors = ratioNode.getFactors();

        // With no factors there is nothing to split, so an empty string is returned even when
        // units exist.
        if (factors.size() <= 0) {
            return result.toString();
        }

        String delim = "";
        // If the raw value cannot be read, tmpValue stays null and every factor slot prints "?"
        // with its unit. A calculation failure is dropped silently, while type-mismatch and range
        // errors print a stack trace.
        String numberStr = "?";
        IBODecimal tmpValue = null;
        try {
            tmpValue = ratioNode.getRawNumericValue(recalculate);
        } catch (ABOValueTypeMismatchException e) {
            ADebug.printStackTrace(e);
        } catch (ABOCannotCalculateException e) {
        } catch (ABOValueOutOfRangeException e) {
            ADebug.printStackTrace(e); 
        }
        // Example with factors [3600, 60, 1], units [h, min, s] and raw value 3725: the widths are
        // [0, 2, 2], and the output is "1 h 02 min 05 s".
        ArrayList fillZeros = getFactorSize(factors);
        for (int j = 0; j < factors.size(); j++) {
            if (tmpValue != null) {
                // Takes the whole-number part of value / factor and keeps the remainder (value
                // minus that part times the factor) for the next, smaller factor.
                IBODecimal current = tmpValue.divide((IBODecimal) factors.get(j), 12, 5);
                tmpValue = tmpValue.subtract(new ABODecimal(current.toBigInteger().toString()).multiply((IBODecimal) factors.get(j)));

                // Parts after the first get a leading space and are zero-padded to their width.
                if (j > 0) {
                    numberStr = " " + fillZeros(((Long) fillZeros.get(j)).longValue(), current) + current.toBigInteger().toString();
                } else {
                    numberStr = fillZeros(((Long) fillZeros.get(j)).longValue(), current) + current.toBigInteger().toString();
                }
            }

            // delim holds the unit for this index and is appended only while one exists, so
            // factors beyond the unit list print bare numbers.
            if (units.size() > j) {
                delim = " " + units.get(j);
            }

            result.append(numberStr);

            if (units.size() > j) {
                result.append(delim);
            }
        }
        return result.toString();
    }

    /**
     * Time-span values are read as numbers and written through setAdjustedValue.
     */
    protected Object getValue(boolean recalculate) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        return getNumericValue(recalculate);
    }

    public void setValue(String value, boolean forceBlock) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        setAdjustedValue(value, forceBlock);
    }

    /**
     * Builds one padding width per factor. The first is 0, so the leading part is never padded.
     * Each later width is the digit count of the ratio of the previous factor to the current one,
     * so 3600/60 = 60 gives 2.
     */
    private static ArrayList<Long> getFactorSize(ArrayList numberfactors) {
        ArrayList<Long> factors = new ArrayList<Long>();
        factors.add(Long.valueOf(0));
        for (int i = 1; i < numberfactors.size(); i++) {
            // Factors are cut to long before dividing, so fractional factors lose their fraction.
            // A ratio below 1 is clamped to 1, giving width 1.
            double current = ((ABODecimal) numberfactors.get(i - 1)).longValue() / ((double) ((ABODecimal) numberfactors.get(i)).longValue());
            if (current < 1) {
                current = 1;
            }
            factors.add(Long.valueOf((long) Math.log10(current) + 1));
        }
        return factors;
    }

    /**
     * Prefixes zeros until the integer part of number has factorlength digits; a zero value counts
     * as one digit.
     */
    private static String fillZeros(long factorlength, IBODecimal number) {
        String result = "";
        double from = number.toBigInteger().doubleValue();
        if (from == 0) {
            from = 1;
        }
        // The bound is fractional: width 2 with value 2 gives 2 - 1.301 = 0.699, so one zero;
        // value 10 gives 0, so none; a part wider than the width gets no zeros.
        for (int i = 0; i < (factorlength - (Math.log10(from) + 1)); i++) {
            result += "0";
        }
        return result;
    }
}
