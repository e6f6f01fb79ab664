/*
 * Typed constant for message kinds whose constructor is private, so EMAIL, holding 1 to match
 * _EMAIL, is its only instance.
 */
package com.quadetro.aris.server.adminagent.notify;

public final class AMessageType
{

    private AMessageType(int m_nType)
    {
        this.m_nType = m_nType;
    }

    public final int value()
    {
        return m_nType;
    }

    private final int m_nType;
    public static final int _EMAIL = 1;
    public static final AMessageType EMAIL = new AMessageType(1);

}
