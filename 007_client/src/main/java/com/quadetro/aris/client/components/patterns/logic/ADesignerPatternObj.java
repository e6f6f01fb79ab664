/*
 * Holds a pattern copy of an object occurrence: symbol by name, position, size, brush, pen and
 * flags, read from a live AObjOcc by initialize and written back to a target occurrence by
 * setParameters. The symbol name is resolved against each model's method only when needed, so one
 * pattern can be drawn, outlined or copied into models whose method numbers symbols differently. A
 * symbol the model's method does not allow resolves to -1, and then no metafile, shape or copy is
 * produced. The target model's template can override brush, pen, shading, symbol effect and, for
 * objects without a parent, size.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodePresentationMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ADesignerPatternObj extends ADesignerPatternConnectableOcc
{
    
    public ADesignerPatternObj()
    {}
    
    /**
     * Assigned by reference, so copyProperties leaves the clone sharing this Dimension with the
     * source, unlike the position.
     */
    private Dimension m_size;
    public Dimension getSize()
    {
        return m_size;
    }
    public void setSize(Dimension p_size)
    {
        m_size = p_size;
    }
    
    private String m_symbolName;
    public String getSymbolName()
    {
        return m_symbolName;
    }
    public void setSymbolName(String p_symbolName)
    {
        m_symbolName = p_symbolName;
    }
    
    private AGraphicsBrush m_brush;
    public AGraphicsBrush getBrush()
    {
        return m_brush;
    }
    public void setBrush(AGraphicsBrush p_brush)
    {
        m_brush = p_brush;
    }
    
    /**
     * translate changes this Point in place, which is why copyProperties gives each clone its own
     * Point.
     */
    private Point m_position;
    public Point getPosition()
    {
        return m_position;
    }
    public void setPosition(Point p_position)
    {
        m_position = p_position;
    }
    
    /**
     * Reads bit 4 of the base flag word; setShaded writes the same bit through initFlags.
     */
    public boolean isShaded()
    {
        return AFlagHelper.getFlag(getFlags(), 4);
    }
    private boolean isInActive()
    {
        return AFlagHelper.getFlag(getFlags(), 1);
    }
    
    /**
     * Goes through the overridden initFlags, so every change made here also clears flag 16.
     */
    private void setShaded(boolean p_shaded)
    {
        initFlags(AFlagHelper.changeFlag(getFlags(), 4, p_shaded));
    }
    
    private void setSymbolEffect(boolean p_symbolEffect)
    {
        initFlags(AFlagHelper.changeFlag(getFlags(), 32, p_symbolEffect));
    }
    
    public boolean hasSymbolEffect()
    {
        return AFlagHelper.getFlag(getFlags(), 32);
    }
    
    /**
     * Needs both position and size to be set, for example by initialize; position (10,20) with
     * size (100,60) gives a rectangle from x 10 to 110 and y 20 to 80.
     */
    public Rectangle getBounds()
    {
        return new Rectangle(getPosition(), getSize());
    }
    
    @Override
    public void draw(AGraphics p_g, AModel p_key, boolean p_isOnClipboard)
    {
        // A null metafile means the symbol is not allowed in this model's method; the object body
        // is then skipped, but its attribute occurrences are still drawn.
        AMetafile metaFile = getMetafile(p_key);
        if (metaFile != null)
        {
            boolean useRenderStrategy = hasSymbolEffect();
            // The argument after the shading flag is true when the object is inactive or when it
            // is not being drawn on the clipboard.
            p_g.drawMetafile(metaFile, getBounds(), isShaded(), isInActive()
                    || !p_isOnClipboard, getBrush(), getPen(), 0.0, useRenderStrategy);
        }
        
        for (ADesignerPatternAttrOcc attrOcc : getAttrOccs())
        {
            attrOcc.draw(p_g, p_key, p_isOnClipboard);
        }
    }
    
    @Override
    public Shape getShape(AModel p_key)
    {
        AMetafile metaFile = getMetafile(p_key);
        if (metaFile != null)
        {
            // The outline is the metafile's shape fitted into getBounds; without a usable symbol
            // null is returned.
            return metaFile.getShape(getBounds());
        }
        return null;
    }
    
    private AMetafile getMetafile(AModel p_key)
    {
        int symbol = getSymbolForModel(p_key);
        if (symbol >= 0)
        {
            // Metafiles are looked up by symbol number together with the model's method.
            return AMetafileCache.getMetafileForObjOccWithSymbol(symbol, p_key.getIMethod());
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public boolean isAllowedInLaneCell(ALaneCell p_cell)
    {
        if (p_cell == null)
        {
            return false;
        }
        // A -1 from getSymbolForModel means the method rejects the symbol, so the lane cell is not
        // asked at all.
        int symbol = getSymbolForModel(p_cell.getModel());
        return symbol != -1 && p_cell.isAllowedSymbol(symbol);
    }
    
    @Override
    public boolean shouldFitInLane()
    {
        return true;
    }
    
    /**
     * Turns the stored name into the model method's symbol number and keeps it only if the method
     * allows it for the model type; otherwise -1, which getMetafile, isAllowedInLaneCell and
     * getCopyForModel all treat as unusable.
     */
    protected int getSymbolForModel(AModel p_model)
    {
        int symbol = getSymbol(p_model);
        if (p_model.getIMethod().isAllowedSymbol(symbol, p_model.getModelType()))
        {
            return symbol;
        }
        else
        {
            return -1; // no known symbol
        }
    }
    
    private int getSymbol(AModel p_model)
    {
        return AMethodHelper.getSymbolFromString(getSymbolName(), p_model.getIMethod());
    }
    
    @Override
    protected AAbstractDesignerPatternElement getCopyForModel(ADesignerPattern p_sourcePattern,
            AModel p_resultModel)
    {
        // Returns null when the result model cannot show this symbol, so the object is left out of
        // the copy.
        int symbol = getSymbolForModel(p_resultModel);
        if (symbol < 0)
        {
            return null;
        }
        
        ADesignerPatternObj clone = (ADesignerPatternObj)clone(p_sourcePattern);
        // The name is rebuilt from the resolved number in the result model's method.
        String symbolName = AMethodHelper.getStringForSymbol(symbol, p_resultModel.getIMethod());
        clone.setSymbolName(symbolName);
        
        if (symbol != getSymbol(p_resultModel))
        {
            clone.setSize(AObjOccHelper.getDefaultSize(p_resultModel.getSymbolMethod(), symbol));
            clone.setBrush(null);
            clone.setPen(null);
        }
        
        return clone;
    }
    
    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern p_sourcePattern)
    {
        ADesignerPatternObj clone = new ADesignerPatternObj();
        copyProperties(clone, p_sourcePattern);
        return clone;
    }
    
    @Override
    protected void copyProperties(AAbstractDesignerPatternElement p_clone,
            ADesignerPattern p_sourcePattern)
    {
        // Base properties are copied first; the object-specific values below are then set on the
        // same clone.
        super.copyProperties(p_clone, p_sourcePattern);
        
        ADesignerPatternObj t_clone = (ADesignerPatternObj)p_clone;
        t_clone.setBrush(getBrush());
        t_clone.setSize(getSize());
        t_clone.setParentID(getParentID());
        t_clone.setPosition(new Point(getPosition()));
        // setShaded and setSymbolEffect go through initFlags on the clone, so flag 16 is cleared
        // there as well.
        t_clone.setShaded(isShaded());
        t_clone.setSymbolEffect(hasSymbolEffect());
        t_clone.setSymbolName(getSymbolName());
    }
    
    @Override
    protected void applyTemplate(AModel p_model)
    {
        ATemplate template = p_model.getTemplate();
        // With no template, or no template entry for this symbol, the object keeps its own brush,
        // pen, flags and size.
        if (template == null)
        {
            return;
        }
        int symbol = getSymbol(p_model);
        IDesignerConfTemplSymbol symbolTemplate = template.getSymbolTemplate(symbol);
        if (symbolTemplate == null)
        {
            return;
        }
        setBrush(AObjOccDrawer.applyTemplate(symbolTemplate, getBrush()));
        setPen(AObjOccDrawer.applyTemplate(symbolTemplate, getPen()));
        
        // Shading and symbol effect are taken over only when the template mask marks them (bit
        // 0x20 and bit 0x10000); otherwise the current flags stay.
        int mask = symbolTemplate.getMask();
        if ((mask & 0x20) != 0)
        {
            setShaded(symbolTemplate.isShaded());
        }
        if ((mask & 0x10000) != 0)
        {
            setSymbolEffect(symbolTemplate.hasSymbolEffect());
        }
        
        // Only objects with a negative parent ID get the template-adjusted default size for the
        // symbol; objects with a parent keep their size.
        if (getParentID() < 0)
        {
            setSize(AObjOccDrawer.getSize(AObjOccHelper.getDefaultSize(p_model.getSymbolMethod(),
                    symbol), symbolTemplate));
        }
    }
    
    @Override
    public void initialize(AHasUnion p_hasUnion)
    {
        super.initialize(p_hasUnion);
        // The caller must pass an AObjOcc; any other AHasUnion makes this cast throw
        // ClassCastException.
        AObjOcc objOcc = (AObjOcc)p_hasUnion;
        setBrush(objOcc.getTrueBrush());
        setPen(objOcc.getTruePen());
        setPosition(objOcc.getPosition());
        // The symbol number is stored as a name in the source method so it can be resolved again
        // in another model's method.
        setSymbolName(AMethodHelper.getStringForSymbol(objOcc.getSymbolNum(), objOcc.getContext()
                .getIMethod()));
        setSize(objOcc.getSize());
    }
    
    @Override
    protected void translate(int p_dx, int p_dy)
    {
        getPosition().translate(p_dx, p_dy);
    }
    
    @Override
    public IPresentationMetaInfo getMetaInfo(AModel p_model)
    {
        ANodePresentationMetaInfo metaInfo = new ANodePresentationMetaInfo(p_model,
                getSymbolTbl(p_model));
        return metaInfo;
    }
    
    private SymbolTbl getSymbolTbl(AModel p_model)
    {
        // Unlike getSymbolForModel, this does not check whether the model type allows the symbol.
        int symbol = AMethodHelper.getSymbolFromString(getSymbolName(), p_model.getIMethod());
        try
        {
            return p_model.getMethod().getSymbolTbl(symbol);
        }
        catch (AMethodException e)
        {
            // A method lookup failure is only logged; null is then returned and handed to the meta
            // info.
            IClientLogger.Logger.warning(e, null);
        }
        return null;
    }
    
    @Override
    public void setParameters(AHasUnion p_hasUnion, final Rectangle p_targetRect)
    {
        final AObjOcc objOcc = (AObjOcc)p_hasUnion;
        // The brush and the target rectangle are applied as a model command whose undo does
        // nothing; the base setParameters runs afterwards.
        p_hasUnion.getModel().executeCommand(new IDesignerCommand() {
            
            @Override
            public boolean execute()
            {
                objOcc.setBrush(getBrush());
                objOcc.setBoundingBox(p_targetRect);
                return true;
            }
            
            @Override
            public void undo()
            {
                // no undo here
            }
        });
        super.setParameters(p_hasUnion, p_targetRect);
    }
    
    @Override
    public void initFlags(int p_flags)
    {
        // flag 16 is never kept for pattern objects
        super.initFlags(AFlagHelper.clearFlag(p_flags, 16));
    }
    
}
