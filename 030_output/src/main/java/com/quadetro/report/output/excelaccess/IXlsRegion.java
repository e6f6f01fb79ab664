package com.quadetro.report.output.excelaccess;

/**
 * Represents a merged region within a sheet.
 * 
 * @see IXlsSheet#addRegion(int, int, int, int)
 */
public interface IXlsRegion {

	/**
	 * @return The zero indexed first column of the region
	 */
	public int getFromColumn();

	/**
	 * @return The zero indexed last column of the region
	 */
	public int getToColumn();

	/**
	 * @return The zero indexed first row of the region
	 */
	public int getFromRow();

	/**
	 * @return The zero indexed last row of the region
	 */
	public int getToRow();
	
        /**
         * Gets the index of the the corresponding region in workbook
         * 
         * @return The region's index in workbook
         */
	int getRegionIndex();
}
