package com.quadetro.aris.common.basedesigner.utilities;

/**
 * The <code>RangeHelper</code> class provides some helpful methods checking ranges.
 */
public final class RangeHelper {
    /**
     * Moves the given <code>char</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  byteValue     the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final char adjustToRange(final char minimalValue, final char maximalValue,
                                           final char byteValue) {
        // The range rule, including the case where minimalValue is greater than maximalValue, is
        // decided by Range. Every overload in this class only boxes the arguments, delegates and
        // unboxes the result.
        final Range<Character> range = new Range<Character>(minimalValue, maximalValue);
        final Character charValue = new Character(byteValue);
        // Unboxing here requires Range.adjustToRange to return a non-null value for every input.
        return range.adjustToRange(charValue).charValue();
    }

    /**
     * Moves the given <code>byte</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  byteValue     the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final byte adjustToRange(final byte minimalValue, final byte maximalValue,
                                           final byte byteValue) {
        final Range<Byte> range = new Range<Byte>(minimalValue, maximalValue);
        final Byte byteObject = new Byte(byteValue);
        // byteValue() unboxes the Byte returned by Range, so the result keeps the byte type and
        // needs no narrowing cast afterwards.
        return range.adjustToRange(byteObject).byteValue();
    }

    /**
     * Moves the given <code>short</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  shortValue    the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final short adjustToRange(final short minimalValue, final short maximalValue,
                                            final short shortValue) {
        final Range<Short> range = new Range<Short>(minimalValue, maximalValue);
        final Short shortObject = new Short(shortValue);
        // Range works on Short objects here, so bounds and value are never widened to int before
        // being compared.
        return range.adjustToRange(shortObject).shortValue();
    }

    /**
     * Moves the given <code>int</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  intValue      the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final int adjustToRange(final int minimalValue, final int maximalValue,
                                          final int intValue) {
        final Range<Integer> range = new Range<Integer>(minimalValue, maximalValue);
        final Integer intObject = new Integer(intValue);
        // Same pattern with Integer; any range check is Range's, applied to the boxed values.
        return range.adjustToRange(intObject).intValue();
    }

    /**
     * Moves the given <code>long</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  longValue     the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final long adjustToRange(final long minimalValue, final long maximalValue,
                                           final long longValue) {
        final Range<Long> range = new Range<Long>(minimalValue, maximalValue);
        final Long longObject = new Long(longValue);
        // Long values stay boxed as Long, so no precision is lost before Range compares them.
        return range.adjustToRange(longObject).longValue();
    }

    /**
     * Moves the given <code>float</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  floatValue    the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final float adjustToRange(final float minimalValue, final float maximalValue,
                                            final float floatValue) {
        final Range<Float> range = new Range<Float>(minimalValue, maximalValue);
        final Float floatObject = new Float(floatValue);
        // For float and double, how NaN and negative zero are placed is decided by Range on the
        // boxed values, not by the primitive comparison operators.
        return range.adjustToRange(floatObject).floatValue();
    }

    /**
     * Moves the given <code>double</code> to the given range if necessary and return the result.
     *
     * @param  minimalValue  the minimal value for the range
     * @param  maximalValue  the maximal value for the range
     * @param  doubleValue   the value which shall be moved to the range
     *
     * @return the value in the given range
     */
    public static final double adjustToRange(final double minimalValue, final double maximalValue,
                                             final double doubleValue) {
        final Range<Double> range = new Range<Double>(minimalValue, maximalValue);
        final Double doubleObject = new Double(doubleValue);
        // Same box, delegate and unbox pattern as the float overload, with Double.
        return range.adjustToRange(doubleObject).doubleValue();
    }
}
