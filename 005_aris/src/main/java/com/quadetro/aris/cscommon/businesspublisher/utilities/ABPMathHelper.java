package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

/**
 * Static helper with conversion methods that have built in range checks and log <br>
 * over- and underflow warnings during number conversion.
 *
 * MathHelper in common/basedesigner/utilities provides methods without<br>
 * range checks.
 */
public abstract class ABPMathHelper {
    /**
     * Global switch shared by every caller and off by default; it is read and written only through
     * the synchronized accessors below, so a change made on one thread is seen by the others.
     */
    private static boolean LOG_NUBMER_CONVERSION = false;

    /**
     * Synchronized on the class, together with the setter.
     */
    public static synchronized boolean logNumberConversion() {
        return LOG_NUBMER_CONVERSION;
    }
    public static synchronized void setLogNumberConversion(boolean enable) {
        LOG_NUBMER_CONVERSION = enable;
    }

    /**
     *
     * @param value to be tested and cast to float
     * @return cast value
     */
    public static float doubleToFloat (double value) {
        // One-argument overloads always ask for logging, but nothing is written unless the global
        // switch is also on.
        return doubleToFloat(value, true);
    }

    /**
     *
     * @param value to be tested and cast to float
     * @return cast value
     */
    public static float doubleToFloat (double value, boolean log) {
        // The Java narrowing cast rounds to the nearest float; values beyond the float range
        // become infinity, and NaN stays NaN.
        float floatValue = (float) value;
        if (log) {
            logDoubleToFloat(value, floatValue);
        }
        return floatValue;
    }

    /**
     *
     * @param value to be tested and cast to int
     * @return cast value
     */
    public static int doubleToInt (double value) {
        return doubleToInt(value, true);
    }

    /**
     *
     * @param value to be tested and cast to int
     * @return cast value
     */
    public static int doubleToInt (double value, boolean log) {
        int intCastedValue = MathHelper.doubleToInt(value);
        if (log) {
            logDoubleToInt(value, intCastedValue);
        }
        return intCastedValue;
    }

    /**
     *
     * @param value to test and cast to long
     * @return result casted long value
     */
    public static long doubleToLong (double value) {
        return doubleToLong(value, true);
    }

    /**
     *
     * @param value to test and cast to long
     * @return result casted long value
     */
    public static long doubleToLong (double value, boolean log) {
        long longCastedValue = MathHelper.doubleToLong(value);
        if (log) {
            logDoubleToLong(value, longCastedValue);
        }
        return longCastedValue;
    }

    /**
     *
     * @param value to be tested and cast to int
     * @return cast value
     */
    public static int longToInt (long value) {
        return longToInt(value,true);
    }

    /**
     *
     * @param value to be tested and cast to int
     * @return cast value
     */
    public static int longToInt (long value, boolean log) {
        // Keeps only the low 32 bits, so out-of-range values wrap instead of clamping. For
        // example, 4294967297L becomes 1.
        int intCastedValue = (int) value;
        if (log) {
            logLongToInt(value, intCastedValue);
        }
        return intCastedValue;
    }

    /**
     *
     * @param value to be tested and cast to short
     * @return cast value
     */
    public static short intToShort (int value) {
        return intToShort(value,true);
    }

    /**
     *
     * @param value to be tested and cast to short
     * @return cast value
     */
    public static short intToShort (int value, boolean log) {
        // Keeps only the low 16 bits. For example, 65537 becomes 1 and 40000 becomes -25536.
        short shortCastedValue = (short) value;
        if (log) {
            logIntToShort(value, shortCastedValue);
        }
        return shortCastedValue;
    }

    /**
     *
     * @param value to test and floor
     * @return result floored value as int
     */
    public static int floorToInt (double value) {
        return floorToInt(value, true);
    }

    /**
     *
     * @param value to test and floor
     * @return result floored value as int
     */
    public static int floorToInt (double value, boolean log) {
        // The range and precision checks below run on the original double, not on the floored int.
        int intValue = MathHelper.floorToInt(value);
        if (log) {
            logDoubleToInt(value, intValue);
        }
        return intValue;
    }

