package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Base class for preview images.
 */
public abstract class AMetafileBaseHandler
{
	protected final static int ICONWIDTH = 32;
	
	private final IMethod m_method;
		
	/**
	 * Constructor.
	 * @param method The current method.
	 */
	public AMetafileBaseHandler(IMethod method)
	{
		m_method = method;
	}

	/**
	 * Drawing the graphic.
	 * @param grf The graphics context.
	 * @param size The size of the area to draw in.
	 * @param excessMargin The overhang of objects drawn at the margin, i.e. some parts may be out of the
	 * 			visible area of the graphics context when drawing symbols or ports and therefore
	 * 			should be cut.
	 * @param actualSize Actual size of the metafile graphics.
	 * @return The bounding rectangle of the drawn objects.
	 */
	public abstract Rectangle drawComponent(Graphics grf, Dimension size, Insets excessMargin, Dimension actualSize);
	
	/**
	 * Transform component coordinates into drawing coordinates.
	 * @param graphicsBounds The bounds of the current graphics context.
	 * @param actualSize Actual size of the metafile graphics.
	 * @param metafileBounds Original metafile coordinates.
	 * @return Transformed coordinates.
	 */
	public abstract Rectangle transformCoordinatesForPreview(Dimension graphicsBounds, Dimension actualSize, Rectangle metafileBounds);

	/** 
	 * Transform the host coordinates to rendered coordinates.
	 * @param size A coordinate or size in host coordinates.
	 * @return The transformed size in rendered coordinates.
	 */
	public abstract int transformCoordinate(int size);

	/**
	 * Get the method.
	 * @return The method.
	 */
	protected IMethod getMethod()
	{
		return m_method;
	}

	/**
	 * Get the metafile graphics for the specified symbol number.
	 * @param symbolNum The symbol number.
	 * @return A metafile instance.
     */
    protected AMetafile getMetafileForSymbolNum(int symbolNum)
    {
		// Lookup is delegated to the shared metafile cache, keyed by symbol number and the method
		// given to the constructor.
		return AMetafileCache.getMetafileForObjOccWithSymbol(symbolNum, getMethod());
    }

	/**
	 * Transform the size of an object into render coordinates.
	 * @param dims An object size to transform.
	 * @param maxWidth The maximum render size; negative to keep the original size.
	 * @return The transformed dimension, adjusted to the picture format.
	 */
	protected static Dimension determineSize(Rectangle dims, int maxWidth)
	{
		int height = dims.height;
		int width = dims.width;
		int w = 0;
		int h = 0;
		
		// A negative maxWidth keeps the size without transformation
		if (maxWidth < 0)
		{
			// A negative maxWidth returns the size unchanged.
			w = width;
			h = height;
		}
		else if (width >= height)
		{
			// Landscape or square: the width becomes maxWidth and the height keeps the aspect
			// ratio. A 0x0 rectangle reaches this branch and yields a height of 0.
			w = maxWidth;
			// Computed in float arithmetic and rounded: 30*50/40 gives 38.
			h = Math.round((float)height * w / width);
		}
		else
		{
			// Portrait: the height becomes maxWidth and the width is scaled with the same
			// rounding.
			h = maxWidth;
			w = Math.round((float)width * h / height);
		}
	
		return new Dimension(w, h);
	}	
}
