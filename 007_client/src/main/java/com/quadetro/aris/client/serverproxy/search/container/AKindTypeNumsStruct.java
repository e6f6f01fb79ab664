/*
 * Pairs a kind number with an array of type numbers; both are stored and returned as given, the
 * array without copying.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class AKindTypeNumsStruct
{
    private int m_iKind;
    private int m_iTypeNums[];

    public AKindTypeNumsStruct(int iKind, int iTypeNums[])
    {
        m_iKind = iKind;
        m_iTypeNums = iTypeNums;
    }

    public int getKind()
    {
        return m_iKind;
    }

    public int[] getTypeNums()
    {
        return m_iTypeNums;
    }
}
