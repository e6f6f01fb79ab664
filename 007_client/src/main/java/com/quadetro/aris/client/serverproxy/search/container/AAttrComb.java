/*
 * Two typed constants, AND and OR, each wrapping the same number as its int twin _AND or _OR; the
 * protected constructor lets subclasses add values.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class AAttrComb
{
    public static final int _AND = 0;
    public static final int _OR = 1;
    public static final AAttrComb AND = new AAttrComb(0);
    public static final AAttrComb OR = new AAttrComb(1);
    private final int m_iValue;

    protected int getValue()
    {
        return m_iValue;
    }

    protected AAttrComb(int i)
    {
        m_iValue = i;
    }

}
