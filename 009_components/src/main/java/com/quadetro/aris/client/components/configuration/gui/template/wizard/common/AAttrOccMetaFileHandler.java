package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Handler for Metafile-graphics for attribute occurrences (symbol).
 */
public class AAttrOccMetaFileHandler
	extends AMetafileBaseHandler
{
	/**
	 * Stays 0, and m_symbolMF stays null, when the one-argument constructor is used. drawComponent
	 * then fails until setSymbols is called.
	 */
	private int m_nSymbolNum = 0;
	private AMetafile m_symbolMF = null;  // Symbol

	/**
	 * Constructor.
	 * @param method The current method.
	 * @param symbolNums List of symbol numbers for all ports of an attribute occurrence or symbol numbers for connection source/target
	 */
	public AAttrOccMetaFileHandler(IMethod method, int[] symbolNums)
	{
		super(method);
		setSymbols(symbolNums);
	}
	
	/**
	 * Constructor.
	 * The method <code>setSymbols</code> must be called before drawing.
	 * @param method The current method.
	 */
	public AAttrOccMetaFileHandler(IMethod method)
	{
		super(method);
	}
	
	/**
	 * Set the symbols for the attribute occurrence.
	 * @param symbolNums List of symbol numbers for all ports of an attribute occurrence.
	 */
	public void setSymbols(int[] symbolNums)
	{
		/* Use the symbol if exactly one is given, otherwise the default symbol 568 */
		m_nSymbolNum = symbolNums.length == 1 ? symbolNums[0] : 568;
		// Reloads the metafile so it always matches m_nSymbolNum. A null array throws; an empty or
		// multi-element array selects the default symbol.
		initMetafiles();
	}

	/**
	 * Load the metafile graphics for the current symbol.
	 */
	protected void initMetafiles()
	{
		m_symbolMF = getMetafileForSymbolNum(m_nSymbolNum);
	}

	/**
	 * Get the object occurrence symbol number.
	 * @return The symbol number.
	 */
	protected int getSymbolNum()
	{
		return m_nSymbolNum;
	}

	/**
	 * Get the object occurrence symbol (metafile graphics).
	 * @return The object occurrence symbol metafile graphics.
	 */
	protected AMetafile getSymbolMF()
	{
		return m_symbolMF;
	}
	
	/**
	 * Drawing the graphic
	 * @param grf The graphics context.
	 * @param size The size of the area to draw in.
	 * @param excessMargin The overhang of objects drawn at the margin.
	 * @param actualSize Actual size of the metafile graphics.
	 * @return The bounding rectangle of all drawn objects including text,
	 * 			i.e. the dimension of the occupied area.
	 * @see AMetafileBaseHandler#drawComponent(java.awt.Graphics, java.awt.Dimension, java.awt.Insets, java.awt.Dimension)
	 */
	public Rectangle drawComponent(Graphics grf, Dimension size, Insets excessMargin, Dimension actualSize)
	{
		// Example: a 200x100 area gives a largest side of 80, so a 40x20 symbol becomes 80x40.
		// Then x = min(actual width, 60) and y = 30 - 6 = 24.
		Rectangle bounds = transformCoordinatesForPreview(size, actualSize, getSymbolMF().getBounds());
		// The Graphics is cast to Graphics2D, which throws for any other subclass, and is wrapped
		// in AGraphics2D before drawing.
		getSymbolMF().drawTo(new AGraphics2D((Graphics2D)grf, false), bounds, false, false, null, null, 0);
		return bounds;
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
		int height = size.height;
		int width = size.width;
		// Centred horizontally, but never further right than the actual metafile width.
		int x = Math.min((int)actualSize.getWidth(), (int)((graphicsBounds.getWidth() - width) / 2d));
		// Centred vertically, then shifted up by 6; the connection handler applies the same shift.
		int y = ((int)((graphicsBounds.getHeight() - height) / 2d)) - 6;
		return new Rectangle(x, y, width, height);
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.common.AMetafileBaseHandler#transformCoordinate(int)
	 */
	public int transformCoordinate(int size)
	{
		// Integer truncation: 200 gives 80 and 199 gives 79.
		return (int)(size / 2.5);
	}
}
