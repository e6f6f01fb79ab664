/*
 * Wraps one matrix-designer header cell for report scripts, forwarding reads to the delegate and
 * following each write with saveModifiedObjects on the shared root. Parent and children come back
 * as new wrappers carrying the same matrix and root. The cell's object definition is resolved
 * through AMatrixFactory into an AObjDef, and symbol GUIDs are converted to and from symbol
 * numbers through the root's active filter.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrix;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeaderCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.bl.common.matrixobjects.AMatrixFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Collection;
import java.util.Iterator;

public class AMatrixHeaderCell implements IMatrixHeaderCell {
	
	com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell m_cellDelegate;
	
	private AArisReportRoot m_root;
	private AMatrixModel m_matrix;
	
	
	AMatrixHeaderCell(com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell matrixHeader, AMatrixModel matrix, AArisReportRoot root) {
		m_cellDelegate = matrixHeader;
		m_matrix = matrix; 
		m_root = root;
	}
	
	
	/**
	 * Lets setParent unwrap the argument cell to reach its designer object.
	 */
	com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell getDelegate() {
		return m_cellDelegate;
	}
	
	
	public int getSize() {
		return m_cellDelegate.getSize();
	}
	
	
	public void setSize(int newSize) {
		m_cellDelegate.setSize(newSize);
		m_root.saveModifiedObjects();
	}
	
	
	/**
	 * Returns null when the cell has no definition or when AMatrixFactory finds no ARIS object for
	 * it; a found object is cast to the server IObjDef.
	 */
	public IObjDef getDefinition() {
		
		IMatrixObjDef matrixObjDef = m_cellDelegate.getDefinition();
		if (matrixObjDef == null) {
			return null;
		}
		IHasAttr arisObject = AMatrixFactory.getArisObject(matrixObjDef);
		
		if (arisObject != null) {
			return new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef) arisObject, m_root);
		} else {
			return null;
		}
	}
	
	
	public IMatrix getMatrix() {
		return m_matrix;
	}
	
	
	public boolean isRowHeader() {
		return m_cellDelegate.isRowHeader();
	}
	
	
	public boolean isExpanded() {
		return m_cellDelegate.isExpanded();
	}
	
	
	public void setExpanded(boolean expanded) {
		
		m_cellDelegate.setExpanded(expanded);
		m_root.saveModifiedObjects();
	}
	
	
	/**
	 * Builds a new wrapper around whatever the delegate returns as parent, on each call.
	 */
	public IMatrixHeaderCell getParent() {
		return new AMatrixHeaderCell(m_cellDelegate.getParent(), m_matrix, m_root);
	}
	
	
	public void setParent(IMatrixHeaderCell cell) {
		
		// The argument must be an AMatrixHeaderCell, since it is cast to reach its delegate; any
		// other IMatrixHeaderCell implementation throws ClassCastException.
		m_cellDelegate.setParent(((AMatrixHeaderCell)cell).getDelegate());
		
		m_root.saveModifiedObjects();
	}
	
	
	public IMatrixHeaderCell[] getChildren() {
		
		Collection matrixDesignerCells = m_cellDelegate.getChildren();
		IMatrixHeaderCell[] matrixHeaderCells = new IMatrixHeaderCell[matrixDesignerCells.size()];
		
		int i = 0;
		for (Iterator it = matrixDesignerCells.iterator(); it.hasNext();) {
			com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell headerCell = (com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell) it.next();
			matrixHeaderCells[i] = new AMatrixHeaderCell(headerCell, m_matrix, m_root);
			i++;
		}
		
		return matrixHeaderCells;
	}
	
	
	/**
	 * Returns the brush colour as a packed int from Color.getRGB, with alpha in the top byte.
	 */
	public int getColor() {
		return m_cellDelegate.getColor().getColor().getRGB();
	}
	
	
	public void setColor(int newColor) {
		
		// new Color(int) reads only the low 24 RGB bits and makes the colour opaque, so 0x80FF0000
		// and 0xFF0000 both give opaque red.
		m_cellDelegate.setColor(AGraphicsBrush.createBrush(new Color(newColor)));
		m_root.saveModifiedObjects();
	}
	
	
	public boolean isEmpty() {
		return m_cellDelegate.isEmpty();
	}
	
	
	public boolean isVisible() {
		return m_cellDelegate.isVisible();
	}
	
	
	public void setVisible(boolean visible) {
		m_cellDelegate.setVisible(visible);
		m_root.saveModifiedObjects();
	}
	
	
	public int getSymbolNum() {
		return m_cellDelegate.getSymbolNum();
	}
	
	
	public String getSymbolGUID() throws AArisReportObjectException {
		
		int symbolNum = getSymbolNum();
		
		// Only numbers above 0xFFFF are looked up as user-defined symbols: 65536 goes to the
		// active filter, while 65535, 0 or a negative number return "".
		if (symbolNum <=0 || symbolNum <= 0xFFFF) {
			return "";	// no user-defined symbol
		} else {
			return m_root.getActiveFilter().UserDefinedSymbolTypeGUID(symbolNum);
		}
	}
	
	
	public void setSymbolNum(int symbolNum) {
		
		m_cellDelegate.setSymbolNum(symbolNum);
		m_root.saveModifiedObjects();
	}
	
	
	public void setSymbolGUID(String symbolGuid) {
		
		// The active filter turns the GUID into a symbol number before it is stored, so the
		// delegate holds only numbers.
		m_cellDelegate.setSymbolNum(m_root.getActiveFilter().UserDefinedSymbolTypeNum(symbolGuid));
		m_root.saveModifiedObjects();
	}
}
