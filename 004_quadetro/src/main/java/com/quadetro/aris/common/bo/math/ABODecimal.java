package com.quadetro.aris.common.bo.math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * IBODecimal auf Basis von java.math.BigDecimal.
 */
public class ABODecimal implements IBODecimal {

    public static final ABODecimal ZERO = new ABODecimal(BigDecimal.ZERO);
    public static final ABODecimal ONE = new ABODecimal(BigDecimal.ONE);
    public static final ABODecimal HUNDRED = new ABODecimal(BigDecimal.valueOf(100));

    private final BigDecimal m_value;

    public ABODecimal(String value) {
        m_value = new BigDecimal(value);
    }

    public ABODecimal(int value) {
        m_value = BigDecimal.valueOf(value);
    }

    public ABODecimal(long value) {
        m_value = BigDecimal.valueOf(value);
    }

    public ABODecimal(double value) {
        m_value = BigDecimal.valueOf(value);
    }

    public ABODecimal(BigInteger value) {
        m_value = new BigDecimal(value);
    }

    private ABODecimal(BigDecimal value) {
        m_value = value;
    }

    private static BigDecimal value(IBODecimal decimal) {
        return ((ABODecimal) decimal).m_value;
    }

    /** Wandelt ein double-Ergebnis; NaN und Unendlich ergeben eine NumberFormatException. */
    private static ABODecimal fromDouble(double value) {
        return new ABODecimal(new BigDecimal(Double.toString(value)));
    }

    public ABODecimal add(IBODecimal value) {
        return new ABODecimal(m_value.add(value(value)));
    }

    public ABODecimal subtract(IBODecimal value) {
        return new ABODecimal(m_value.subtract(value(value)));
    }

    public ABODecimal multiply(IBODecimal value) {
        return new ABODecimal(m_value.multiply(value(value)));
    }

    public ABODecimal divide(IBODecimal divisor, int roundingMode) {
        return new ABODecimal(m_value.divide(value(divisor), roundingMode));
    }

    public ABODecimal divide(IBODecimal divisor, int scale, int roundingMode) {
        return new ABODecimal(m_value.divide(value(divisor), scale, roundingMode));
    }

    public ABODecimal modulo(IBODecimal divisor) {
        return new ABODecimal(m_value.remainder(value(divisor)));
    }

    public ABODecimal power(IBODecimal exponent) {
        BigDecimal exp = value(exponent);
        if (exp.stripTrailingZeros().scale() <= 0) {
            try {
                return new ABODecimal(m_value.pow(exp.intValueExact(), MathContext.DECIMAL128));
            } catch (ArithmeticException e) {
                // exponent too large for an exact power
            }
        }
        return fromDouble(Math.pow(m_value.doubleValue(), exp.doubleValue()));
    }

    public ABODecimal sqrt() {
        return new ABODecimal(m_value.sqrt(MathContext.DECIMAL128));
    }

    public ABODecimal log(IBODecimal value) {
        return fromDouble(Math.log(value.doubleValue()));
    }

    public ABODecimal log10(IBODecimal value) {
        return fromDouble(Math.log10(value.doubleValue()));
    }

    public ABODecimal abs() {
        return new ABODecimal(m_value.abs());
    }

    public ABODecimal negate() {
        return new ABODecimal(m_value.negate());
    }

    public ABODecimal max(IBODecimal value) {
        return compareTo(value) >= 0 ? this : (ABODecimal) value;
    }

    public ABODecimal min(IBODecimal value) {
        return compareTo(value) <= 0 ? this : (ABODecimal) value;
    }

    public ABODecimal setScale(int scale, int roundingMode) {
        return new ABODecimal(m_value.setScale(scale, roundingMode));
    }

    public int scale() {
        return m_value.scale();
    }

    public double doubleValue() {
        return m_value.doubleValue();
    }

    public long longValue() {
        return m_value.longValue();
    }

    public BigInteger toBigInteger() {
        return m_value.toBigInteger();
    }

    public String toGroupString(int minFractionDigits) {
        BigDecimal value = m_value.stripTrailingZeros();
        if (value.scale() < minFractionDigits) {
            value = value.setScale(minFractionDigits);
        }
        String result = value.toPlainString();
        return result.indexOf('.') < 0 ? result + "." : result;
    }

    public int compareTo(IBODecimal other) {
        return m_value.compareTo(value(other));
    }

    public boolean equals(Object other) {
        return (other instanceof ABODecimal) && compareTo((ABODecimal) other) == 0;
    }

    public int hashCode() {
        return m_value.stripTrailingZeros().hashCode();
    }

    public String toString() {
        return m_value.toPlainString();
    }
}
