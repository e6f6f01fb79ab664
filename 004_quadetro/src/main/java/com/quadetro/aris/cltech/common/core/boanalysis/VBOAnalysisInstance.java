/*
 * Carries a complete analysis instance as IBOAnalysisBI creates, returns and saves it. It holds
 * the instance's name and identifiers, the template it was built from, two VPosition sizes, item
 * types, and the node, column and row item trees. It also holds cell definitions, styles, chart
 * definitions, charts and access rights. All state sits in public fields with no checks, so
 * callers fill and read them directly. The object is serializable and reports a constant
 * identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstance implements Serializable, ICLObject {
     static final long serialVersionUID = -8907858158331215226L;

    public int m_lTransactionId;

    public String m_Name;

    public VActionObjectId m_InstanceId;

    public VPosition m_cornerSize;

    public VPosition m_frameSize;

    public VNodeId m_TemplateId;

    public int[] m_Kinds;

    public VBOItemType[] m_NodeTypes;

    public VBOItemType[] m_CellTypes;

    public VBOAnalysisItem[] m_NodeDef;

    public VBOAnalysisItem[] m_ColDef;

    public VBOAnalysisItem[] m_RowDef;

    public VBOCellDef[] m_CellDef;

    public VBOItemStyle[] m_Styles;

    public VBOChartDef[] m_chartDefs;

    public VBOChart[] m_Charts;

    public int m_accessRights;


    /**
     * Leaves every reference and array null and every int at 0.
     */
    public VBOAnalysisInstance()
    {
    }


    /**
     * Assigns all 17 parameters to the same-named fields in declaration order. Several
     * neighbouring parameters share a type: m_cornerSize and m_frameSize; m_NodeTypes and
     * m_CellTypes; and m_NodeDef, m_ColDef and m_RowDef. Swapping any of them therefore compiles
     * without error.
     */
    public VBOAnalysisInstance (
        final int m_lTransactionId,
        final String m_Name,
        final VActionObjectId m_InstanceId,
        final VPosition m_cornerSize,
        final VPosition m_frameSize,
        final VNodeId m_TemplateId,
        final int[] m_Kinds,
        final VBOItemType[] m_NodeTypes,
        final VBOItemType[] m_CellTypes,
        final VBOAnalysisItem[] m_NodeDef,
        final VBOAnalysisItem[] m_ColDef,
        final VBOAnalysisItem[] m_RowDef,
        final VBOCellDef[] m_CellDef,
        final VBOItemStyle[] m_Styles,
        final VBOChartDef[] m_chartDefs,
        final VBOChart[] m_Charts,
        final int m_accessRights)
    {
        this.m_lTransactionId = m_lTransactionId;
        this.m_Name = m_Name;
        this.m_InstanceId = m_InstanceId;
        this.m_cornerSize = m_cornerSize;
        this.m_frameSize = m_frameSize;
        this.m_TemplateId = m_TemplateId;
        this.m_Kinds = m_Kinds;
        this.m_NodeTypes = m_NodeTypes;
        this.m_CellTypes = m_CellTypes;
        this.m_NodeDef = m_NodeDef;
        this.m_ColDef = m_ColDef;
        this.m_RowDef = m_RowDef;
        this.m_CellDef = m_CellDef;
        this.m_Styles = m_Styles;
        this.m_chartDefs = m_chartDefs;
        this.m_Charts = m_Charts;
        this.m_accessRights = m_accessRights;
    }


    public String _getCLID ()
    {
        return "IDL:boanalysis/VBOAnalysisInstance:1.0";
    }
}
