package com.quadetro.report.output.excelaccess;

import com.quadetro.report.output.excelaccess.constants.IExcelConstants;

/**
 * Represents the type of a cell. It's meant to represent the different
 * types that a cell may represent.
 *
 *
 * <p> The value of the cell is determined by using
 * <ul>
 * <li>the numeric value used as input to the <tt>setCellType</tt> call.
 * <li>the contents of the cell. For example, if you call
 *     <tt>setCellType(Cell.CELL_TYPE_STRING)</tt>, but the cell
 *     called contains a formula, then the resultant cell value will
 *     be a <tt>CELL_TYPE_FORMULA</tt>.
 * </ul>
 */
public class IXlsCellType implements IExcelConstants {
    private final int m_nHSSFType;
	
    /**
     * This is protected, so instances come only from subclasses such as AXlsCellType, which back
     * the shared constants.
     */
    protected IXlsCellType(int nHSSFType) {
	m_nHSSFType = nHSSFType;
    }
	
    public int getType() {
	return m_nHSSFType;
    }
    
    /**
     * Equality is identity: two types are equal only when they are the same object. Compare
     * against the IExcelCellType constants, never against newly built instances.
     */
    @Override
    public boolean equals(Object obj) {
	if (obj instanceof IXlsCellType) {
	    return (((IXlsCellType)obj) == this);
	}
	return super.equals(obj);
    }
}
