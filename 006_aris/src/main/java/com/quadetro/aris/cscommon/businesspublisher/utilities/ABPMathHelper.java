package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;

/**
 *         <p>
 *         This class contains several static methods for manipulating and
 *         comparing numbers.
 *         </p>
 */
public abstract class ABPMathHelper {

	/**
	 * This flag tells if logging of number conversions is enabled for debugging purpose.
	 */
	private static boolean LOG_NUBMER_CONVERSION = false;

    /**
     * <p>
     * Indicates if logging of number conversions should be enabled for debugging purpose.
     * </p>
     * @return <code>true</code> if logging of number conversions are enabled,
     * 
     *         <code>false</code> otherwise.
     */
    public static synchronized boolean logNumberConversion() {
        // The getter and setter synchronize on the class, which makes a change to the non-volatile
        // flag visible to other threads.
        return LOG_NUBMER_CONVERSION;
    }

    /**
     * <p>
     * This method enables/disables that number conversions are logged for debugging purpose.
     * </p>
     * @param logNumberConversion enables number conversion logging if <code>true</code> is passed, disables it otherwise.
     */
    public static synchronized void setLogNumberConversion(boolean logNumberConversion) {
        // This is one global switch, shared by every caller and thread.
        LOG_NUBMER_CONVERSION = logNumberConversion;
    }

    /**
     * <p>
     * This operation casts a double value into an integer value according to
     * Java type casting. That is floating points will be cut off and double
     * values that are out of range of integers will be limited to the maximum
     * values.
     * </p>
     * <p>
     * The result of this conversion will also be automatically written to a
     * logstream if the number conversion between the types is not valid. For an
     * overview of the valid value ranges you can have a look at
     * {@link IBDNumberType}.
     * </p>
     * @param value the double value to be casted to integer
     * @return the integer value if the conversion is valid
     */
    public static int doubleToInt(double value) {
        // Passing true only allows logging; whether anything is written still depends on
        // logNumberConversion().
        return doubleToInt(value, true);
    }

    /**
     * <p>
     * Double values that are not integers or out of the integer value range can
     * be cast to an integer like described in {@link #doubleToInt(double)}.
     * </p>
     * <p>
     * Using this method you can explicitly define that the result of this
     * operation should not be logged to the log output.
     * </p>
     * @param value the double value to be casted to integer
     * @param writeLog if <code>true</code> the result of conversion operation
     *            will be written to log output.
     * @return the integer value if the conversion is valid
     */
    public static int doubleToInt(double value, boolean writeLog) {
        int intValue = MathHelper.doubleToInt(value);
        if (writeLog) {
            // The log receives both the input and the result, so the message shows what was lost.
            logDoubleToInt(value, intValue);
        }
        return intValue;
    }

    /**
     * <p>
     * This operation casts a long value into an integer value according to
     * Java type casting. If the long value exceeds integer value range only the
     * low-order 32 bits of the long value are returned.
     * </p>
     * <p>
     * The result of this conversion will also be automatically written to a
     * logstream if the number conversion between the types is not valid. For an
     * overview of the valid value ranges you can have a look at
     * {@link IBDNumberType}.
     * </p>
     * @param value the long value to be casted to integer
     * @return the int value of the low-order 32 bits of the passed long value
     */
    public static int longToInt(long value) {
        return longToInt(value, true);
    }

    /**
     * <p>
     * Long values that exceed the integer value can be cast to an int like described in {@link ABPMathHelper#longToInt(long)}.
     * </p>
     * <p>Using this method you can explicitly define that the result of this operation should not be logged to the log output.</p>
     *
     * @param value the long value to be casted to integer
     * @param writeLog if <code>true</code> the result of conversion operation will be written to log output.
     *
     * @return the int value of the low-order 32 bits of the passed long value
     */
    public static int longToInt(long value, boolean writeLog) {
        // Narrowing keeps the low 32 bits: 2147483648L becomes -2147483648, and 4294967297L
        // becomes 1.
        int intValue = (int)value;
        if(writeLog) {
            logLongToInt(value, intValue);
        }
        return intValue;
    }

    /**
     * <p>
     * This operation casts an int value into a short value according to
     * Java type casting. If the int value exceeds short value range only the
     * low-order 16 bits of the int value are returned.
     * </p>
     * <p>
     * The result of this conversion will also be automatically written to a
     * logstream if the number conversion between the types is not valid. For an
     * overview of the valid value ranges you can have a look at
     * {@link #logIntToShort(int, short)}.
     * </p>
     * @param value the int value to be casted to short
     * @return the short value of the low-order 16 bits of the passed int value
     */
    public static short intToShort(int value) {
        return intToShort(value, true);
    }

    /**
     * <p>
     * int values that exceed the short value range can be cast to a short like described in {@link ABPMathHelper#intToShort(int)}.
     * </p>
     * <p>Using this method you can explicitly define that the result of this operation should not be logged to the log output.</p>
     *
     * @param value the int value to be casted to short
     * @param writeLog if <code>true</code> the result of conversion operation will be written to log output.
     *
     * @return the short value of the low-order 16 bits of the passed int value
     */
    public static short intToShort(int value, boolean writeLog) {
        // Narrowing keeps the low 16 bits: 70000 becomes 4464 (70000 - 65536), and 32768 becomes
        // -32768.
        short shortValue = (short)value;
        if(writeLog) {
            logIntToShort(value, shortValue);
        }
        return shortValue;
    }


