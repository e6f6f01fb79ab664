/*
 * Pairs an element name with an int count; arrays of it make up the statistics in
 * VXMIExportResult2, where VItemKindCounter uses an int kind instead of a name.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter2
    implements Serializable, ICLObject
{

    public VItemKindCounter2()
    {
    }

    /**
     * The no-arg form leaves m_sElementName null and m_lCounter zero.
     */
    public VItemKindCounter2(String elementName, int nCounter)
    {
        m_sElementName = elementName;
        m_lCounter = nCounter;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VItemKindCounter2:1.0";
    }

    public String m_sElementName;
    public int m_lCounter;
    static final long serialVersionUID = -5835860182077014258L;
}
