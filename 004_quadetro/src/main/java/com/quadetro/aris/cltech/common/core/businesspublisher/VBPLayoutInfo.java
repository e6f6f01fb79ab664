/*
 * Pairs a layout name with its description as two strings, set together by the two-argument
 * constructor or left null by the empty one.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPLayoutInfo
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 8269409795206022021L;
    public String m_sLayoutName;
    public String m_sLayoutDescription;

    public VBPLayoutInfo()
    {
    }

    public VBPLayoutInfo(String sLayoutName, String sLayoutDescription)
    {
        m_sLayoutName = sLayoutName;
        m_sLayoutDescription = sLayoutDescription;
    }

    /**
     * Returns a constant type identifier, version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPLayoutInfo:1.0";
    }
}
