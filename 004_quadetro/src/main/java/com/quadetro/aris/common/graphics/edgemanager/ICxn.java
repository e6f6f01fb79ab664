package com.quadetro.aris.common.graphics.edgemanager;

import com.quadetro.aris.common.basedesigner.core.IPointList;

import java.awt.Rectangle;

/**
 * Diese Klasse repraesentiert eine Kante, deren Layout vom AEdgeManager verwaltet wird.
 */
public interface ICxn extends IPointList
{
    /**
     * @return  den Eintrag der Kante in der Zorder-Liste des Diagramms. Dieser Wert bestimmt, welche
     *          Kanten vor anderen gezeichnet werden.
     */
    public int getZOrder();

    /**
     * @return  das umschließende Rechteck der Kante
     */
    public Rectangle getBoundingBox();

    /**
     * @return  den berechneten Zeichenpfad der Kante
     */
    public AGeneralPath getPath();

    /**
     * Setzt den Zeichenpfad der Kante
     *
     * @param path der Zeichenpfad der Kante
     */
    public void setPath(final AGeneralPath path);

    /**
     * @return  true, wenn die Kante orthogonal verlaeuft; anderenfalls false
     */
    public boolean isOrthogonal();
}
