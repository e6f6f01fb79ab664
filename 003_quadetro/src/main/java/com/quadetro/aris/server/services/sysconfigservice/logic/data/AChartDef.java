package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Diagrammdefinition: Diagramme können nicht ohne zuordnung zu einem Modell
 * angelegt werden. Lediglich die gültige Kombination aus Diagrammtyp und einem
 * dazu freigegebenen Modelltyp ist zulässig. Das Prüfen der Kombinationen bzgl.
 * der Zulässigkeit muss außerhalb der Application liegen. (Case Tool)
 * 
 */
public final class AChartDef implements Serializable {

    /** private Diagramm ID auf DB bezogen */
    /** diagram id to database */
    public IGUID m_Guid;
    /** language based name and description */
    public ABaseInfo m_lstInfo[];
    /** welche Attribute dürfen in das Diagramm kopiert werden */
    /** which attributes are copied */
    public int m_lstAttrTypeNum[];
    /** object type that might be added to a diagram */
    public int m_nObjTypeNum;
    /** sort attribut */
    public int m_shSortAttribut;
    /**
     * 0 = ascending 1 = descending, sorting = 0 : PositionEQ sorting = 1 :
     * PositionF sorting = 2 : Positionheight
     */
    public int m_shSorting;
    /** chart type */
    public int m_shChartType;
    /** chart template */
    public String m_sChartTemplate;

    public AChartDef() {
    }

    /**
     * The arrays are kept by reference. objNum is stored in m_nObjTypeNum, and the sort and chart
     * values are stored without range checks.
     */
    public AChartDef(IGUID guid, ABaseInfo[] lstInfo, int[] lstAttrTypeNum,
            int objNum, int aSortAttr, int aSorting, int aChartType,
            String sChartTemplate) {
        m_Guid = guid;
        m_lstInfo = lstInfo;
        m_lstAttrTypeNum = lstAttrTypeNum;
        m_nObjTypeNum = objNum;
        m_shSortAttribut = aSortAttr;
        m_shSorting = aSorting;
        m_shChartType = aChartType;
        m_sChartTemplate = sChartTemplate;
    }

    /**
     * This is a shallow copy: m_lstInfo and m_lstAttrTypeNum are shared with the source, so
     * editing either array changes both definitions.
     */
    public AChartDef(AChartDef other) {
        m_Guid = other.m_Guid;
        m_lstInfo = other.m_lstInfo;
        m_lstAttrTypeNum = other.m_lstAttrTypeNum;
        m_nObjTypeNum = other.m_nObjTypeNum;
        m_shSortAttribut = other.m_shSortAttribut;
        m_shSorting = other.m_shSorting;
        m_shChartType = other.m_shChartType;
        m_sChartTemplate = other.m_sChartTemplate;
    }
}
