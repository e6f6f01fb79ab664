/*
 * Header cell of a matrix row or column backed by a real object occurrence (AObjOcc). The
 * occurrence's geometry stores the cell's layout: the width of its size holds the position and the
 * height holds the cell size. Its x/y point holds the ordinal index, as y for row headers and x
 * for column headers. Name, type and tooltip come from the occurrence's object definition, wrapped
 * freshly on each call. When the superclass reports no access, fixed bundle text replaces the
 * name.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.AToolTipHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.drawing.ABlackWhiteStyleProvider;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Locale;

import javax.swing.Icon;

final class ANonemptyMatrixHeaderCell extends AMatrixHeaderCell
{
	private final AObjOcc m_objOcc;

	public ANonemptyMatrixHeaderCell(AMatrixModel matrixModel, boolean rowHeader, AObjOcc objOcc)
	{
		super(matrixModel, rowHeader);

		ADebug.Assert(objOcc != null);

		m_objOcc = objOcc;
	}

	@Override
	public IMatrixObjDef getDefinition()
	{
		// Each call builds a new wrapper. Comparisons between results still work because
		// AMatrixObject equality uses the wrapped definition.
		return new AMatrixObjDef(m_objOcc.getObjDef());
	}

	@Override
	public String getNiceName()
	{
		if (hasAccess())
		{
			return ((AMatrixAttrDefObject) getDefinition()).getNiceName();
		}
		return getNoAccessName();
	}

	private String getNoAccessName()
	{
		return ((AMatrixModel) getMatrix()).getBundle().getString("ID_MATRIX_COMPONENT.NonConfiguredObject.STR");
	}

	@Override
	public int getPosition()
	{
		// The occurrence's size width is used as the cell position, not as a visual width.
		return m_objOcc.getSize().width;
	}

	@Override
	public void setPosition(int pos)
	{
		// Only the width changes. The height, which holds the cell size, is kept, and the pair is
		// written back through setSize.
		Dimension dim = m_objOcc.getSize();
		dim.width = pos;
		m_objOcc.setSize(dim);
	}

	@Override
	public void setSize(int size)
	{
		Dimension dim = m_objOcc.getSize();
		dim.height = size;
		m_objOcc.setSize(dim);
	}

	@Override
	public int getSize()
	{
		return m_objOcc.getSize().height;
	}

	@Override
	public void swapRowColumnPosition()
	{
		// Swaps x and y so that an index stored for a row header (y) lands in x when the matrix is
		// transposed, and vice versa.
		Point backPosition = m_objOcc.getPosition();
		m_objOcc.setPosition(backPosition.y, backPosition.x);
	}

	@Override
	public int getIndex()
	{
		return isRowHeader() ? m_objOcc.getPosition().y : m_objOcc.getPosition().x;
	}

	@Override
	public void setIndex(int ordNum)
	{
		// The index goes into the coordinate matching the header orientation, and the other
		// coordinate is fixed to POSITION_OFFSET. For example, row header index 3 gives position
		// (POSITION_OFFSET, 3).
		int x, y;
		if (isRowHeader())
		{
			y = ordNum;
			x = AMatrixConstants.POSITION_OFFSET;
		}
		else
		{
			x = ordNum;
			y = AMatrixConstants.POSITION_OFFSET;
		}
		m_objOcc.setPosition(x, y);
	}

	@Override
	public boolean isVirtual()
	{
		return false;
	}

	@Override
	public IOID getID()
	{
		return m_objOcc.getArisOID();
	}

	@Override
	public int getType()
	{
		return getDefinition().getType();
	}

	@Override
	public AStyledDocument getName(Locale inpLocale)
	{
	    if (hasAccess())
	    {
	    	return getDefinition().getName(inpLocale);
	    }
	    return new AStyledDocument(getNoAccessName());
	}

	@Override
	public void setName(AStyledDocument name, Locale inpLocale)
	{
		// No access check is made here, unlike getName and getNiceName.
		getDefinition().setName(name, inpLocale);
	}

	@Override
	public void delete()
	{
		// Deletion goes through the occurrence's model, which removes the presentation rather than
		// the occurrence flagging itself.
		m_objOcc.getModel_2().deletePresentation(m_objOcc);
	}

	@Override
	public boolean isDeleted()
	{
		return m_objOcc.isDeleted();
	}

	@Override
	public INodeId getNodeID()
	{
		return m_objOcc.getNodeId();
	}

	@Override
	public void setVisible(boolean visible)
	{
		m_objOcc.setIsVisible(visible);
	}

	@Override
	public boolean isVisible()
	{
		return m_objOcc.getIsVisible();
	}

	/**
	 * Equal only to another cell of exactly this class whose occurrence is equal. Orientation and
	 * model are not compared.
	 */
	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		final ANonemptyMatrixHeaderCell that = (ANonemptyMatrixHeaderCell) o;

		return m_objOcc.equals(that.m_objOcc);
	}

	@Override
	public int hashCode()
	{
		return m_objOcc.hashCode();
	}

	@Override
	public IOcc createMacroObject()
	{
		return (IOcc) AMacroDesignerAccessor.createObject(m_objOcc);
	}

	@Override
	public Icon getIcon(boolean blackWhite)
	{
		IResourceController resourceController = m_objOcc.getDesignerComponent().getContainer().getResourceController();
		// A style provider is passed only for black-and-white rendering. The icon is requested at
		// size 16, and missing access is passed as a flag so it can change the icon.
		ABlackWhiteStyleProvider styleProvider = blackWhite ? new ABlackWhiteStyleProvider() : null;
		return resourceController.getIcon(m_objOcc.getModel_2().getIMethod(), getSymbolNum(), 16, false, !hasAccess(),
		                                 styleProvider);
	}

	@Override
	public int getSymbolNum()
	{
		return m_objOcc.getSymbolNum();
	}

	@Override
	public void setSymbolNum(int symbolNum)
	{
		m_objOcc.setSymbolNum(symbolNum);
	}

	@Override
	protected AHasUnion getOcc()
	{
		return m_objOcc;
	}
	
	@Override
	public String getTooltip()
	{
		return AToolTipHandler.getToolTipText(getOcc());
	}
}
