package com.quadetro.utils.container;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A key made of several ints, for maps and sorted lists. Two keys are equal when they hold the
 * same ints in the same order; keys compare int by int, and a key that is a prefix of another
 * comes first.
 */
public final class AMultiIntKey implements Comparable, Serializable {

    private static final long serialVersionUID = 1L;

    private final int[] m_values;

    /**
     * The ints are copied, so a caller's array may change afterwards.
     */
    public AMultiIntKey(int... values) {
        m_values = values.clone();
    }

    /**
     * @return the int at position index, in the order given to the constructor
     */
    public int getInt(int index) {
        return m_values[index];
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AMultiIntKey))
            return false;
        return Arrays.equals(m_values, ((AMultiIntKey) obj).m_values);
    }

    public int hashCode() {
        return Arrays.hashCode(m_values);
    }

    /**
     * Throws ClassCastException for anything but an AMultiIntKey.
     */
    public int compareTo(Object obj) {
        int[] other = ((AMultiIntKey) obj).m_values;
        for (int i = 0; i < m_values.length && i < other.length; i++) {
            if (m_values[i] != other[i])
                return m_values[i] < other[i] ? -1 : 1;
        }
        return m_values.length - other.length;
    }

    public String toString() {
        return Arrays.toString(m_values);
    }
}