    /**
     * <p>
     * This method casts the passed double value into a {@link Integer} value by
     * using {@link Math#floor(double)} operation to calculate.
     * </p>
     * <p>
     * Double values that are out of range of integers will be limited to the
     * maximum values or 0 if invalid like described in {@link IBDNumberType}
     * </p>
     * <p>
     * The result of this value conversion will be logged via the application
     * logger if logging of number conversions is enabled.
     * </p>
     * @param value the value to be converted
     * @return the converted value
     * @see Math#floor(double)
     */
    public static int floorToInt(final double value) {
        return floorToInt(value, true);
    }

    /**
     * <p>
     * This method casts the passed double value into a {@link Integer} value by
     * using {@link Math#floor(double)} operation to calculate.
     * </p>
     * <p>
     * Double values that are out of range of integers will be limited to the
     * maximum values or 0 if invalid like described in {@link IBDNumberType}
     * </p>
     * @param value the double value to be converted
     * @param writeLog if <code>true</code> the result of the conversion
     *            operation will be written to the log output.
     * @return the converted value
     * @see Math#floor(double)
     */
    public static int floorToInt(final double value, final boolean writeLog) {
        int intValue = MathHelper.floorToInt(value);
        if (writeLog) {
            // Floor results go through the double-to-int checks, so they are judged by the same
            // underflow, overflow and fraction rules.
            logDoubleToInt(value, intValue);
        }
        return intValue;
    }

    /**
     * <p>
     * This method casts the passed double value into a {@link Integer} value by
     * using {@link Math#ceil(double)} operation to calculate.
     * </p>
     * <p>
     * Double values that are out of range of integers will be limited to the
     * maximum values or 0 if invalid like described in {@link IBDNumberType}
     * </p>
     * <p>
     * The result of this value conversion will be logged via the application
     * logger if logging of number conversions is enabled.
     * </p>
     * @param value the double value to be converted
     * @return the converted value
     * @see Math#ceil(double)
     */
    public static int ceilToInt(final double value) {
        return ceilToInt(value, true);
    }

    /**
     * <p>
     * This method casts the passed double value into a {@link Integer} value by
     * using {@link Math#ceil(double)} operation to calculate.
     * </p>
     * <p>
     * Double values that are out of range of integers will be limited to the
     * maximum values or 0 if invalid like described in {@link IBDNumberType}
     * </p>
     * @param value the double value to be converted
     * @param writeLog if <code>true</code> the result of the conversion
     *            operation will be written to the log output.
     * @return the converted value
     * @see Math#ceil(double)
     */
    public static int ceilToInt(final double value, final boolean writeLog) {
        int intValue = MathHelper.ceilToInt(value);
        if (writeLog) {
            // Ceil results share the same double-to-int checks.
            logDoubleToInt(value, intValue);
        }
        return intValue;
    }

    /**
     * <p>
     * This method can be used to log the result
     * of a {@link #doubleToInt(double)} operation.
     * </p>
     * @param originValue the value that will be converted to an int value
     * @param convertedValue the converted value
     */
    private static void logDoubleToInt(double originValue, int convertedValue) {

        // Returns before any MathHelper check, so conversions cost nothing extra while logging is
        // off.
        if (!logNumberConversion()) {
            return;
        }

        // Range is checked before fractions, and each finding returns, so one conversion yields at
        // most one message. A nonzero amount counts as out of range.
        double underflow = MathHelper.getIntegerUnderFlow(originValue);
        if (underflow != 0) {
            ABPLogger.debug(
                "Number conversion warning: Value underflow from double " + originValue + " to int " + convertedValue + ": " + underflow);
            return;
        }

        double overflow = MathHelper.getIntegerOverFlow(originValue);
        if (overflow != 0) {
            ABPLogger.debug(
                "Number conversion warning: Value overflow from double " + originValue + " to int " + convertedValue + ": " + overflow);
            return;
        }

        // This is reached only for in-range values, and it reports a dropped fractional part.
        if(MathHelper.hasFloatingPoints(originValue)) {
            ABPLogger.debug("Number conversion warning: Loss of floating point precision from double " + originValue + " to int " + convertedValue);            
        }
    }

    /**
     * <p>This method logs if a value is truncated during a long to int converison.</p>
     *
     * @param originValue the long which should be converted to int
     * @param convertedValue the int to which the long should be converted to
     */
    private static void logLongToInt(long originValue, int convertedValue) {

        if (!logNumberConversion()) {
            return;
        }

        // There is no fraction check here, because a long has no fractional part.
        double underflow = MathHelper.getIntegerUnderFlow(originValue);
        if (underflow != 0) {
            ABPLogger.warn("Number conversion warning: Value underflow from long " + originValue + " to int " + convertedValue + ": " + underflow);
            return;
        }

        double overflow = MathHelper.getIntegerOverFlow(originValue);
        if (overflow != 0) {
            ABPLogger.warn("Number conversion warning: Value overflow from long " + originValue + " to int " + convertedValue + ": " + overflow);
        }

    }

    /**
     * <p>This method logs if a value is truncated during a int to short conversion.</p>
     *
     * @param originValue the int value which should be converted to an short value
     * @param convertedValue the result of the conversion
     */
    private static void logIntToShort(int originValue, short convertedValue) {

        if (!logNumberConversion()) {
            return;
        }

        // This follows the same pattern, against the short range.
        double underflow = MathHelper.getShortUnderFlow(originValue);
        if (underflow != 0) {
            ABPLogger.warn("Number conversion warning: Value underflow from int " + originValue + " to short " + convertedValue + ": " + underflow);
            return;
        }

        double overflow = MathHelper.getShortOverFlow(originValue);
        if (overflow != 0) {
            ABPLogger.warn("Number conversion warning: Value overflow from int " + originValue + " to short " + convertedValue + ": " + overflow);
        }
    }

}
