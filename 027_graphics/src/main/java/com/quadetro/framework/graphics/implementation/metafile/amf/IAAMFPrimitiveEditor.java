package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Interface zur Editierung von Metafile Primitiven
 * 
 */
public interface IAAMFPrimitiveEditor
{
    /**
     * Zeichnet das Objekt
     * @param g
     * @param at
     * @param backGroundPen
     * @param foreGroundPen
     * @param refreshStroke
     */
    public void drawTo(AGraphics g, AffineTransform at, AGraphicsBrush backGroundPen, AGraphicsPen foreGroundPen, boolean refreshStroke);

    /**
     * Gibt die Form des Objekts zurück
     */
    public Shape  getShape();
    
    /**
     * Gibt die Bounding Box des Objekts zurück
     */
    public Rectangle  getBoundingBox();
    
    /**
     * Setzt die Bounding Box des Objekts.
     * Evtl. wird das Objekt dabei skaliert etc. Dies hängt
     * von der Implementierung ab.
     * @param r
     */
    public void  setBoundingBox(Rectangle r);
    
    /**
     * Setzt die Position des Objekts
     * @param point
     */
    public void setPosition(Point point);
    
    
    /**
     * Verändert die Z-Position zum Object.
     * 
     * @return Die alte Z-Order
     */
    public int setZOrder(int iZOrder);
    
    /**
     * Ermittelt die aktuelle Z-Order des Objektes
     * @return int
     */
    public int getZOrder();
    
}
