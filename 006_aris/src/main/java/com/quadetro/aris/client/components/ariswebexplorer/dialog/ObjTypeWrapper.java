/*
 * Pairs an object type number with its name for the type combo. toString returns the name that the
 * combo displays, and getTypeNum returns the number for the selected entry.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

public class ObjTypeWrapper
{
    private int m_typeNum;

    private String m_typeName;

    public ObjTypeWrapper( int typeNum, String typeName )
    {
        m_typeNum = typeNum;
        m_typeName = typeName;
    }

    public int getTypeNum()
    {
        return m_typeNum;
    }

    @Override
    public String toString()
    {
        return m_typeName;
    }
}
