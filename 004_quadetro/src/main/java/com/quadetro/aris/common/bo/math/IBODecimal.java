package com.quadetro.aris.common.bo.math;

import java.math.BigInteger;

/**
 * Dezimalzahl beliebiger Genauigkeit fuer Kennzahlen (Business Optimizer). Rundungsarten werden
 * wie bei java.math.BigDecimal als int angegeben (z.B. 5 = ROUND_HALF_DOWN).
 */
public interface IBODecimal extends Comparable<IBODecimal> {

    IBODecimal add(IBODecimal value);

    IBODecimal subtract(IBODecimal value);

    IBODecimal multiply(IBODecimal value);

    /** Teilt mit der Nachkommastellenzahl dieses Werts. */
    IBODecimal divide(IBODecimal divisor, int roundingMode);

    IBODecimal divide(IBODecimal divisor, int scale, int roundingMode);

    /** Rest der ganzzahligen Division durch divisor. */
    IBODecimal modulo(IBODecimal divisor);

    /** Dieser Wert hoch exponent. */
    IBODecimal power(IBODecimal exponent);

    IBODecimal sqrt();

    /** Natuerlicher Logarithmus von value. */
    IBODecimal log(IBODecimal value);

    /** Logarithmus zur Basis 10 von value. */
    IBODecimal log10(IBODecimal value);

    IBODecimal abs();

    IBODecimal negate();

    IBODecimal max(IBODecimal value);

    IBODecimal min(IBODecimal value);

    IBODecimal setScale(int scale, int roundingMode);

    int scale();

    double doubleValue();

    long longValue();

    BigInteger toBigInteger();

    /**
     * Zahl ohne Exponent mit '.' als Dezimaltrenner, der immer enthalten ist, und mindestens
     * minFractionDigits Nachkommastellen, z.B. "-1234567.89" oder "12.".
     */
    String toGroupString(int minFractionDigits);
}
