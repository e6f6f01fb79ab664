/*
 * Base for the elements stored in a designer pattern. Each element carries a reference to its
 * owning pattern, an element ID that the pattern uses as its map key, a z-order and a union ID.
 * Subclasses supply drawing, translation, template application and cloning. By default,
 * getCopyForModel just clones the element into the given pattern, and copyProperties moves the
 * four shared fields onto that clone. Shapes default to the element's bounds, and font style
 * sheets are resolved through the model, with the model's default as fallback.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.patterns.IPatternElement;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.List;

public abstract class AAbstractDesignerPatternElement implements IPatternElement
{
	private ICommonPattern m_pattern;
	private int m_zOrder;
	private int m_elementID;
	private int m_unionID;

	protected abstract void draw(AGraphics aGraphics, AModel model, boolean selected);
	public abstract IPresentationMetaInfo getMetaInfo(AModel model);

	/**
	 * The default ignores the model and returns a clone bound to the given pattern. Overrides may
	 * derive model-specific state, or return null, which makes ADesignerPattern reject the whole
	 * pattern for that model.
	 */
	protected AAbstractDesignerPatternElement getCopyForModel(ADesignerPattern pattern, AModel model)
	{
		return clone(pattern);
	}
	protected abstract void applyTemplate(AModel model);

	protected abstract void translate(int dx, int dy);

	protected abstract AAbstractDesignerPatternElement clone(ADesignerPattern pattern);


	/**
	 * Copies the pattern reference, ID, z-order and union ID onto the copy; subclasses call this
	 * first and then add their own fields.
	 */
	protected void copyProperties(AAbstractDesignerPatternElement elementCopy, ADesignerPattern pattern)
	{
		elementCopy.setPattern(pattern);
		elementCopy.setID(getID());
		elementCopy.setZOrder(getZOrder());
		elementCopy.setUnionID(getUnionID());
	}

	public ICommonPattern getPattern()
	{
		return m_pattern;
	}

	public void setPattern(ICommonPattern pattern)
	{
		m_pattern = pattern;
	}

	/**
	 * Casts the stored pattern, so it throws ClassCastException if the element was attached to a
	 * different ICommonPattern implementation.
	 */
	public ADesignerPattern getDesignerPattern()
	{
		return (ADesignerPattern)m_pattern;
	}

	public int getZOrder()
	{
		return m_zOrder;
	}

	public void setZOrder(int zOrder)
	{
		this.m_zOrder = zOrder;
	}

	public void setID(int id)
	{
		this.m_elementID = id;
	}

	public int getID()
	{
		return m_elementID;
	}


	/**
	 * Only the z-order is taken from the source occurrence here; subclasses extend this to read
	 * their own fields.
	 */
	protected void initialize(AHasUnion hasUnion)
	{
		setZOrder(hasUnion.getZOrder());
	}

	public boolean isAllowedInLaneCell(ALaneCell cell)
	{
		return true;
	}

	public Shape getShape(AModel model)
	{
		return getBounds();
	}

	public void setParameters(AHasUnion occObj, Rectangle rect)
	{
		//nothing happens
	}

	public boolean shouldFitInLane()
	{
		return false;
	}

	/**
	 * Smallest rectangle that encloses all points, e.g. (2,5) and (8,1) give x=2, y=1, width 6,
	 * height 4.
	 */
	protected Rectangle getBounds(List<Point> points)
    {
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        for(Point p : points) {
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

	public int getUnionID()
	{
		return m_unionID;
	}

	public void setUnionID(int unionID)
	{
		m_unionID = unionID;
	}

    /**
     * Looks up the style sheet by GUID for the model's SWVC value cast to short; when the font
     * manager returns null, the model's default style sheet is used.
     */
    protected AFontStyleSheet getFontStyleSheet(IGUID fontStyleSheetGUID, AModel model)
    {
        AFontStyleSheet fontStyleSheet = model.getContext().getFontManager().getFont(fontStyleSheetGUID, (short) model.getSWVC());

        if(fontStyleSheet == null) {
            fontStyleSheet = model.getDefaultFSS();
        }
        return fontStyleSheet;
    }

}
