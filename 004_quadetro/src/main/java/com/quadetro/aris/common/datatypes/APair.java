/*
 * Immutable pair of two values of independent types, either of which may be null, compared and
 * hashed by content.
 */
package com.quadetro.aris.common.datatypes;

public class APair<S, T> {

    private final S m_first;
    private final T m_second;

    public APair(S first, T second) {
        m_first = first;
        m_second = second;
    }

    public S getFirst() {
        return m_first;
    }

    public T getSecond() {
        return m_second;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the same runtime class, but the type arguments are not checked, so pairs with
        // equal contents are equal whatever S and T were.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        APair apair = (APair) o;

        if (m_first != null ? !m_first.equals(apair.m_first) : apair.m_first != null) {
            return false;
        }
        if (m_second != null ? !m_second.equals(apair.m_second) : apair.m_second != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null member adds 0, so a pair of two nulls hashes to 0.
        int result = m_first != null ? m_first.hashCode() : 0;
        result = 31 * result + (m_second != null ? m_second.hashCode() : 0);
        return result;
    }
}
