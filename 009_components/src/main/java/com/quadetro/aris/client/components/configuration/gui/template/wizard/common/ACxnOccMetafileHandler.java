package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Handler for Metafile-graphics of connection occurrences.
 */
public class ACxnOccMetafileHandler
	extends AMetafileBaseHandler
{
	private int m_nSourceSymbolNum = 0;
	private int m_nTargetSymbolNum = 0;
	private AMetafile m_sourceMetafile = null;  // Source symbol
	private AMetafile m_targetMetafile = null;  // Target symbol		

	/** Horizontal offset of the connection line */
	protected static int X_OFFSET = 13;

	/**
	 * Constructor using the default symbol 568 for source and target.
	 * @param method The current method.
	 */
	public ACxnOccMetafileHandler(IMethod method)
	{
		// Uses 568, the same default symbol that AAttrOccMetaFileHandler uses when it is not given
		// exactly one symbol.
		this(method, 568, 568);
	}
	
	/**
	 * Constructor.
	 * @param method The current method.
	 * @param sourceSymbolNum The symbol number of the cxn source object occurrence.
	 * @param targetSymbolNum The symbol number of the cxn target object occurrence.
	 */
	public ACxnOccMetafileHandler(IMethod method, int sourceSymbolNum, int targetSymbolNum)
	{
		super(method);
		m_nSourceSymbolNum = sourceSymbolNum;
		m_nTargetSymbolNum = targetSymbolNum;
        // Metafiles are loaded once here; changing the symbol numbers later would require calling
        // this again.
        initMetafiles();
	}

	/**
	 * Load the metafile graphics for the source and target symbols.
	 */
	protected void initMetafiles()
	{
		m_sourceMetafile = getMetafileForSymbolNum(m_nSourceSymbolNum);
		m_targetMetafile = getMetafileForSymbolNum(m_nTargetSymbolNum);
	}

	/**
	 * Get the source object symbol number.
	 * @return The source object symbol number.
	 */
	protected int getSourceSymbolNum()
	{
		return m_nSourceSymbolNum;
	}

	/**
	 * Get the target object symbol number.
	 * @return The target object symbol number.
	 */
	protected int getTargetSymbolNum()
	{
		return m_nTargetSymbolNum;
	}

	/**
	 * Get the source object symbol.
	  * @return The source object symbol metafile graphics.
	 */
	protected AMetafile getSourceMetafile()
	{
		return m_sourceMetafile;
	}

	/**
	 * Get the target object symbol (metafile graphics).
	 * @return The target object symbol metafile graphics.
	 */
	protected AMetafile getTargetMetafile()
	{
		return m_targetMetafile;
	}
	
	/**
	 * Drawing the graphic
	 * @param grf The graphics context.
	 * @param size The size of the area to draw in.
	 * @param excessMargin The overhang of objects drawn at the margin.
	 * @param actualSize Actual size of the metafile graphics.
	 * @return The bounds of the drawn connection line.
	 * @see AMetafileBaseHandler#drawComponent(java.awt.Graphics, java.awt.Dimension, java.awt.Insets, java.awt.Dimension)
	 */
	public Rectangle drawComponent(Graphics grf, Dimension size, Insets excessMargin, Dimension actualSize)
	{
		// Draw a horizontal line with the source symbol at its start and the target symbol at its end.
		int lineThickness = 1;
		// Example: width 400 with excessMargin.left 0 gives symBlank 50, lineWidth 250, and a line
		// from x 63 to x 313.
		int symBlank = size.width / 8; // One eighth of the width per symbol column
		int lineWidth = size.width - symBlank - 2*symBlank - excessMargin.left;
		int xLineBegin = excessMargin.left + symBlank + X_OFFSET;
		// Centred vertically on the one-pixel line, then shifted up by 6.
		int yLine = (size.height - lineThickness)/ 2 - 6;
		grf.drawLine(xLineBegin, yLine, xLineBegin + lineWidth, yLine);
		
		// Source symbol
		Rectangle bounds = transformCoordinatesForPreview(size, actualSize, getSourceMetafile().getBounds());
		// The symbol's larger side is scaled to width/8, the same as symBlank, so the source
		// symbol ends where the line begins.
		int x = xLineBegin - symBlank;
		// Vertically centres the symbol on the line.
		int y = yLine - (bounds.height / 2);
		// Draws directly on the Graphics cast to Graphics2D, with no AGraphics2D wrapper; a
		// non-Graphics2D context throws.
		getSourceMetafile().drawTo((Graphics2D)grf, new Rectangle(x, y, bounds.width, bounds.height), false, false, null, null, 0);
		// Target symbol
		bounds = transformCoordinatesForPreview(size, actualSize, getTargetMetafile().getBounds());		
		// The target symbol starts exactly at the line's end.
		x = xLineBegin + lineWidth;
		y = yLine - bounds.height / 2;
		getTargetMetafile().drawTo((Graphics2D)grf, new Rectangle(x, y, bounds.width, bounds.height), false, false, null, null, 0);
		// Only the line's bounds are returned; the symbols drawn on either side are not included.
		return new Rectangle(xLineBegin, yLine, lineWidth, lineThickness);
	}
	
	/**
	 * Transform component coordinates into drawing coordinates.
	 * @param graphicsBounds The bounds of the current graphics context.
	 * @param actualSize Actual size of the metafile graphics.
	 * @param symbolsBounds The bounds of the symbol metafile graphics.
	 * @return Transformed coordinates.
	 */
	public Rectangle transformCoordinatesForPreview(Dimension graphicsBounds, Dimension actualSize, Rectangle symbolsBounds)
	{
		Dimension size = determineSize(symbolsBounds, transformCoordinate(graphicsBounds.width));
		// Keeps the metafile's own x and y and scales only the size. drawComponent uses just the
		// width and height.
		return new Rectangle(symbolsBounds.x, symbolsBounds.y, size.width, size.height);
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.common.AMetafileBaseHandler#transformCoordinate(int)
	 */
	public int transformCoordinate(int size)
	{
		// Integer division: a width of 400 gives 50, and 399 gives 49.
		return size / 8;
	}
}
