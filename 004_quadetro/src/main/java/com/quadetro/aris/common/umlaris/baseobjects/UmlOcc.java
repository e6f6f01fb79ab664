/*
 * Abstract base for UML occurrence wrappers that keep an ARIS occurrence as their item. It
 * forwards reads and writes of line thickness and foreground colour to that occurrence through
 * getArisOcc, while subclasses supply the matching definition.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisOcc;

import java.awt.Color;

/**
 * Basisklasse für Ausprägungen mit UML kompatiblen Attributen.
 *
 * @see IArisOcc
 *
 */
public abstract class UmlOcc extends UmlArisModelElement
{
    /**
     * Konstruktor.
     *
     * @param item IArisItem
     * @param env Environment
     */
    protected UmlOcc ( IArisOcc item, IArisEnvironment env )
    {
        super(item,env);
    }

    public abstract UmlDefinition getDefinition();

    /**
     * @see IArisOcc#getLineThickness()
     */
    public int getLineThickness()
    {
        return getArisOcc().getLineThickness();
    }

    /**
     * @see IArisOcc#setLineThickness(int)
     */
    public void setLineThickness( int newThickness )
    {
        getArisOcc().setLineThickness(newThickness);
    }

    /**
     * @see IArisOcc#getForegroundColor()
     */
    public Color getForegroundColor()
    {
        return getArisOcc().getForegroundColor();
    }

    /**
     * @see IArisOcc#setForegroundColor(Color)
     */
    public void setForegroundColor( Color foregroundBrush )
    {
        getArisOcc().setForegroundColor(foregroundBrush);
    }

    /**
     * The cast holds because the constructor passes only an IArisOcc to the superclass as the
     * item.
     */
    public IArisOcc getArisOcc()
    {
        return (IArisOcc)getArisItem();
    }
}
