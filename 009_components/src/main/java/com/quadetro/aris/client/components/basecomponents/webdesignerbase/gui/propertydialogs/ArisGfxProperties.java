/*
 * Holds an editable copy of a gfx occurrence's drawing settings and writes them back to that
 * occurrence. The constructors read the fill brush, the pen's colour, width and style, and the
 * symbol-effect flag from the occurrence. The rectangle constructor also reads shading and
 * roundness. getGfxProperties picks a constructor by the occurrence's runtime type. Setters change
 * only this copy until apply pushes the values to the occurrence and raises an objects-changed
 * event.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.util.Locale;

/**
 * This Class is a placeholder for the ARIS specific properties of gfx - Objects
 * 
 */
public class ArisGfxProperties implements IGfxObject
{
    /**
     * A null value means "not read" and makes apply skip roundness, shading and symbol effect, so
     * poly occurrences never have their roundness or shading touched.
     */
    private AGraphicsBrush m_fillColor = null;
    private Color m_lineColor = null;
    private Integer m_lineThickness = null;
    private Integer m_lineStyle = null;
    private Integer m_roundness = null;
    private Boolean m_shaded = null;
    private Boolean m_hasSymbolEffects = null;
    private final AGfxOcc m_internalGfxObject;
    
    /**
     * @param gfxObject the gfx occurrence whose properties are copied
     */
    private ArisGfxProperties(AGfxOcc gfxObject)
    {
        m_internalGfxObject = gfxObject;
        // copy properties from gfx.object
        setFillBrush( m_internalGfxObject.getBrush() );
        // Color(int) ignores the alpha bits of getRGB, so the copy is always opaque even if the
        // pen colour had transparency.
        setLineColor( new Color(m_internalGfxObject.getPen().getColor().getRGB()) );
        setLineThickness(new Integer(m_internalGfxObject.getPen().getWidth()));
        setLineStyle(new Integer(m_internalGfxObject.getPen().getStyle()));
        setSymbolEffect(m_internalGfxObject.hasSymbolEffect());
    }

    /**
     * @param gfxObject the poly occurrence whose properties are copied
     */
    public ArisGfxProperties(AGfxPolyOcc gfxObject)
    {
        this((AGfxOcc)gfxObject);
    }

    /**
     * @param gfxObject the rect occurrence whose properties are copied
     */
    public ArisGfxProperties(AGfxRectOcc gfxObject)
    {
        this((AGfxOcc)gfxObject);
        // Runs after the shared constructor, so these rectangle-only values are added on top of
        // the common pen and brush values.
        setShaded(m_internalGfxObject.isShaded());
        setSymbolEffect(m_internalGfxObject.hasSymbolEffect());
        setRoundness(new Integer(m_internalGfxObject.getRoundness()));
    }
    
    /**
     * Creates the correct Property Object and initializes it.
     * 
     * @param gfxObject the gfx occurrence
     */
    public static ArisGfxProperties getGfxProperties(AGfxOcc gfxObject)
    {
        // The rectangle case is checked first. Any other occurrence type fails the assertion and
        // returns null, so callers must handle a null result.
        if (gfxObject instanceof AGfxRectOcc)
            return new ArisGfxProperties((AGfxRectOcc)gfxObject);
        
        else if (gfxObject instanceof AGfxPolyOcc)
            return new ArisGfxProperties((AGfxPolyOcc)gfxObject);
        ADebug.Assert(false, "unknown occ, can not create Property");
        return null;
    }

    public AGraphicsBrush getFillBrush()
    {
        return m_fillColor;
    }
    
    public void setFillBrush(AGraphicsBrush color)
    {
        m_fillColor = color;
    }
    
    public Color getLineColor()
    {
        return m_lineColor;
    }

    public boolean canChangeLineColor()
    {
        // Returns true only when the symbol-effect flag is known and false. A null flag also
        // yields false.
        return hasSymbolEffect() != null && !hasSymbolEffect().booleanValue();
    }
    
