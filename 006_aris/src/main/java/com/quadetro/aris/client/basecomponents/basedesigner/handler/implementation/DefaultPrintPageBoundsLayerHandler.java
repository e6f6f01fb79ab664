/*
 * Draws page-boundary grid lines over the designer pane while the layer is active, so the user can
 * see where printed pages will break. draw takes the graphics clip bounds, asks the document's
 * print handler for the print scale and page format, and gets the printable page size from the
 * print preview model. It turns that size into pane units and draws vertical, then horizontal,
 * lines inside the clip. Overview drawing, printing and metafile export draw nothing. dispose
 * drops the pane reference that draw needs to reach the print handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Stroke;

public class DefaultPrintPageBoundsLayerHandler implements IPrintPageBoundsLayerHandler
{
	/**
	 * One pen shared by every instance; getPen returns it and draw sets it on the graphics.
	 */
	private static AGraphicsPen PRINT_PREVIEW_PEN = new AGraphicsPen(1, 1, Color.red);
	
	private DesignerPane m_designerPane;
	private int m_index;
	/**
	 * Starts false in the constructor, so draw paints nothing until setActive(true) is called.
	 */
	private boolean m_isActive;

	/**
	 * Constructor expects designerPane != null.
	 * 
	 * @param designerPane
	 *            the designer pane.
	 * @param index
	 *            the index of the layer.
	 */
	public DefaultPrintPageBoundsLayerHandler(DesignerPane designerPane, int index)
	{
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		
		m_designerPane = designerPane;
		m_index = index;
		m_isActive = false;
	}
	
	/**
	 * @see IPrintPageBoundsLayerHandler#dispose()
	 */
	public void dispose()
	{
		m_designerPane = null;
	}
	
	/**
	 * @see IPrintPageBoundsLayerHandler#getName()
	 */
	public final String getName()
	{
		return DefaultValues.PRINT_PAGEBOUNDS_LAYER;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#getIndex()
	 */
	public int getIndex()
	{
		return m_index;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#setIndex(int)
	 */
	public void setIndex(int index)
	{
		m_index = index;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#isActive()
	 */
	public boolean isActive()
	{
		return m_isActive;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#setActive(boolean)
	 */
	public void setActive(boolean active)
	{
		m_isActive = active;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#getPen()
	 */
	public AGraphicsPen getPen()
	{
		return PRINT_PREVIEW_PEN;
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#draw(AGraphics)
	 */
	public void draw(AGraphics graphics)
	{
		if (!isActive())
			return;
		
		Rectangle clipBounds = graphics.getClipBounds();
		// Only the clip region is painted, so lines are limited to these bounds and no longer
		// lines are drawn than the repaint needs.
		int minX = (int) clipBounds.getMinX();
		int minY = (int) clipBounds.getMinY();
		int maxX = (int) clipBounds.getMaxX();
		int maxY = (int) clipBounds.getMaxY();
	
		IPrintHandler printHandler = getPrintHandler();
		short printScale = printHandler.getPrintScale();
		APageFormat pageFormat = printHandler.getPageFormat();
		Dimension pageSize = PrintHelper.getPrintPreviewModel(getDesignerPane()).getPrintablePageSize(pageFormat, printScale);
	
		Stroke oldStroke = graphics.getStroke();
		Color oldColor = graphics.getColor();
		graphics.setPen(getPen());
		
		// Page width scaled to pane units. For example, width 800 at print scale 50 gives 800 *
		// 100 / 50 = 1600 between lines, and at scale 200 it gives 400.
		int step = MathHelper.doubleToInt(pageSize.width * 100.0 / printScale);
		
		// Starts at one step, not zero, so no line is drawn on the pane's left edge. Positions
		// left of the clip are stepped over but not drawn: with step 1600 and clip x 2000 to 5000,
		// 1600 is skipped and 3200 and 4800 are drawn.
		int x = step;
		while (x < maxX)
		{
			if (minX <= x)
				graphics.drawLine(x, minY, x, maxY);
			
			x += step;
		}
		
		// Same scaling for the horizontal lines, using the page height.
		step = MathHelper.doubleToInt(pageSize.height * 100.0 / printScale);
		
		int y = step;
		while (y < maxY)
		{
			if (minY <= y)
				graphics.drawLine(minX, y, maxX, y);
			
			y += step;
		}			    
		
		// setPen changed the stroke and color, so both are put back for whatever is drawn after
		// this layer.
		graphics.setStroke(oldStroke);
		graphics.setColor(oldColor);
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#drawOverview(AGraphics)
	 */
	public void drawOverview(AGraphics g)
	{
	}

	/**
	 * @see IPrintPageBoundsLayerHandler#printPage(AGraphics, int, Rectangle)
	 */
	public void printPage(AGraphics g, int pageNumber, Rectangle pageRect)
	{
	}

	public void exportMetafile(AGraphics g)
	{
	}
	
	/**
	 * Returns the designer pane of the print bounds layer.
	 * 
	 * @return the designer pane of the print bounds layer.
	 */
	protected final DesignerPane getDesignerPane()
	{
		return m_designerPane;
	}

	/**
	 * Returns the print handler for the designer document.
	 * 
	 * @return the print handler for the designer document.
	 */
	protected final IPrintHandler getPrintHandler()
	{
		return m_designerPane.getDesignerDocument().getPrintHandler();
	}
}
