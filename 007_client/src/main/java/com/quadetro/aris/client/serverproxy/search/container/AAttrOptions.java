/*
 * Holds one attribute criterion as passed in: an attribute type number, its ITableValue and a
 * language dependency code, exposed through getters only.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.framework.gui.table.value.ITableValue;

public class AAttrOptions
{

    /**
     * The third argument i is stored as the language dependency.
     */
    public AAttrOptions(int attrType, ITableValue attrValue, int i)
    {
        m_attrType = attrType;
        m_attrValue = attrValue;
        m_languageDependency = i;
    }

    public int getAttrType()
    {
        return m_attrType;
    }

    public ITableValue getAttrValue()
    {
        return m_attrValue;
    }

    public int getLanguageDependency()
    {
        return m_languageDependency;
    }

    private int m_attrType;
    private ITableValue m_attrValue;
    private int m_languageDependency;
}
