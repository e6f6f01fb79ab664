/*
 * Describes one presentation being pasted into a target model and decides where it may be dropped.
 * The constructor fixes the preview shape once. Connections get no shape, and an object occurrence
 * takes the default shape of the symbol the target model maps it to when that symbol differs. An
 * attribute occurrence uses its bounds within its owning occurrence. isAllowed checks, in order,
 * the lane cell under the rectangle's top-left corner, the minimum size of attribute-dependent
 * objects, and permanent locks for default or occurrence pastes. drawPreview paints the shape
 * marked with that verdict, and the lane verdict is cached per cell across calls.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class APasteObject implements IPasteObject
{

	private final IDesignerArisPresentation m_occ;
	private final Shape						m_shape;
	/**
	 * Last lane cell checked, paired with m_cachedAllowed as its verdict. The verdict is reused
	 * while the drop point stays in the same cell, because drawPreview runs the whole check on
	 * each draw.
	 */
	private ALaneCell						m_cachedCell;
	private boolean							m_cachedAllowed;
	private final AModel					m_targetModel;

	private final APasteMode				m_pastMode;
	private Integer							m_sourceComponentID	= null;

	public APasteObject(AModel targetModel, IDesignerArisPresentation occ, APasteMode pasteMode)
	{
		m_targetModel = targetModel;
		m_occ = occ;
		m_pastMode = pasteMode;

		if (m_occ instanceof ACxnOccBase)
		{
			m_shape = null;
		}
		else if (m_occ instanceof AObjOcc)
		{
			final AObjOcc objOcc = (AObjOcc) m_occ;
			final int targetSymbol = objOcc.getSymbolForModel(m_targetModel);
			final int sourceSymbolNum = objOcc.getSymbolNum();
			// A negative target symbol, or one equal to the source symbol, keeps the occurrence's
			// current shape. For example, source symbol 5 mapped to 7 in the target model uses
			// symbol 7's default shape.
			if ((targetSymbol != sourceSymbolNum) && (targetSymbol >= 0))
			{
				m_shape = objOcc.getDefaultShapeForSymbol(targetSymbol);
			}
			else
			{
				m_shape = objOcc.getShape();
			}
		}
		else if (m_occ instanceof AHasUnion)
		{
			m_shape = ((AHasUnion) m_occ).getShape();
		}
		else if (m_occ instanceof AAttrOcc)
		{
			m_shape = ((AAttrOcc) m_occ).getOcc().getAttrOccBounds((AAttrOcc) m_occ);
		}
		else
		{
			m_shape = null;
		}
	}

	public IDesignerArisPresentation getOcc()
	{
		return m_occ;
	}

	public APasteMode getPasteMode()
	{
		return m_pastMode;
	}

	@Override
	public boolean isAllowed(final DesignerDocument document, final Rectangle rectangle, final ToolBarItemPlaceAndConnectInfo info, final Object source)
	{
		ADebug.Assert(m_targetModel != null, "targetModel==null");

		// With no drop rectangle there is nothing to check, so placement counts as allowed.
		if (rectangle == null)
			return true;

		// Only the rectangle's top-left point decides which lane cell is checked; a rejected cell
		// stops the check before size or rights are looked at.
		if (!checkAllowedInLane(m_targetModel.findLaneCell(new Point(rectangle.x, rectangle.y))))
		{
			return false;
		}

		if (m_occ instanceof AObjOcc)
		{
			AObjOcc objOcc = (AObjOcc) m_occ;
			// For objects whose bounds depend on attributes, the drop rectangle must be at least
			// as large as the current bounding box in both dimensions. For example, a 120x60 box
			// rejects a 100x80 rectangle because 120 > 100.
			if (objOcc.isObjectBoundsAttributeDependant())
			{
				Rectangle bounds = objOcc.getBoundingBox();
				if (bounds.width > rectangle.width || bounds.height > rectangle.height)
					return false;
			}
		}

		// rights check
		if (m_pastMode == APasteMode.DEFAULT_PASTE || m_pastMode == APasteMode.OCCURENCE_PASTE)
		{
			// Only object occurrences in these two modes are checked for permanent locks; other
			// modes and other kinds of presentation pass.
			if (m_occ instanceof AObjOcc)
			{
				return AActionHelper.checkPermanentLocks(((AObjOcc) m_occ).getObjDef(), m_targetModel, false);
			}
		}

		return true;
	}

	@Override
	public boolean shouldFitInLane()
	{
		if (m_occ instanceof AHasUnion)
		{
			return ((AHasUnion) m_occ).isObjOcc();
		}
		return false;
	}

	private boolean checkAllowedInLane(final ALaneCell cell)
	{
		// Text, graphic, comment and attribute occurrences ignore lanes and leave the cache
		// untouched. Every other kind is treated as AHasUnion.
		if (m_occ instanceof ATextOcc || m_occ instanceof AGfxOcc || m_occ instanceof AComOcc
				|| m_occ instanceof AAttrOcc)
			return true;
		// Outside any cell the paste is refused, and the cached cell becomes null. Because a
		// non-null cell never equals null, the next real cell is evaluated afresh.
		if (cell == null)
		{
			m_cachedAllowed = false;
		}
		else if (!cell.equals(m_cachedCell))
		{
			m_cachedAllowed = ((AHasUnion) m_occ).isAllowedInLaneCell(cell);
		}

		m_cachedCell = cell;
		return m_cachedAllowed;
	}

	@Override
	public Shape getShape()
	{
		return m_shape;
	}

	public void drawPreview(final AGraphics gr, final Rectangle relClientSize, final DesignerDocument designerDocument, final ToolBarItemPlaceAndConnectInfo info)
	{
		// The preview rectangle goes through the same isAllowed rules, with no source, to decide
		// whether the shape is drawn as not allowed.
		boolean inNotAllowedArea = isAllowed(designerDocument, relClientSize, info, null) == false;
		DrawHelper.drawScaledShape(getShape(), gr, relClientSize, inNotAllowedArea);
	}

	public void setSourceComponentID(Integer sourceModellID)
	{
		m_sourceComponentID = sourceModellID;
	}

	public Integer getSourceComponentID()
	{
		return m_sourceComponentID;
	}

}
