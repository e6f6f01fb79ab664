/*
 * Describes a graphic object's fill brush, line color, style and thickness, roundness and shading,
 * each with a getter and setter, plus capability flags, a locale, apply and clone. Settings use
 * boxed types so a null can be passed and returned, which DefaultGfxObject uses for values that
 * differ between objects.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.util.Locale;

public interface IGfxObject 
{
	public abstract AGraphicsBrush getFillBrush();
	
	public abstract Boolean getShaded();
	
	public abstract Color getLineColor();
	
	public abstract Integer getLineStyle();
	
	public abstract Integer getLineThickness();
    
    /**
     * The capability flags are primitive, so unlike the settings they never carry a null.
     */
    public abstract boolean isRoundable();
    
    public abstract boolean isShadeable();
    
    public abstract Integer getRoundness();
	

	public abstract void setFillBrush( AGraphicsBrush brush );
	
	public abstract void setShaded( Boolean shaded );
	
	public abstract void setLineColor( Color color );
	
	public abstract void setLineStyle( Integer style );
	
	public abstract void setLineThickness( Integer thickness );
	
    public abstract void setRoundness( Integer roundness );
    

	public abstract Locale getLocale();
	public abstract void apply();
	public abstract Object clone();

}
