/*
 * A pattern element with no graphics of its own: draw, applyTemplate and translate do nothing, and
 * getBounds and getMetaInfo return null. Cloning and initialization use only the base class
 * behaviour, so every pattern code that handles elements generally must accept these null results.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class ADesignerPatternUnion extends AAbstractDesignerPatternElement
{
    
    public ADesignerPatternUnion()
    {}
    
    /**
     * Null, not an empty rectangle, so callers must check before using the bounds.
     */
    public Rectangle getBounds()
    {
        return null;
    }
    
    @Override
    protected void draw(AGraphics p_g, AModel p_key, boolean p_isOnClipboard)
    {
        // no graphical representation
    }
    
    @Override
    protected void applyTemplate(AModel p_key)
    {
        // no graphical representation
    }
    
    @Override
    protected void translate(int p_dx, int p_dy)
    {
        // no need to translate, has no graphical representation
    }
    
    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern p_sourcePattern)
    {
        ADesignerPatternUnion clone = new ADesignerPatternUnion();
        copyProperties(clone, p_sourcePattern);
        return clone;
    }
    
    @Override
    protected void initialize(AHasUnion p_hasUnion)
    {
        super.initialize(p_hasUnion);
    }
    
    @Override
    protected void copyProperties(AAbstractDesignerPatternElement p_clone,
            ADesignerPattern p_sourcePattern)
    {
        super.copyProperties(p_clone, p_sourcePattern);
        // nothing to be copied
    }
    
    /**
     * No meta info exists for this element, so null is returned.
     */
    @Override
    public IPresentationMetaInfo getMetaInfo(AModel p_model)
    {
        return null;
    }
    
}
