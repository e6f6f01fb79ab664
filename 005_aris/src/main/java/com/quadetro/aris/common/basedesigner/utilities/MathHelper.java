package com.quadetro.aris.common.basedesigner.utilities;

import java.math.BigDecimal;
import java.util.Random;

/**
 * This helper class provides solutions for common math-operations like
 * ROUND-functions from float/double to integer-scales, compare of floating
 * point numbers and other general utility-functions.
 *
 */
public abstract class MathHelper
{

//
// -- CONSTANTS --
//

    // local constants
    private static final Random RAMDOM = new Random();
    /**
     * These are typed zero results of the under/overflow functions. A value inside the range
     * returns one of these.
     */
    public static final double DBL_0 = 0.0;
    public static final long LNG_0 = 0L;
    public static final int INT_0 = 0;
    public static final short SHRT_0 = 0;

    /**
     * This mode is used by hasFloatingPoints. It rounds a tie to the even neighbour, so 2.5
     * becomes 2 and 3.5 becomes 4.
     */
    private static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN; // banker's rounding

//
// -- FUNCTIONS --
//

    //
    // -- ROUND's --
    //

    /**
     * Rounds the specified double-value to the nearest integer-value.
     *
     * @param value is a double value.
     *
     * @return The nearest integer to specified double value
     */
    public static int doubleToInt(double value)
    {
        // Math.round rounds ties up (2.5 gives 3, -2.5 gives -2) and returns 0 for NaN. The long
        // result is narrowed to int, so values outside the int range wrap; 3e9 gives -1294967296.
        return ((int) Math.round(value));
    }

    /**
     * Rounds the specified double-value to the nearest long-value.
     *
     * @param value is a double value.
     *
     * @return The nearest long to specified double value
     */
    public static long doubleToLong(double value)
    {
        return (Math.round(value));
    }

    /**
     * Floors specified double-value and returns an integer-value.
     *
     * @param value is a double value.
     *
     * @return An Integer
     */
    public static int floorToInt(double value)
    {
        // A double-to-int cast saturates at Integer.MIN_VALUE/MAX_VALUE and turns NaN into 0. For
        // example, floor(-1.5) gives -2.
        return ((int) Math.floor(value));
    }

    /**
     * Ceils specified double-value and returns an integer-value.
     *
     * @param value is a double value.
     *
     * @return An Integer
     */
    public static int ceilToInt(double value)
    {
        // This uses the same saturating cast as floorToInt. For example, ceil(-1.5) gives -1.
        return ((int) Math.ceil(value));
    }

    //
    // -- UNDER/OVERFLOW
    //

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of lower-border of float. If the value is
     * greater or equal than the lower-border of type float, the result is 0.
     * If it is less, the result is a positive value, which shows the under-
     * flow of lower-border of float.
     *
     * @param value is a double value.
     *
     * @return the of under-flow-difference
     */
    public static double getFloatUnderFlow(double value)
    {
        double minimum = -Float.MAX_VALUE;
        return ((minimum <= value) ? MathHelper.DBL_0 : Math.abs(value - minimum));
    }

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of lower-border of integer. If the value is
     * greater or equal than the lower-border of type int, the result is 0. If
     * it is less, the result is a positive value, which shows the under-flow
     * of lower-border of integer.
     *
     * @param value is a double value.
     *
     * @return the of under-flow-difference
     */
    public static double getIntegerUnderFlow(double value)
    {
        // Integer.MIN_VALUE is exact as a double. For example, -2147483650.0 gives 2.0. NaN fails
        // the comparison, so it gives NaN.
        double minimum = Integer.MIN_VALUE;
        return ((minimum <= value) ? MathHelper.DBL_0 : Math.abs(value - minimum));
    }

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of lower-border of long. If the value is
     * greater or equal than the lower-border of type long, the result is 0.
     * If it is less, the result is a positive value, which shows the under-
     * flow of lower-border of long.
     *
     * @param value is a double value.
     *
     * @return the of under-flow-difference
     */
    public static double getLongUnderFlow(double value)
    {
        // Long.MIN_VALUE (-2^63) is exact as a double.
        double minimum = Long.MIN_VALUE;
        return ((minimum <= value) ? MathHelper.DBL_0 : Math.abs(value - minimum));
    }

    /**
     * Returns a long-value, that shows the absolute values of the difference
     * of right and left-hand-side of lower-border of integer. If the value is
     * greater or equal than the lower-border of type int, the result is 0.
     * If it is less, the result is a positive value, which shows the under-
     * flow of lower-border of integer.
     *
     * @param value is a long value.
     *
     * @return the of under-flow-difference
     */
    public static long getIntegerUnderFlow(long value)
    {
        // value - minimum cannot overflow, because the value lies below -2^31. For example,
        // -2147483650L gives 2.
        long minimum = Integer.MIN_VALUE;
        return ((minimum <= value) ? MathHelper.LNG_0 : Math.abs(value - minimum));
    }

