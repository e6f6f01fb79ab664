package com.quadetro.report.output.excelaccess.constants;

import com.quadetro.report.output.excelaccess.IXlsCellType;

/**
 * Contains different cell types. The table is used as a on-top interface, which hides the class
 * IXlsCellType.
 */
public interface IExcelCellType {
	
    // Our own cell-class enumeration
    public static final IXlsCellType XL_CELL_TYPE_BLANK = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_BLANK);
    /**
     * Each constant is one shared instance. Because IXlsCellType.equals compares identity, callers
     * must use these constants. getType returns the underlying POI HSSFCell value.
     */
    public static final IXlsCellType XL_CELL_TYPE_BOOLEAN = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_BOOLEAN);
    public static final IXlsCellType XL_CELL_TYPE_ERROR = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_ERROR);
    /**
     * A cell that holds a formula reports this type, whatever type its result has.
     */
    public static final IXlsCellType XL_CELL_TYPE_FORMULA = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_FORMULA);
    public static final IXlsCellType XL_CELL_TYPE_NUMERIC = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_NUMERIC);
    public static final IXlsCellType XL_CELL_TYPE_STRING = new AXlsCellType(org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_STRING);
}
