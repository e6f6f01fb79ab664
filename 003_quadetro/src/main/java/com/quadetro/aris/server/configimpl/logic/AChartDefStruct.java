/*
 * Holds a chart definition on top of the number, GUID and info array kept by AInfoStruct:
 * attribute type numbers, object type, sort attribute, sorting, chart type and template name, all
 * set once in the constructor.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IChartDefStruct;

final class AChartDefStruct extends AInfoStruct implements IChartDefStruct {

    private int[] m_lstAttrTypeNum;
    private int m_nObjTypeNum;
    private int m_nSortAttribut;
    private short m_shSorting;
    private int m_nChartType;
    private String m_sChartTemplate;

    /**
     * The first three arguments go to AInfoStruct; the rest are stored here.
     */
    AChartDefStruct( int lLoginectNum, IGUID guid, IBaseInfo[] arrInfo,
            int[] alstAttrTypeNum, int nObjTypeNum, int nSortAttribut,
            int nSorting, int nChartType, String sChartTemplate ) {

        super( lLoginectNum, guid, arrInfo );

        // Stores the caller's array reference, so getAttrTypeNums returns that same array and
        // later writes to it show through.
        m_lstAttrTypeNum = alstAttrTypeNum;
        m_nObjTypeNum = nObjTypeNum;
        m_nSortAttribut = nSortAttribut;
        // Narrows the int to short, keeping only the low 16 bits, so for example 65537 becomes 1.
        m_shSorting = (short) nSorting;
        m_nChartType = nChartType;
        m_sChartTemplate = sChartTemplate;
    }

    public int[] getAttrTypeNums() {

        return m_lstAttrTypeNum;
    }

    public int getObjTypeNum() {

        return m_nObjTypeNum;
    }

    public int getSortAttribut() {

        return m_nSortAttribut;
    }

    public short getSorting() {

        return m_shSorting;
    }

    public int getChartType() {

        return m_nChartType;
    }

    public String getChartTemplate() {

        return m_sChartTemplate;
    }
}