    public void setLineColor(Color color)
    {
        // A null colour is ignored and the previous value is kept. For example, a clone given a
        // null line colour keeps the colour its constructor copied from the occurrence.
        ADebug.SoftAssert( color != null);
        if (color != null )
            m_lineColor = color;
    }
    
    public Integer getLineStyle()
    {
        return m_lineStyle;
    }
    
    public void setLineStyle(Integer lineStyle)
    {
        m_lineStyle = lineStyle;
    }
    
    public Integer getLineThickness()
    {
        return m_lineThickness;
    }
    
    public boolean isRoundable()
    {
        return (m_internalGfxObject instanceof AGfxRectOcc);
    }
    
    public void setLineThickness(Integer lineThickness)
    {
        m_lineThickness = lineThickness;
    }
    
    public Integer getRoundness()
    {
        return m_roundness;
    }
    
    public void setRoundness(Integer aBent)
    {
        m_roundness = aBent;
    }
    
    public Locale getLocale()
    {
        return m_internalGfxObject.getDesignerComponent().getInterfaceLocale();
    }
    
    public void apply()
    {
        if (m_internalGfxObject != null)
        {    
            // The pen is rebuilt each time from the copied style, thickness and colour, replacing
            // the occurrence's pen as a whole.
            m_internalGfxObject.setPen(new AGraphicsPen(getLineStyle(), getLineThickness(), getLineColor()));
            m_internalGfxObject.setBrush(getFillBrush());
            // Roundness and shading are written only for rectangle occurrences and only when a
            // value is present.
            if( isRoundable() && getRoundness() != null )
                m_internalGfxObject.setRoundness(getRoundness());
            if (isShadeable() && getShaded() != null)
                m_internalGfxObject.setShaded(getShaded());
            // canHaveSymbolEffect always returns true, so only a null flag prevents this write.
            if( canHaveSymbolEffect() &&  hasSymbolEffect() != null )
            m_internalGfxObject.setSymbolEffect(hasSymbolEffect());
            
            // The change is announced through the designer component of the occurrence's model,
            // with a one-element array holding this occurrence.
            m_internalGfxObject.getModel_2().getDesignerComponent().sendObjectsChangedEvent( new AArisObject[]{m_internalGfxObject});
        }
        else
        {
            IClientLogger.Logger.info( "m_internalGfxObject == null" );
        }
    }
    
    public boolean isShadeable()
    {
        return m_internalGfxObject instanceof AGfxRectOcc;
    }

    public boolean canHaveSymbolEffect()
    {
        return true;
    }

    
    @Override
    public Object clone()
    {
        // The private constructor reads fresh values from the occurrence, and the lines below then
        // overwrite them with this holder's values. The brush reference is shared with the clone,
        // while the other values are rebuilt. A null shaded value stays null because the common
        // constructor never sets it.
        ArisGfxProperties clone = new ArisGfxProperties(m_internalGfxObject);
        clone.setFillBrush( m_fillColor );
        clone.setLineColor( m_lineColor == null ? null : new Color(m_lineColor.getRGB() ) );
        clone.setLineStyle( m_lineStyle == null ? null : new Integer(m_lineStyle.intValue()));
        clone.setLineThickness( m_lineThickness == null ? null : new Integer(m_lineThickness.intValue()));
        clone.setRoundness( m_roundness == null ? null : new Integer(m_roundness.intValue()));
        clone.setShaded( m_shaded == null ? null : Boolean.valueOf(m_shaded.booleanValue()) );
        clone.setSymbolEffect( m_hasSymbolEffects == null ? null : Boolean.valueOf(m_hasSymbolEffects.booleanValue()) );
        
        return clone;
    }

    public Boolean getShaded()
    {
        return m_shaded;
    }

    public void setShaded(Boolean shaded)
    {
        m_shaded = shaded;
    }

    public Boolean hasSymbolEffect()
    {
        return m_hasSymbolEffects;
    }

    public void setSymbolEffect( Boolean hasSymbolEffects )
    {
        m_hasSymbolEffects = hasSymbolEffects;
    }
}
