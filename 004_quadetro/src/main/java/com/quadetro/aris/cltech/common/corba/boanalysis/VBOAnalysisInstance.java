/*
 * Holds one analysis instance as carried over CORBA: its name and ids, two positions, the template
 * it came from, item type tables, node, column, row and cell definitions, styles, chart
 * definitions and charts, plus transaction and access-rights numbers. It implements IDLEntity and
 * exposes every field publicly with no checks. Convertor and marshalling code read and write the
 * fields directly.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOAnalysisInstance implements IDLEntity
{
    /**
     * Repository id that names this struct in the IDL type system.
     */
    private static final String _ob_id = "IDL:boanalysis/VBOAnalysisInstance:1.0";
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
     * Leaves all object fields null and both int fields at 0. Callers fill the fields directly.
     */
    public VBOAnalysisInstance()
    {
    }

    /**
     * Stores each argument as given. Arrays are shared with the caller, not copied, so later
     * changes to them show through this object.
     */
    public VBOAnalysisInstance(int m_lTransactionId, String m_Name, VActionObjectId m_InstanceId, VPosition m_cornerSize, VPosition m_frameSize, VNodeId m_TemplateId, int[] m_Kinds, VBOItemType[] m_NodeTypes, VBOItemType[] m_CellTypes, VBOAnalysisItem[] m_NodeDef, VBOAnalysisItem[] m_ColDef, VBOAnalysisItem[] m_RowDef, VBOCellDef[] m_CellDef, VBOItemStyle[] m_Styles, VBOChartDef[] m_chartDefs, VBOChart[] m_Charts, int m_accessRights)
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
}
