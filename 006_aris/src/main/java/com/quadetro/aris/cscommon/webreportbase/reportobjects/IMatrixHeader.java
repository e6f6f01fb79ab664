/*
 * Describes one matrix header, row or column per isRowHeader: localized title in plain and styled
 * forms, orientation, alignment and size ints, and its cells. Only setTitleStyled declares
 * AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IMatrixHeader {
	public String getTitle(int locale);
	public String getTitleStyled(int locale);
	public void setTitle(String title, int locale);
	public void setTitleStyled(String title, int locale) throws AArisReportObjectException;
	
	public int getOrientation();
	public void setOrientation(int textOrientation);
	
	public int getAlignment();
	public void setAlignment(int symbolAlignment);
	
	public int getSize();
	public void setSize(int size);
	
	public IMatrixHeaderCell[] getCells();
	
	public boolean isRowHeader();
}
