/*
 * Holds two values of possibly different types, fixed at construction and read back through the
 * two getters.
 */
package com.quadetro.aris.client.serverproxy.versioning.cache;

public class ATypePair <S, T>
{
    private S m_s;
    private T m_t;

    public ATypePair(S s, T t)
    {
        super();
        m_s = s;
        m_t = t;
    }

    public S getFirstPart()
    {
        return m_s;
    }

    public T getSecondPart()
    {
        return m_t;
    }
}
