/*
 * Header cells form a tree: getParent and getChildren link cells and setParent re-links one, while
 * each cell also reports its matrix, side, definition, symbol number or GUID, color, size, and
 * expanded and visible flags.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IMatrixHeaderCell {

	public int getSize();
	/**
	 * The parameter is named width although it pairs with getSize.
	 */
	public void setSize(int width);
	
	public IObjDef getDefinition();
	
	public IMatrix getMatrix();
	
	public boolean isRowHeader();
	public boolean isExpanded();
	public void setExpanded(boolean isExpanded);
	
	public IMatrixHeaderCell getParent();
	public void setParent(IMatrixHeaderCell parent);
	public IMatrixHeaderCell[] getChildren();
	
	public int getColor();
	public void setColor(int backgroundColor);
	
	public boolean isEmpty();
	
	public boolean isVisible();
	public void setVisible(boolean isVisible);
	
	public int getSymbolNum();

	public void setSymbolNum(int symbolNum);
	
	/**
	 * The only member here declaring AArisReportObjectException; its setter has no throws clause.
	 */
	public String getSymbolGUID() throws AArisReportObjectException;
	
	public void setSymbolGUID(String symbolGUID);
}
