/*
 * Groups cells as a table row with command id 5, keeping them in the inherited contained-object
 * list. QueryCell, GetCells, GetSafeCells and GetSize each scan that list in insertion order and
 * count only entries with command id 6 or 7, so other contained objects are skipped when cells are
 * numbered or counted.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.report.output.outputobject.reportdoc.ITableRow;

import java.util.Iterator;
import java.util.LinkedList;

/** class to hold table cells (command ids 6 and 7) */
public class ATableRow extends AScriptObject implements ITableRow {
	public ATableRow(IScriptCode pIScriptCode) {
		super(pIScriptCode);
		
		m_nCommandID = 5;
	}

	public String GetClassName() {
		return "ATableRow";
	}

	public void InitStr( LinkedList params) {
		// A row is rebuilt from no parameters: the list is ignored and only the row command id is
		// restored.
		m_nCommandID = 5;
	}

	public LinkedList ParamsAsStr() {
		// A row carries no parameters of its own, so it serialises to an empty list.
		return new LinkedList();
	}

	/** returns cell nNumber, counted from 0 */
	public ITableCell QueryCell( int nNumber) {
		// Starts at -1 so the first cell found gets index 0; for example, with [cell, other,
		// cell], QueryCell(1) returns the third entry.
		int nIndex = -1;
		
		Iterator iter = m_containedObjects.iterator();
		for(;iter.hasNext();) {
			IScriptObject pIObject = (IScriptObject)iter.next();
			int nID = pIObject.GetCommandID();
			if(nID == 6 ||
			   nID == 7)
				nIndex++;
			
			// Checked after every object, but the index only moves on a cell, so the match is
			// returned at the cell that reached it.
			if(nIndex == nNumber)
				return (ITableCell)pIObject;
		}
		
		return null;
	}

	/** returns cells as an array */
	public ITableCell[] GetSafeCells() {
		LinkedList list = GetCells();
		return (ITableCell[])list.toArray(new ITableCell[list.size()]);
	}

	public LinkedList GetCells() {
		LinkedList list = new LinkedList();

		Iterator iter = m_containedObjects.iterator();
		for(;iter.hasNext();) {
			IScriptObject pIObject = (IScriptObject)iter.next();
			int nID = pIObject.GetCommandID();
			if(nID == 6 ||
			   nID == 7)
				list.add(pIObject);
		}
	
		return list;
	}

	public int GetSize() {
		int nSize = 0;

		Iterator iter = m_containedObjects.iterator();
		for(;iter.hasNext();) {
			IScriptObject pIObject = (IScriptObject)iter.next();
			int nID = pIObject.GetCommandID();
			if(nID == 6 ||
			   nID == 7)
				nSize++;
		}
		return nSize;
	}
}
