package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ Lane.
 */
public interface ILane extends IHasAttr, IHasModel, IHasModifiableGUID
{
    /** Liefert den Stift, der die Umrandung dieser Lane zeichnet. */
    public abstract APen getPen();
    
    /** Setzt den Stift, der die Umrandung dieser Lane zeichnen soll. */
    public abstract void setPen( APen pen ) throws AAOMException;
    
    /** Liefert den Pinsel, mit dem das Innere dieser Lane gezeichnet wird. */
    public abstract ABrush getBrush();

    /** Setzt den Pinsel, mit dem das Innere dieser Lane gezeichnet werden soll. */
    public abstract void setBrush( ABrush brush ) throws AAOMException;
    
    /** Liefert den Startrand dieser Lane. */
    public abstract int getStartBorder();

    /** Setzt den Startrand dieser Lane. */
    public abstract void setStartBorder( int startBorder ) throws AAOMException;

    /** Liefert den Endrand dieser Lane. */
    public abstract int getEndBorder();

    /** Setzt den Endrand dieser Lane. */
    public abstract void setEndBorder( int endBorder ) throws AAOMException;
    
    /** Liefert die Orientierung dieser Lane. */
    public short getOrientation();
}
