/*
 * Pattern element for a text occurrence. It records position, size, alignment, comment display,
 * character-format permission and a font style-sheet GUID taken from an ATextOcc, and keeps a
 * cached bounding box of that occurrence. The cached box serves as the element's bounds and moves
 * with every position change, which keeps translate and setPosition in step. Subclasses build the
 * ATextOcc for a model: getCopyForModel and getMetaInfo rely on it, and fillTextOcc writes the
 * stored fields back into it.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class ADesignerPatternAbstractTextOcc extends AAbstractDesignerPatternElement
{
	private Point m_position;
	private Dimension m_size;
	private short m_alignment;
	private boolean m_allowCharacterFormatting;
	private IGUID m_fontStyleSheet;
	private boolean m_asComment;

	/**
	 * Real bounding box of the text occurrence. initialize or getCopyForModel must set it before
	 * getBounds is called, which asserts it is present.
	 */
	private Rectangle m_cachedRealBounds;

    /**
     * Clones the element, then derives the bounds from a text occurrence built for the target
     * model, since copyProperties leaves the clone without a cached box.
     */
    protected AAbstractDesignerPatternElement getCopyForModel(ADesignerPattern pattern, AModel model)
    {
        ADesignerPatternAbstractTextOcc copy = (ADesignerPatternAbstractTextOcc) clone(pattern);
        ATextOcc textOcc = copy.getTextOccForMetaInfo(model);
        copy.m_cachedRealBounds = new Rectangle(textOcc.getBoundingBox());
        return copy;
    }


	public Point getPosition()
	{
		return m_position;
	}

	public void setPosition(Point position)
	{
		// Shifts the cached box by the position delta, e.g. moving from (10,10) to (15,7) moves it
		// by (5,-3). m_position must already be set whenever a box is cached.
		if(m_cachedRealBounds != null)
			m_cachedRealBounds.translate(position.x - m_position.x, position.y - m_position.y);
		m_position = position;
	}

	public Dimension getSize()
	{
		return m_size;
	}

	public void setSize(Dimension size)
	{
		m_size = size;
	}

	public short getAlignment()
	{
		return m_alignment;
	}

	public void setAlignment(short alignment)
	{
		m_alignment = alignment;
	}

	public boolean isAsComment()
	{
		return m_asComment;
	}

	public void setAsComment(boolean asComment)
	{
		m_asComment = asComment;
	}

	public boolean isAllowCharacterFormatting()
	{
		return m_allowCharacterFormatting;
	}

	public void setAllowCharacterFormatting(boolean allowCharacterFormatting)
	{
		m_allowCharacterFormatting = allowCharacterFormatting;
	}

	public IGUID getFontStyleSheet()
	{
		return m_fontStyleSheet;
	}

	public void setFontStyleSheet(IGUID fontStyleSheet)
	{
		m_fontStyleSheet = fontStyleSheet;
	}

	@Override
	protected void draw(AGraphics aGraphics, AModel model, boolean selected)
	{
		// Draws the cached bounds as a grayed rectangle in place of the text itself.
		aGraphics.drawGrayedRectangle(getBounds());
	}

	@Override
	protected void applyTemplate(AModel model)
	{
		//template not applicable
	}

	@Override
	protected void translate(int dx, int dy)
	{
		// Works on a copy of the point so the current position is not changed before setPosition
		// computes the delta from it; mutating it in place would give a zero shift.
		Point position = new Point(getPosition());
		position.translate(dx, dy);
		setPosition(position);
	}

	public Rectangle getBounds()
	{
		ADebug.Assert(null != m_cachedRealBounds);
		return m_cachedRealBounds;
	}

	@Override
	protected void initialize(AHasUnion hasUnion)
	{
		super.initialize(hasUnion);
		ATextOcc textOcc = (ATextOcc)hasUnion;
		// The cached box is assigned last, straight from the occurrence, so it matches the
		// occurrence and not any shift from setPosition.
		setPosition(new Point(textOcc.getPosition()));
		setSize(textOcc.getDimension());
		setAlignment(textOcc.getAlignment());
		setAsComment(textOcc.getDisplayAsPostIt());
		// Stored inverted: the occurrence records whether formats are forbidden, while the element
		// records whether they are allowed.
		setAllowCharacterFormatting(!textOcc.isCharFormatsForbidden());
		setFontStyleSheet(textOcc.getFontStylesheet().getGUID());
		m_cachedRealBounds = new Rectangle(textOcc.getBoundingBox());
    }

	@Override
    protected void copyProperties(AAbstractDesignerPatternElement clone, ADesignerPattern pattern)
    {
        super.copyProperties(clone, pattern);
        ADesignerPatternAbstractTextOcc cloneTextOcc = (ADesignerPatternAbstractTextOcc) clone;
        // The position is copied so the two elements never share a Point; size and GUID are passed
        // as the same references.
        cloneTextOcc.setPosition(new Point(getPosition()));
        cloneTextOcc.setSize(getSize());
        cloneTextOcc.setAlignment(getAlignment());
        cloneTextOcc.setAsComment(isAsComment());
        cloneTextOcc.setAllowCharacterFormatting(isAllowCharacterFormatting());
        cloneTextOcc.setFontStyleSheet(getFontStyleSheet());
    }

    protected void fillTextOcc(AModel model, ATextOcc textOcc)
    {
        textOcc.setDimension(getSize());
        textOcc.setAlignment(getAlignment());
        textOcc.setDisplayAsPostIt(isAsComment());
        textOcc.setCharFormatsForbidden(!isAllowCharacterFormatting());
        // Resolves the stored GUID through the model, which falls back to the model's default
        // style sheet.
        textOcc.setFontStylesheet(getFontStyleSheet(model));
        textOcc.setPosition(getPosition().x, getPosition().y);
    }

    private AFontStyleSheet getFontStyleSheet(AModel model)
    {
        return getFontStyleSheet(getFontStyleSheet(), model);
    }

    protected abstract ATextOcc getTextOccForMetaInfo(AModel model);

    @Override
    public IPresentationMetaInfo getMetaInfo(AModel model)
    {
        ATextOcc textOcc = getTextOccForMetaInfo(model);
        return new AHasUnionMetaInfo(textOcc);
    }


}
