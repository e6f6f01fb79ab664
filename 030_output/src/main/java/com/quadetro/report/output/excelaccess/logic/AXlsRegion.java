/*
 * Holds a rectangular cell range as a POI CellRangeAddress, plus a region index that stays -1
 * until the second constructor or setRegionIndex supplies one.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsRegion;

import org.apache.poi.ss.util.CellRangeAddress;

class AXlsRegion implements IXlsRegion {
    private int m_nRegionIndex = -1;
    private CellRangeAddress m_Region;

    /**
     * Arguments come column first, while CellRangeAddress takes rows first, so (2, 5, 0, 3) spans
     * rows 0 to 3 and columns 2 to 5.
     */
    AXlsRegion(int fromColumn, int toColumn, int fromRow, int toRow) {

        m_Region = new CellRangeAddress(fromRow, toRow, fromColumn, toColumn);

    }

    public AXlsRegion(CellRangeAddress region, int idx) {
        m_Region = region;
        m_nRegionIndex = idx;
    }

    public int getFromColumn() {
        return m_Region.getFirstColumn();
    }

    public int getFromRow() {
        return m_Region.getFirstRow();
    }

    public int getToColumn() {
        return m_Region.getLastColumn();
    }

    public int getToRow() {
        return m_Region.getLastRow();
    }

    public void setRegionIndex(int nIndex) {
        m_nRegionIndex = nIndex;
    }

    public int getRegionIndex() {
        return m_nRegionIndex;
    }

    CellRangeAddress getHSSFRegion() {
        return m_Region;
    }
}
