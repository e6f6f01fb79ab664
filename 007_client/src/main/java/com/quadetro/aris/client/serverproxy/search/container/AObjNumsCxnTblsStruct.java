/*
 * Bundles two raw Sets, object type numbers and connection type tables, kept by reference exactly
 * as the constructor receives them.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import java.util.Set;

public class AObjNumsCxnTblsStruct
{
    private Set m_ObjTypeNums;
    private Set m_CxnTypeTbls;

    public Set getObjTypeNums()
    {
        return m_ObjTypeNums;
    }

    public Set getCxnTypeTbls()
    {
        return m_CxnTypeTbls;
    }

    public AObjNumsCxnTblsStruct(Set objTypeNums, Set cxnTypeTbls)
    {
        m_ObjTypeNums = objTypeNums;
        m_CxnTypeTbls = cxnTypeTbls;
    }
}