    /**
     * Returns an integer-value, that shows the absolute values of the
     * difference of right and left-hand-side of lower-border of short. If the
     * value is greater or equal than the lower-border of type short, the
     * result is 0. If it is less, the result is a positive value, which
     * shows the under-flow of lower-border of short.
     *
     * @param value is an integer value.
     *
     * @return the of under-flow-difference
     */
    public static int getShortUnderFlow(int value)
    {
        // For example, -32770 gives 2. The subtraction stays well inside the int range.
        int minimum = Short.MIN_VALUE;
        return ((minimum <= value) ? MathHelper.INT_0 : Math.abs(value - minimum));
    }

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of upper-border of float. If the value is
     * smaller or equal than the upper-border of type float, the result is 0.
     * If it is greater, the result is a positive value, which shows the over-
     * flow of upper-border of float.
     *
     * @param value is a double value.
     *
     * @return the of over-flow-difference
     */
    public static double getFloatOverFlow(double value)
    {
        // Positive infinity gives infinity, and NaN gives NaN.
        double maximum = Float.MAX_VALUE;
        return ((value <= maximum) ? MathHelper.DBL_0 : Math.abs(value - maximum));
    }

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of upper-border of integer. If the value is
     * smaller or equal than the upper-border of type int, the result is 0.
     * If it is greater, the result is a positive value, which shows the
     * over-flow of upper-border of integer.
     *
     * @param value is a double value.
     *
     * @return the of over-flow-difference
     */
    public static double getIntegerOverFlow(double value)
    {
        // For example, 2147483649.0 gives 2.0.
        double maximum = Integer.MAX_VALUE;
        return ((value <= maximum) ? MathHelper.DBL_0 : Math.abs(value - maximum));
    }

    /**
     * Returns a double-value, that shows the absolute values of the difference
     * of right and left-hand-side of upper-border of long. If the value is
     * smaller or equal than the upper-border of type long, the result is 0.
     * If it is greater, the result is a positive value, which shows the over-
     * flow of upper-border of long.
     *
     * @param value is a double value.
     *
     * @return the of over-flow-difference
     */
    public static double getLongOverFlow(double value)
    {
        // Long.MAX_VALUE rounds up to 2^63 as a double, so a value of exactly 2^63 still counts as
        // inside and gives 0.
        double maximum = Long.MAX_VALUE;
        return ((value <= maximum) ? MathHelper.DBL_0 : Math.abs(value - maximum));
    }

    /**
     * Returns a long-value, that shows the absolute values of the difference
     * of right and left-hand-side of upper-border of integer. If the value is
     * smaller or equal than the upper-border of type int, the result is 0.
     * If it is greater, the result is a positive value, which shows the
     * over-flow of upper-border of integer.
     *
     * @param value is a long value.
     *
     * @return the of over-flow-difference
     */
    public static long getIntegerOverFlow(long value)
    {
        // For example, 2147483650L gives 3. The value is above 2^31-1, so the subtraction cannot
        // overflow a long.
        long maximum = Integer.MAX_VALUE;
        return ((value <= maximum) ? MathHelper.LNG_0 : Math.abs(value - maximum));
    }

    /**
     * Returns an integer-value, that shows the absolute values of the
     * difference of right and left-hand-side of upper-border of short. If the
     * value is smaller or equal than the upper-border of type short, the
     * result is 0. If it is greater, the result is a positive value, which
     * shows the over-flow of upper-border of short.
     *
     * @param value is an integer value.
     *
     * @return the of over-flow-difference
     */
    public static long getShortOverFlow(int value)
    {
        // The difference is computed in int and widened to long on return. For example, 32770
        // gives 3.
        int maximum = Short.MAX_VALUE;
        return ((value <= maximum) ? MathHelper.LNG_0 : Math.abs(value - maximum));
    }

    //
    // -- GENERAL
    //

    /**
     * Compares a double-value rounded to whole numbers with the value rounded
     * to a scale of 50.
     *
     * @param value is a double value.
     *
     * @return true if the value has floating-points
     */
    public static boolean hasFloatingPoints(double value)
    {
        // new BigDecimal(double) holds the exact binary value. NaN or an infinite value throws
        // NumberFormatException here.
        BigDecimal decimal1 = new BigDecimal(value);
        decimal1 = decimal1.setScale(0, ROUNDING_MODE);
        BigDecimal decimal2 = new BigDecimal(value);
        decimal2 = decimal2.setScale(50, ROUNDING_MODE);

        // For 2.5 the two values are 2 and 2.5, a difference of 0.5, so the result is true. For
        // 3.0 both are 3, so the result is false.
        double difference = decimal2.doubleValue() - decimal1.doubleValue();
        return (MathHelper.DBL_0 != difference);
    }

    /**
     * Gets the sign of the value. Just test the sign for zero, the case of NaN
     * is ignored !
     *
     * @param value is a double value.
     *
     * @return The sign of value
     */
    public static int sign(double value)
    {
        // Zero, -0.0 and NaN all give 1, so the result is never 0.
        return ((value < MathHelper.DBL_0) ? -1 : 1);
    }

    /**
     * Tests whether a multiple of the repeating rate lies between the first
     * value and the intervall length.
     */
    public static boolean isRepeatingInIntervall(int repeatingRate, int firstValue, int intervallLength)
    {
        // A repeatingRate of 0 throws ArithmeticException.
        if (0 == (firstValue % repeatingRate)) {
            return (true);
        }
        // This is the next multiple above firstValue. For example, rate 5, first 7, length 12
        // gives (7/5 + 1) * 5 = 10; 10 <= 12, so the result is true.
        int nextIntervall = (Math.floorDiv(firstValue, repeatingRate) + 1) * repeatingRate;
        return ((firstValue <= nextIntervall) && (nextIntervall <= intervallLength));
    }


    //
    // -- Generate synchronized random generater
    //

    public static synchronized boolean getRandomBool()
    {
        // All random methods lock the class, so calls on the one shared generator run one after
        // another.
        return (RAMDOM.nextBoolean());
    }

    public static synchronized int getRandomInt()
    {
        return (RAMDOM.nextInt());
    }

    public static synchronized long getRandomLong()
    {
        return (RAMDOM.nextLong());
    }

    public static synchronized float getRandomFloat()
    {
        return (RAMDOM.nextFloat());
    }

    public static synchronized double getRandomDouble()
    {
        return (RAMDOM.nextDouble());
    }
}
