/*
 * Static numeric helpers: rounding conversions from double, the distance a value lies beyond the
 * int or short bounds, a fractional-part test through BigDecimal, a sign function, a check that a
 * multiple falls inside an interval, and random values drawn from one shared generator.
 */
package com.quadetro.aris.common.basedesigner.utilities;

import java.math.BigDecimal;
import java.util.Random;

public abstract class MathHelper {

	/**
	 * The synchronized random getters below lock on the class, so calls to this generator are
	 * serialized.
	 */
	private static final Random RAMDOM = new Random();

	public static final double DBL_0 = 0.0D;
	public static final long   LNG_0 = (long)DBL_0;
	public static final int    INT_0 = (int)LNG_0;
	public static final short  SHRT_0= (short)INT_0;
	
	private static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;

	/**
	 * Math.round rounds halves upward: 2.5 gives 3, -2.5 gives -2.
	 */
	public static int doubleToInt(double db) {
		return (int) Math.round(db);
	}

	public static long doubleToLong(double db) {
		return Math.round(db);
	}
	
	public static int floorToInt(double db) {
		return (int) Math.floor(db);
	}
	
	public static int ceilToInt(double db) {
		return (int) Math.ceil(db);
	}
	
	/**
	 * Returns how far value lies below Integer.MIN_VALUE, or 0 inside the range; -2147483650 gives
	 * 2.
	 */
	public static double getIntegerUnderFlow(double value) {
		final double lb = Integer.MIN_VALUE;
		return ((lb <= value)
				? 0.0
				: Math.abs(value - lb));
	}

	public static long getIntegerUnderFlow(long value) {
		final long lb = Integer.MIN_VALUE;
		return (lb <= value)
				? 0
				: Math.abs(value - lb);
	}
	
	public static int getShortUnderFlow(int value) {
		final int lb = Short.MIN_VALUE;
		return (lb <= value)
				? 0
				: Math.abs(value - lb);
	}

	public static double getIntegerOverFlow(double value) {
		final double ub = Integer.MAX_VALUE;
		return ((value <= ub)
				? 0.0
				: Math.abs(value - ub));
	}

	public static long getIntegerOverFlow(long value) {
		final long ub = Integer.MAX_VALUE;
		return (value <= ub)
				? 0
				: Math.abs(value - ub);
	}

	public static long getShortOverFlow(int value) {
		final int ub = Short.MAX_VALUE;
		return (value <= ub)
				? 0
				: Math.abs(value - ub);
	}

	/**
	 * Compares the exact binary value at scale 50 with the value rounded half-even to an integer;
	 * 2.5 gives 2.5 minus 2 = 0.5, so true, while 3.0 gives 0, so false.
	 */
	public static boolean hasFloatingPoints(double x) {
		double dbl0 = MathHelper.DBL_0;
		
		BigDecimal z0 = new BigDecimal( x ).setScale(0, ROUNDING_MODE);
		BigDecimal z  = new BigDecimal( x ).setScale(50, ROUNDING_MODE);

		double d0 = z.doubleValue() - z0.doubleValue();
		
		return !(dbl0 == d0);
	}

	/**
	 * Zero and -0.0 both give 1, since neither is below 0.0.
	 */
	public static int sign(double x){
		return (x < MathHelper.DBL_0) ? -1 : 1;
	}
	
	/**
	 * True when some multiple of xDenominator lies in [intervalleStart, intervalleEnd]; with 4, 5
	 * and 9, floorDiv(5, 4) is 1, the next multiple is 8, inside, so true; with end 7 it is false.
	 * A zero xDenominator throws ArithmeticException at the modulo.
	 */
	public static boolean isRepeatingInIntervall( int xDenominator, int intervalleStart, int intervalleEnd){
		if (intervalleStart % xDenominator == 0) {
			return true;
		}
		else {
			int repeatOnStart = (Math.floorDiv(intervalleStart, xDenominator)+1) * xDenominator;
			if( repeatOnStart >= intervalleStart && repeatOnStart <= intervalleEnd) {
				return true;
			}
		}
		return false;
	}
	
	public static synchronized boolean getRandomBool(){
		return RAMDOM.nextBoolean();
	}
	
	public static synchronized int getRandomInt(){
		return RAMDOM.nextInt();
	}
	
	public static synchronized long getRandomLong(){
		return RAMDOM.nextLong();
	}
	
	public static synchronized float getRandomFloat(){
		return RAMDOM.nextFloat();
	}
	
	public static synchronized double getRandomDouble(){
		return RAMDOM.nextDouble();
	}
}