    /**
     *
     * @param value to test and ceil
     * @return result ceiled value as int
     */
    public static int ceilToInt (double value) {
        return ceilToInt(value, true);
    }

    /**
     *
     * @param value to test and ceil
     * @return result ceiled value as int
     */
    public static int ceilToInt (double value, boolean log) {
        // As in floorToInt, the checks run on the value before ceiling.
        int intValue = MathHelper.ceilToInt(value);
        if (log) {
            logDoubleToInt(value, intValue);
        }
        return intValue;
    }

    private static void logDoubleToFloat(double value, float castedValue) {
        // The conversion has already happened by this point; this method only decides whether to
        // report it.
        if (logNumberConversion() == false) return;
        // Underflow is checked before overflow, and each branch returns, so at most one message is
        // written per conversion.
        double underFlow = MathHelper.getFloatUnderFlow(value);
        if (underFlow != 0) {
            // Double conversions log at debug level, while long-to-int and int-to-short
            // conversions log at warn level.
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value underflow from double " + value + " to float " + castedValue + ": " + underFlow, null);
            return;
        }
        double overFlow = MathHelper.getFloatOverFlow(value);
        if (overFlow != 0) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value overflow from double " + value + " to float " + castedValue + ": " + overFlow, null);
        }
    }

    private static void logDoubleToLong(double value, long castedValue) {
        if (logNumberConversion() == false) return;
        double underFlow = MathHelper.getLongUnderFlow(value);
        if (underFlow != 0) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value underflow from double " + value + " to long " + castedValue + ": " + underFlow, null);
            return;
        }
        double overFlow = MathHelper.getLongOverFlow(value);
        if (overFlow != 0) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value overflow from double " + value + " to long " + castedValue + ": " + overFlow, null);
            return;
        }

        // Fractional digits of the double are lost in the conversion
        if (MathHelper.hasFloatingPoints(value)) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Loss of floating point precision from double " + value + " to long " + castedValue, null);
        }
    }

    private static void logDoubleToInt(double value, int castedValue) {
        if (logNumberConversion() == false) return;
        double underFlow = MathHelper.getIntegerUnderFlow(value);
        if (underFlow != 0) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value underflow from double " + value + " to int " + castedValue + ": " + underFlow, null);
            return;
        }
        double overFlow = MathHelper.getIntegerOverFlow(value);
        if (overFlow != 0) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Value overflow from double " + value + " to int " + castedValue + ": " + overFlow, null);
            return;
        }

        // Fractional digits of the double are lost in the conversion
        if (MathHelper.hasFloatingPoints(value)) {
            ABPLoggerProvider.getLogger().debugIf(null, "Number conversion warning: Loss of floating point precision from double " + value + " to int " + castedValue, null);
        }
    }

    /**
     * Called with the full long value, so the range checks see the value before it wrapped.
     */
    private static void logLongToInt(long value, int castedValue) {
        if (logNumberConversion() == false) return;
        double underFlow = MathHelper.getIntegerUnderFlow(value);
        if (underFlow != 0) {
            ABPLoggerProvider.getLogger().warnIf(null, "Number conversion warning: Value underflow from long " + value + " to int " + castedValue + ": " + underFlow, null);
            return;
        }
        double overFlow = MathHelper.getIntegerOverFlow(value);
        if (overFlow != 0) {
            ABPLoggerProvider.getLogger().warnIf(null, "Number conversion warning: Value overflow from long " + value + " to int " + castedValue + ": " + overFlow, null);
        }
    }

    private static void logIntToShort(int value, short castedValue) {
        if (logNumberConversion() == false) return;
        double underFlow = MathHelper.getShortUnderFlow(value);
        if (underFlow != 0) {
            ABPLoggerProvider.getLogger().warnIf(null, "Number conversion warning: Value underflow from int " + value + " to short " + castedValue + ": " + underFlow, null);
            return;
        }
        double overFlow = MathHelper.getShortOverFlow(value);
        if (overFlow != 0) {
            ABPLoggerProvider.getLogger().warnIf(null, "Number conversion warning: Value overflow from int " + value + " to short " + castedValue + ": " + overFlow, null);
        }
    }

}
