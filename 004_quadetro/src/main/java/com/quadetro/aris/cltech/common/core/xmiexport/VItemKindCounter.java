/*
 * Pairs an int item kind with an int count; arrays of it make up the statistics in
 * VXMIExportResult. _getCLID returns a fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter
    implements Serializable, ICLObject
{

    public VItemKindCounter()
    {
    }

    /**
     * The count argument nCounter lands in m_lCounter, which is an int like the argument despite
     * its prefix.
     */
    public VItemKindCounter(int itemKind, int nCounter)
    {
        m_nItemKind = itemKind;
        m_lCounter = nCounter;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VItemKindCounter:1.0";
    }

    public int m_nItemKind;
    public int m_lCounter;
    static final long serialVersionUID = 5988280867603370853L;
}
