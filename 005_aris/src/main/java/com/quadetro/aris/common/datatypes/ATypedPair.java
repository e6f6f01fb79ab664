package com.quadetro.aris.common.datatypes;

/**
 * A typed pair of two objects (also of different type); getFirst and getSecond may not be null unless the null check
 * was skipped on construction.
 * 
 * <i>If you need to pass two values from one method to another, a pair is a handy choice - but only if the pair has a
 * meaning. You should consider instantiating a real entity object instead.</i>
 * 
 */
public class ATypedPair<F, S> {
    private S m_second;
    private F m_first;

    /**
     * CTOR
     *
     * @param p_First   -
     * @param p_Second  -
     *
     * @throws java.lang.IllegalArgumentException if p_First or p_Second is null
     */
    public ATypedPair(final F p_First, final S p_Second) {
        this(p_First, p_Second, false);
    }

    /**
     * CTOR
     *
     * @param p_First       -
     * @param p_Second      -
     * @param p_SkipNullCheck if true, null values are accepted
     *
     * @throws java.lang.IllegalArgumentException if p_First or p_Second is null and p_SkipNullCheck is false
     */
    public ATypedPair(final F p_First, final S p_Second, final boolean p_SkipNullCheck) {
        // Both values must be non-null unless p_SkipNullCheck is true; with the check skipped
        // either value may stay null.
        if (!p_SkipNullCheck && (p_First == null || p_Second == null)) {
            throw new IllegalArgumentException("p_First or p_Second may not be null!");
        }

        m_first = p_First;
        m_second = p_Second;
    }

    /**
     * @return the first value
     */
    public F getFirst() {
        return m_first;
    }

    /**
     * @return the second value
     */
    public S getSecond() {
        return m_second;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(final Object p_Other) {
        // Any ATypedPair matches here whatever its type arguments, because generic types are
        // erased at runtime.
        if (!(p_Other instanceof ATypedPair) || p_Other == null) {
            return false;
        }

        final ATypedPair other = (ATypedPair) p_Other;

        // Compares position by position: first with first, second with second; a pair with swapped
        // values is not equal.
        return (m_first == null ? other.getFirst() == null : m_first.equals(other.getFirst()))
                && (m_second == null ? other.getSecond() == null : m_second.equals(other.getSecond()));
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Weights the second hash so swapped values usually hash differently. For example, hashes
        // 2 and 5 give 2 + 13 * 5 = 67, and swapped they give 5 + 13 * 2 = 31. Int overflow just
        // wraps around.
        return (m_first == null ? 0 : m_first.hashCode()) + 13 * (m_second == null ? 0 : m_second.hashCode());
    }
}
