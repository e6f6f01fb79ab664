/*
 * Converts an RGB integer into a workbook color index.
 */
package com.quadetro.report.output.excelaccess.logic;

interface IExcelColorHandler
{
	short getHssfColor(int rgbColor);
}
