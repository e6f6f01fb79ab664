package com.quadetro.aris.cltech.common.corba.webreport;

/**
 * Contains static methods for converting from a ReportExceptionHolder to a
 * ReportExceptionHolder and vice versa.
 */
public class ReportExceptionHolderConvertor {

    /**
     * Converts from a ReportExceptionHolder to a
     * ReportExceptionHolder.
     *
     * @param source
     *            - the ReportExceptionHolder to be converted
     * @return - the converted ReportExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder convert(
            ReportExceptionHolder source) {
        // Converts to the core holder. A null holder gives null, and the held exception is
        // converted by ReportExceptionConvertor.
        com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder result;
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder();
            result.value = 
                    ReportExceptionConvertor.convert(source.value);
        } else {
            // Null maps to null here, unlike the array overloads, which return empty arrays.
            result = null;
        }
        return result;
    }

    /**
     * Converts from a ReportExceptionHolder to a
     * ReportExceptionHolder.
     *
     * @param source
     *            - the ReportExceptionHolder to be converted
     * @return - the converted ReportExceptionHolder
     */
    public static ReportExceptionHolder convert(
            com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder source) {
        // Reverse direction, same rule: a null holder gives null.
        ReportExceptionHolder result;
        if (source != null) {
            result = new ReportExceptionHolder();
            result.value = ReportExceptionConvertor.convert(source.value);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Converts an array of ReportExceptionHolders to an array of
     * ReportExceptionHolders.
     *
     * @param source
     *            - the array of ReportExceptionHolders to be converted
     * @return - the converted array of ReportExceptionHolders
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[] convert(
            ReportExceptionHolder[] source) {
        // Length and positions are kept, and null elements stay null through the single-holder
        // overload. For example, {h, null, k} becomes {h', null, k'}.
        com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[] result;
        if (source != null) {
            result = 
                    new com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[source.length];
            for (int index = 0; index < source.length; index++) {
                result[index] = convert(source[index]);
            }
        } else {
            // A null array gives a zero-length array, so callers cannot tell null input from empty
            // input.
            result = new com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[0];
        }
        return result;
    }

    /**
     * Converts a two-dimensional array of
     * ReportExceptionHolders to a two-dimensional array of
     * ReportExceptionHolders.
     *
     * @param source
     *            - the two-dimensional array of
     *            ReportExceptionHolders to be converted
     * @return - the converted two-dimensional array of
     *         ReportExceptionHolders
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[][] convert(
            ReportExceptionHolder[][] source) {
        com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[][] result;
        if (source != null) {
            // Only the outer array is allocated here, and each row is built by the one-dimensional
            // overload. A null row therefore becomes a zero-length row: {{h}, null} becomes {{h'},
            // {}}.
            result = 
                    new com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[source.length][];
            for (int index = 0; index < source.length; index++) {
                result[index] = convert(source[index]);
            }
        } else {
            result = 
                    new com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[0][];
        }
        return result;
    }

    /**
     * Converts an array of ReportExceptionHolders to an array of
     * ReportExceptionHolders.
     *
     * @param source
     *            - the array of ReportExceptionHolders to be converted
     * @return - the converted array of ReportExceptionHolders
     */
    public static ReportExceptionHolder[] convert(
            com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[] source) {
        // Same rules in the other direction: nulls inside stay null, and a null array gives a
        // zero-length one.
        ReportExceptionHolder[] result;
        if (source != null) {
            result = new ReportExceptionHolder[source.length];
            for (int index = 0; index < source.length; index++) {
                result[index] = convert(source[index]);
            }
        } else {
            result = new ReportExceptionHolder[0];
        }
        return result;
    }

    /**
     * Converts a two-dimensional array of
     * ReportExceptionHolders to a two-dimensional array of
     * ReportExceptionHolders.
     *
     * @param source
     *            - the two-dimensional array of
     *            ReportExceptionHolders to be converted
     * @return - the converted two-dimensional array of
     *         ReportExceptionHolders
     */
    public static ReportExceptionHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.ReportExceptionHolder[][] source) {
        // Each null row becomes a zero-length row, and a null outer array gives a zero-length
        // outer array.
        ReportExceptionHolder[][] result;
        if (source != null) {
            result = new ReportExceptionHolder[source.length][];
            for (int index = 0; index < source.length; index++) {
                result[index] = convert(source[index]);
            }
        } else {
            result = new ReportExceptionHolder[0][];
        }
        return result;
    }
}
