package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte, die in den Occ-Hierarchien
 * koexistieren.
 */
public interface IZOrderable extends IHasModel
{
    /** Liefert die Z-Order des Objekts. */
    public int getZOrder();

    /**
     * Setting the z-order may fail with AAOMException.
     */
    public void setZOrder( int zOrder ) throws AAOMException;
}
