/*
 * Pairs a type number with its display name; toString returns the name, so anything that renders
 * the object through toString shows the name.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class ATypeInfo
{
    private int m_iTypeNum;
    private String m_iTypeName;
    /**
     * Reserved numbers -1, -2 and 0, named for the attribute restriction cases and for all types.
     */
    public static final int ATTRIBUTE_NO_RESTRICTION = -1;
    public static final int ATTRIUTE_ALL_TEXT_ATTRIBUTES = -2;
    public static final int ALLTYPES = 0;

    public String getTypeName()
    {
        return m_iTypeName;
    }

    public int getTypeNum()
    {
        return m_iTypeNum;
    }

    public String toString()
    {
        return getTypeName();
    }

    public ATypeInfo(int iTypeNum, String iTypeName)
    {
        m_iTypeNum = iTypeNum;
        m_iTypeName = iTypeName;
    }
}
