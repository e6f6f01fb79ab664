/*
 * Matrix header cell with no object definition behind it, backed only by a graphic rectangle
 * occurrence in the matrix's model. The rectangle's geometry carries the cell's layout: width
 * holds the position, height holds the size, and y or x holds the index for row or column headers.
 * Name and type queries return empty values, renaming throws, and deleting removes the rectangle's
 * presentation from its model. Equality and hashing depend on the rectangle alone.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.awt.Rectangle;
import java.util.Locale;

final class AEmptyMatrixHeaderCell extends AMatrixHeaderCell
{
	/**
	 * Rectangle occurrence whose geometry stores the cell's index, position and size rather than
	 * an area to draw.
	 */
	private final AGfxRectOcc m_bounds;

	AEmptyMatrixHeaderCell(AMatrixModel model, boolean isRowHeader)
	{
		super(model, isRowHeader);
		// Creates a new rectangle occurrence in the matrix's model, while the other constructor
		// reuses an existing one.
		m_bounds = createBounds(model);
	}

	AEmptyMatrixHeaderCell(AMatrixModel model, boolean isRowHeader, AGfxRectOcc bounds)
	{
		super(model, isRowHeader);
		m_bounds = bounds;
	}

	private AGfxRectOcc createBounds(AMatrixModel model)
	{
		AModel arisModel = model.getModel();
		return (AGfxRectOcc) arisModel.getContext().createGfxRectOcc(arisModel);
	}

	@Override
	public IMatrixObjDef getDefinition()
	{
		return null;
	}

	@Override
	protected AHasUnion getOcc()
	{
		return m_bounds;
	}

	@Override
	public void setSize(int size)
	{
		// Edits a copy and writes it back through setBounds so the occurrence stores the change;
		// only the height changes.
		Rectangle bounds = new Rectangle(m_bounds.getBounds());
		bounds.height = size;
		m_bounds.setBounds(bounds);
	}

	@Override
	public int getPosition()
	{
		return m_bounds.getBounds().width;
	}

	@Override
	public void setPosition(int position)
	{
		Rectangle bounds = new Rectangle(m_bounds.getBounds());
		bounds.width = position;
		m_bounds.setBounds(bounds);
	}

	@Override
	public int getSize()
	{
		return m_bounds.getBounds().height;
	}

	@Override
	public void swapRowColumnPosition()
	{
		Rectangle bounds = m_bounds.getBounds();
		// Swaps x and y, which moves the index to the other axis; for example, a row header with y
		// 3 and x at the offset ends with x 3 and y at the offset.
		m_bounds.setPosition(new VPosition(bounds.y, bounds.x));
	}

	@Override
	public int getIndex()
	{
		Rectangle bounds = m_bounds.getBounds();
		// Row headers keep their index in y and column headers in x, matching setIndex.
		return (isRowHeader()) ? bounds.y : bounds.x;
	}

	@Override
	public void setIndex(int index)
	{
		int x;
		int y;
		if (isRowHeader()) {
			y = index;
			// The coordinate that is not the index is set to the matrix position offset.
			x = AMatrixConstants.POSITION_OFFSET;
		} else {
			x = index;
			y = AMatrixConstants.POSITION_OFFSET;
		}
		m_bounds.setPosition(new VPosition(x, y));
	}

	@Override
	public boolean isVirtual()
	{
		return false;
	}

	public IOID getID()
	{
		return m_bounds.getArisOID();
	}

	public AStyledDocument getName(Locale locale)
	{
		return null;
	}

	@Override
	public String getNiceName()
	{
		return "";
	}

	public void setName(AStyledDocument name, Locale locale)
	{
		throw new UnsupportedOperationException();
	}

	public int getType()
	{
		// The type is -1 because no definition supplies one.
		return -1;
	}

	@Override
	public void delete()
	{
		m_bounds.getModel_2().deletePresentation(m_bounds);
	}

	@Override
	public boolean isDeleted()
	{
		return m_bounds.isDeleted();
	}

	@Override
	public INodeId getNodeID()
	{
		return m_bounds.getNodeId();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AEmptyMatrixHeaderCell that = (AEmptyMatrixHeaderCell) o;
		return m_bounds.equals(that.m_bounds);
	}

	@Override
	public int hashCode()
	{
		return m_bounds.hashCode();
	}

	@Override
	public IOcc createMacroObject()
	{
		return (IOcc) AMacroDesignerAccessor.createObject(m_bounds);
	}
}
