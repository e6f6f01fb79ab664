/*
 * Pair of two final references, either of which may be null, compared by value: equals needs the
 * same runtime class and null-safe equality of both parts, and hashCode is 29 times the first
 * part's hash plus the second part's, with null counting as 0.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.utils.misc.AUtilsHelper;

public class ADesignerPair<S, T> {

    private final S m_first;
    private final T m_second;

    public ADesignerPair(S first, T second) {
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing runtime classes means an instance of a subclass never equals a plain pair.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ADesignerPair pair = (ADesignerPair) obj;
        return AUtilsHelper.safeEquals(m_first, pair.m_first)
                && AUtilsHelper.safeEquals(m_second, pair.m_second);
    }

    @Override
    public int hashCode() {
        final int prime = 29;
        int result = prime * (m_first != null ? m_first.hashCode() : 0) + (m_second != null ? m_second.hashCode() : 0);
        return result;
    }
}
