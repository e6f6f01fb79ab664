package com.quadetro.report.output.excelaccess.constants;

import com.quadetro.report.output.excelaccess.IXlsCellType;

/**
 * Used in order to override the __ctor
 */
class AXlsCellType extends IXlsCellType {
    
    /**
     * This is in the same package as IExcelCellType, so the constant initializers there can call
     * it. The protected IXlsCellType constructor is not reachable from that interface.
     */
    protected AXlsCellType(int nHSSFType) {
	super(nHSSFType);
    }
}
