/*
 * Extends IModel with matrix structure: a row or column header chosen by a boolean, content cells
 * addressed by a row and a column header cell, and per-kind connection aliases plus
 * connection-data records. Header cells are created, moved and deleted through the matrix itself,
 * and createCxn adds a connection at a row and column cell pair.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;

import java.util.Map;

@Arishelp
@Context(10005)
public interface IMatrix extends IModel {
	//methods for contents
	public IMatrixHeader getHeader(boolean isRowHeader);
	
	/**
	 * Aliases map int keys to strings per kind number; the setter takes the whole map.
	 */
	public Map<Integer,String> getCxnAliases(int kindNum);
	public void setCxnAliases(Map<Integer,String> aliases, int kindNum);
	
	/**
	 * setCxnData takes the whole array rather than one entry; createNewMatrixConnectionDataObject
	 * builds a single record from six values.
	 */
	public IMatrixConnectionData[] getCxnData();
	public void setCxnData(IMatrixConnectionData[] cxnData);
	public IMatrixConnectionData createNewMatrixConnectionDataObject(int kindNum, int sourceSymbolNum, int targetSymbolNum, boolean isVisible, boolean isFromRowToColumns, boolean isDefault);
	
	public int[] getVisibleObjectSymbolTypes(boolean isRowHeader);
	public void setVisibleObjectSymbolTypes(int[] visibleSymbolNums, boolean isRowHeader);
	
	//methods for content cells
	public IMatrixContentCell getContentCell(IMatrixHeaderCell rowCell, IMatrixHeaderCell colCell);
	public IMatrixContentCell[] getContentCells();
	
	public IMatrixCxnDef createCxn(IMatrixHeaderCell rowCell, IMatrixHeaderCell colCell, int kindNum);
	
	//methods for header cells
	public IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell parent, IObjDef objDef, int symbolNum, int position, boolean isRowHeader);
	/**
	 * Unlike createHeaderCell, which takes an existing IObjDef and a position, this takes a kind
	 * number and visible symbol number and no position.
	 */
	public IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell parent, int objDefKindNum, int visibleSymbolNum, boolean isRowHeader);
	public void moveHeaderCell(IMatrixHeaderCell cell, IMatrixHeaderCell newParent);
	public void deleteHeaderCell(IMatrixHeaderCell cell);
}
