/*
 * Merges the graphic settings of several objects into one editable set, as used when several
 * objects share one property view. Each nullable setting starts with the first object's value and
 * becomes null as soon as any later object holds a different value, so null reads as "not the same
 * everywhere". The roundable and shadeable flags are true only if every object reports true.
 * Setters just overwrite the merged fields, getLocale and apply only log a message, and clone
 * throws.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

public class DefaultGfxObject implements IGfxObject 
{
	private AGraphicsBrush m_fillColor;
	private Color m_lineColor;
	private Integer m_lineThickness;
	private Integer m_lineStyle;
    private Integer m_roundness;
    private Boolean m_shaded;
    
    private boolean m_roundable;
    private boolean m_shadeable;
    
	/**
	 * The array must be non-null and non-empty; both are checked only by debug asserts before
	 * index 0 is read.
	 */
	public DefaultGfxObject( IGfxObject[] gfxObjects )
	{
		ADebug.Assert( gfxObjects != null );
		ADebug.Assert( gfxObjects.length != 0 );
		
		m_fillColor 	= gfxObjects[0].getFillBrush();
		m_lineColor 	= gfxObjects[0].getLineColor();
		m_lineThickness	= gfxObjects[0].getLineThickness();
		m_lineStyle 	= gfxObjects[0].getLineStyle();
        m_roundness 	= gfxObjects[0].getRoundness();
        m_shaded		= gfxObjects[0].getShaded();
        
        m_roundable		= gfxObjects[0].isRoundable();
        m_shadeable 	= gfxObjects[0].isShadeable();
		
		// Once a field is null it stays null. For example, thicknesses 2, 2, 3 give 2 after index
		// 1 and null after index 2, and a later object with 2 cannot restore it, because
		// same(null, 2) is false.
		for( int i=1; i<gfxObjects.length; ++i )
		{
			if( !same(m_fillColor, gfxObjects[i].getFillBrush()) )
				m_fillColor = null;
			
			if( !same(m_lineColor,	gfxObjects[i].getLineColor()) )
				m_lineColor = null;
			
			if( !same(m_lineThickness, gfxObjects[i].getLineThickness()) )
				m_lineThickness = null;
			
			if( !same(m_lineStyle, gfxObjects[i].getLineStyle()) )
				m_lineStyle = null;
            
			if( !same(m_roundness, gfxObjects[i].getRoundness()) )
				m_roundness = null;
            
			if( !same(m_shaded, gfxObjects[i].getShaded()) )
				m_shaded = null;  
            
			// These flags are AND-ed over all objects; a single object that is not roundable or
			// shadeable makes the merged flag false for good.
			if( m_roundable && !gfxObjects[i].isRoundable() )
				m_roundable = false;  
                      
			if( m_shadeable && !gfxObjects[i].isShadeable() )
				m_shadeable = false; 
            
		}
	}
	
	/**
	 * Null-tolerant equality: two nulls count as equal, and a null against a non-null counts as
	 * different.
	 */
	private static boolean same( Object a, Object b )
	{
		if( a==null )
			return b==null;
		else return (b!=null) && a.equals(b);
	}

	public AGraphicsBrush getFillBrush() 
	{
		return m_fillColor;
	}

	public void setFillBrush(AGraphicsBrush brush) 
	{
		m_fillColor = brush;
	}

	public Color getLineColor() 
	{
		return m_lineColor;
	}

	
	public void setLineColor(Color color) 
	{
		m_lineColor = color;
	}

	public Integer getLineStyle() 
	{
		return m_lineStyle;
	}

	public void setLineStyle(Integer style) 
	{
		m_lineStyle = style;
	}

	public Integer getLineThickness() 
	{
		return m_lineThickness;
	}
    
    public boolean isRoundable()
    {
        return m_roundable;
    }
    
    public boolean isShadeable()
    {
        return m_shadeable;
    }
	
	public void setLineThickness(Integer thickness) 
	{
		m_lineThickness = thickness;
	}

    public Integer getRoundness() 
    {
        return m_roundness;
    }

    public void setRoundness(Integer roundness) 
    {
        m_roundness = roundness;
    }
    
	public Boolean getShaded() 
	{
		return m_shaded;
	}
	
	public void setShaded(Boolean shaded) 
	{
		m_shaded = shaded;
	}
	
	/**
	 * Logs a message and returns null; callers get no locale from a merged object.
	 */
	public Locale getLocale()
	{
		ADebug.println("sollte nicht verwendet werden!");
		return null;
	}
	
	public void apply() 
	{
		ADebug.println("sollte nicht verwendet werden!");
	}
    
    /**
     * A merged object cannot be copied; any clone call throws.
     */
    public Object clone()
    {
        throw new UnsupportedOperationException();
    }
}
