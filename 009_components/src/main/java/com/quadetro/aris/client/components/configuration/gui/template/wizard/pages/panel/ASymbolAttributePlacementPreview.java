/*
 * Draws a symbol and the attribute areas positioned around it. The metafile handler draws the
 * symbol and returns its bounds. calculatePortPositions turns those bounds into twelve anchor
 * points, and alignAreaToPort places an attribute area of a given size against the anchor for a
 * port. When more than one symbol is selected, a message is drawn in place of a symbol.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.AAttrOccMetaFileHandler;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

@SuppressWarnings("serial")
public class ASymbolAttributePlacementPreview extends AAttrPlacementPreview
{
	// ctor
	public ASymbolAttributePlacementPreview(IResourceBundle bundle, IMethod method, int[] symbols)
	{
		super(new AAttrOccMetaFileHandler(method, symbols), bundle, method, (short)11);
		setName(AConfigurationDialogElementID.PANEL_PREVIEW_SYMBOL.toString());
		// The single-symbol constructor shows the symbol at once; the other constructor leaves the
		// flag to setSymbols.
		m_isMultipleSymbolSelection = false;
	}

	// ctor
	public ASymbolAttributePlacementPreview(IMethod method, IResourceBundle bundle)
	{
		super(new AAttrOccMetaFileHandler(method), bundle, method, (short)12);
		setName(AConfigurationDialogElementID.PANEL_PREVIEW_SYMBOL.toString());
	}

	public void setSymbols(int[] symbols)
	{
		((AAttrOccMetaFileHandler)getMetafileHandler()).setSymbols(symbols);
		// Only an array with two or more symbols counts as multiple. A single symbol or an empty
		// array still draws the symbol.
		setMultipleSymbolSelection(symbols.length > 1);
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		AGraphics2D graphics = new AGraphics2D((Graphics2D)g, false);

		// The anchors are recomputed on every paint from the bounds just drawn, so they follow
		// resizing before the ports are iterated.
		if (!m_isMultipleSymbolSelection)
		{
			Dimension areaSize = getSize();
			Rectangle areaBounds = getMetafileHandler().drawComponent(g, areaSize, getInsets(), areaSize);
			calculatePortPositions(areaBounds);
			iteratePorts(graphics, (short)1, (short)12);
		}
		else
		{
			drawMessage(graphics);
		}
	}

	@Override
	protected void calculatePortPositions(Rectangle bounds)
	{
		int x = (int)bounds.getX();
		int y = (int)bounds.getY();
		int width = (int)bounds.getWidth();
		int height = (int)bounds.getHeight();

		// real ports on the symbol outline
		m_attrPortPositions[0] = new Point(x, y);
		m_attrPortPositions[2] = new Point(x + width, y);
		m_attrPortPositions[1] = new Point(x + width / 2, y);
		m_attrPortPositions[6] = new Point(x, y + height);
		m_attrPortPositions[8] = new Point(x + width, y + height);
		m_attrPortPositions[7] = new Point(x + width / 2, y + height);
		m_attrPortPositions[3] = new Point(x, y + height / 2);
		m_attrPortPositions[5] = new Point(x + width, y + height / 2);
		// center
		m_attrPortPositions[4] = new Point(x + width / 2, y + height / 2);

		// virtual ports equal to a real port
		m_attrPortPositions[9] = m_attrPortPositions[1];
		m_attrPortPositions[10] = m_attrPortPositions[7];
		// virtual ports equal to the center
		m_attrPortPositions[11] = new Point(x + width / 2, y + height / 2);
	}

	@Override
	protected Rectangle alignAreaToPort(int port, Dimension areaSize)
	{
		int x = 0;
		int y = 0;
		// Ports 1 to 11 use anchor index port minus one; port 12 uses the center anchor, index 4.
		// Each case places the area on the side of the anchor that faces away from the symbol. For
		// example, port 1 with an anchor at (10, 20) and an area of 30x10 gives (-20, 10, 30, 10),
		// above and to the left of the corner.
		switch (port)
		{
			case 1:
				x = (int)m_attrPortPositions[0].getX() - areaSize.width;
				y = (int)m_attrPortPositions[0].getY() - areaSize.height;
				break;
			case 2:
				x = (int)m_attrPortPositions[1].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[1].getY() - areaSize.height;
				break;
			case 3:
				x = (int)m_attrPortPositions[2].getX();
				y = (int)m_attrPortPositions[2].getY() - areaSize.height;
				break;
			case 4:
				x = (int)m_attrPortPositions[3].getX() - areaSize.width;
				y = (int)m_attrPortPositions[3].getY() - areaSize.height / 2;
				break;
			case 5:
				x = (int)m_attrPortPositions[4].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[4].getY() - areaSize.height / 2;
				break;
			case 6:
				x = (int)m_attrPortPositions[5].getX();
				y = (int)m_attrPortPositions[5].getY() - areaSize.height / 2;
				break;
			case 7:
				x = (int)m_attrPortPositions[6].getX() - areaSize.width;
				y = (int)m_attrPortPositions[6].getY();
				break;
			case 8:
				x = (int)m_attrPortPositions[7].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[7].getY();
				break;
			case 9:
				x = (int)m_attrPortPositions[8].getX();
				y = (int)m_attrPortPositions[8].getY();
				break;
			case 10:
				x = (int)m_attrPortPositions[9].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[9].getY();
				break;
			case 11:
				x = (int)m_attrPortPositions[10].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[10].getY() - areaSize.height;
				break;
			case 12:
				x = (int)m_attrPortPositions[4].getX() - areaSize.width / 2;
				y = (int)m_attrPortPositions[4].getY() - areaSize.height / 2;
				break;
			// Any other port leaves x and y at 0, so the area is placed at the panel origin.
			default:
				break;
		}
		return new Rectangle(x, y, areaSize.width, areaSize.height);
	}
}
