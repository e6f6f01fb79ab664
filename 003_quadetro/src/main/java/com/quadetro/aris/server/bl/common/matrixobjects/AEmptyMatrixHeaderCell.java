/*
 * Serves as a matrix header cell backed by a graphic occurrence with no object definition behind
 * it. Definition, name, icon, colour and children come back empty, and the setters for colour,
 * expansion, symbol number and name throw UnsupportedOperationException. Index and size are read
 * from and written to the wrapped occurrence, and equality and hashing depend on that occurrence
 * alone.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import javax.swing.Icon;

class AEmptyMatrixHeaderCell extends AMatrixHeaderCell {

	private final IGfxObj m_gfxOcc;

	AEmptyMatrixHeaderCell(AMatrix p_Matrix, IGfxObj p_Occ, boolean p_IsRowHeader, boolean p_IsExpanded) {
		super(p_Matrix, p_IsRowHeader, p_IsExpanded);
		m_gfxOcc = p_Occ; 
	}

	public boolean hasAccess() {
		return m_hasAccess;
	}

	public Icon getIcon(boolean asCollapsed) {
		return null;
	}

	public AGraphicsBrush getColor() {
		return null;
	}

	public void setColor(AGraphicsBrush color) {
		throw new UnsupportedOperationException("empty cells cannot have color");
	}

	public IMatrixObjDef getDefinition() {
		return null;
	}

	/**
	 * Row headers take their index from the occurrence's y coordinate and column headers from its
	 * x coordinate, the same axes setIndex writes.
	 */
	public int getIndex() {
		APosition curPosition = m_gfxOcc.getPosition();
		return isRowHeader() ? curPosition.getY() : curPosition.getX();	
	}

	public void setIndex(int index) {
		try {
			int x, y;
			// The cross coordinate is pinned to POSITION_OFFSET, so only the header's own axis
			// carries the index; a row header set to 5 moves to (POSITION_OFFSET, 5).
			if (isRowHeader()) {
				x = AMatrixConstants.POSITION_OFFSET;
				y = index;
			} else {
				x = index;
				y = AMatrixConstants.POSITION_OFFSET;
			}
			m_gfxOcc.setPosition(new APosition(x, y));
		} catch (AAOMException aeEx) {
			// AAOMException is passed to AMatrixHelper instead of propagating to the caller.
			AMatrixHelper.handleAAOMException(aeEx);
		}
	}

	public boolean isExpanded() {
		return false;
	}

	public void setExpanded(boolean expanded) {
		throw new UnsupportedOperationException("not supported for empty header cells");
	}

	/**
	 * Only the y part of the occurrence size changes, for row and column headers alike; getSize
	 * reads back that same y value.
	 */
	public void setSize(int pixelWithOrHeight) {
		try {
			APosition currentSize = m_gfxOcc.getSize();
			m_gfxOcc.setSize(new APosition(currentSize.getX(), pixelWithOrHeight));
		} catch (AAOMException aeEx) {
			AMatrixHelper.handleAAOMException(aeEx);
		}
	}

	/**
	 * Returns the fixed value -1, as getType does, because no definition exists to supply a
	 * number.
	 */
	public int getSymbolNum() {
		return -1;
	}

	public void setSymbolNum(int num) {
		throw new UnsupportedOperationException();
	}

	public int getSize() {
		return m_gfxOcc.getSize().getY();
	}

	public IOID getID() {
		return m_gfxOcc.getID();
	}

	public AStyledDocument getName(Locale language) {
		return null;
	}

	public void setName(AStyledDocument name, Locale language) {
		throw new UnsupportedOperationException();
	}

	public Collection<? extends IMatrixHeaderCell> getChildren() {
		return Collections.emptyList();
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	protected IUnionMember getOcc() {
		return m_gfxOcc;
	}

	/**
	 * Two cells wrapping the same occurrence are equal, and hashCode uses the same occurrence, so
	 * the cells work as set and map keys.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AEmptyMatrixHeaderCell that = (AEmptyMatrixHeaderCell) o;

		if (!m_gfxOcc.equals(that.m_gfxOcc)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return m_gfxOcc.hashCode();
	}

	@Override
	public String getNiceName() {
		return "";
	}

}
