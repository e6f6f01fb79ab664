/*
 * Describes an analysis template in the form IBOAnalysisBI.getTemplate returns: its name, its node
 * id, and the item types for nodes, columns and rows.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisTemplate implements Serializable, ICLObject {
     static final long serialVersionUID = -3260042812752095549L;

    public String m_Name;

    public VNodeId m_NodeId;

    /**
     * Unlike the same-named fields of VBOAnalysisInstance, these hold VBOItemType entries, not
     * VBOAnalysisItem trees.
     */
    public VBOItemType[] m_NodeDef;

    public VBOItemType[] m_ColDef;

    public VBOItemType[] m_RowDef;


    public VBOAnalysisTemplate()
    {
    }


    /**
     * Assigns the five arguments by position; the three VBOItemType arrays share a type, so the
     * compiler does not check their order.
     */
    public VBOAnalysisTemplate (
        final String m_Name, final VNodeId m_NodeId,
        final VBOItemType[] m_NodeDef, final VBOItemType[] m_ColDef,
        final VBOItemType[] m_RowDef)
    {
        this.m_Name = m_Name;
        this.m_NodeId = m_NodeId;
        this.m_NodeDef = m_NodeDef;
        this.m_ColDef = m_ColDef;
        this.m_RowDef = m_RowDef;
    }


    public String _getCLID ()
    {
        return "IDL:boanalysis/VBOAnalysisTemplate:1.0";
    }
}
