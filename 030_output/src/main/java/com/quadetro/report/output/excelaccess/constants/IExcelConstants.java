package com.quadetro.report.output.excelaccess.constants;

/**
 * All Excel access constants in one interface: the cell types and the picture types.
 */
public interface IExcelConstants extends IExcelCellType, IExcelPictureType {
}
