package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Definiert die Reichweite, in der das Hotspot-Topic erlaubt w&uuml;rde.
 * 
 * 
 */
public class HotspotLockInRange {

    /**
     * Der Radius der definierten Reichweite, in der das Hotspot-Topic aktiviert w&uml;rde.
     */
    protected int m_size;

    /**
     * Ruft die Standard-Konstruktir der Klasse {@link HotspotLockInRange}
     * mit dem Parameter der Reichweite auf.
     * 
     * @param size
     *            der Parameter der Reichweite.
     */
    public HotspotLockInRange(int size) {
        // The size is stored in pixels and converted to logical units per zoom level when a zone
        // is calculated.
        m_size = size;
    }

    /**
     * Berechnet die Grenze der Reichweite, in der das Hotspot-Topic aktiviert w&uml;rde.
     * 
     * @param objectBounds
     *            Grenze des Zielobjektes.
     * @param env
     *            aktueller {@link DesignerPane}.
     * @return die Zone der Reichweite.
     */
    public Rectangle calculateLockInRangeZone(Rectangle objectBounds,
                                              DesignerPane env) {
        return calculateLockInRangeZone(objectBounds, m_size, env);
    }

    /**
     * Pr&uuml;ft, ob ein Punkt in der Reichweite des Hotspot-Topics liegt.
     * 
     * @param p
     *            der Punkt, der gepr&uuml;ft wird.
     * @param objectBounds
     *            Grenze des Zielobjektes.
     * @param env
     *            aktueller {@link DesignerPane}.
     * @return <code>true</code>, wenn liegt ein Punkt in der der Reichweite des Hotspot-Topics;
     *         <code>false</code> sonst.
     */
    public boolean hitTest(Point p, Rectangle objectBounds, DesignerPane env) {
        // The zone is rebuilt on every call, so zoom changes take effect immediately.
        return hitTest(p, calculateLockInRangeZone(objectBounds, env));
    }

    /**
     * Liefert der Radius der Reichweite zur&uuml;ck.
     * 
     * @return der Radius der Reichweite.
     */
    public int getSize() {
        return m_size;
    }

    /**
     * Berechnet die Grenze der Reichweite, in der das Hotspot-Topic aktiviert w&uml;rde.
     * 
     * @param objectBounds
     *            Grenze des Zielobjektes.
     * @param rangeSize
     *            der Radius der definierten Reichweite, in der das Hotspot-Topic aktiviert w&uml;rde.
     * @param env
     *            aktueller {@link DesignerPane}.
     * @return die Zone der Reichweite.
     */
    protected Rectangle calculateLockInRangeZone(Rectangle objectBounds,
                                                 int rangeSize,
                                                 DesignerPane env) {

        // These are pixels per logical unit at the current zoom, taken separately for each axis.
        double scaleFactorX = env.convertLogUnitsToPixelX(1.0);
        double scaleFactorY = env.convertLogUnitsToPixelY(1.0);

        // This converts the pixel range to logical units. For example, size 10 at 0.5 pixels per
        // unit gives 20 units.
        double dx = rangeSize / scaleFactorX;
        double dy = rangeSize / scaleFactorY;

        // The object is grown by the range on every side. For example, (100,100,50,40) with 20
        // units becomes (80,80,90,80). The int casts truncate.
        Rectangle r = new Rectangle((int) (objectBounds.x - dx),
                                    (int) (objectBounds.y - dy),
                                    (int) (objectBounds.width + dx * 2),
                                    (int) (objectBounds.height + dy * 2));

        return r;
    }

    /**
     * Pr&uuml;ft, ob ein Punkt in der Reichweite des Hotspot-Topics liegt.
     * 
     * @param p
     *            der Punkt, der gepr&uuml;ft wird.
     * @param zoneToCheck
     *            die Zone der Reichweite.
     * @return <code>true</code>, wenn liegt ein Punkt in der der Reichweite des Hotspot-Topics;
     *         <code>false</code> sonst.
     */
    protected boolean hitTest(Point p, Rectangle zoneToCheck) {
        // This uses Rectangle.contains, so points on the right or bottom edge count as outside.
        return zoneToCheck.contains(p);
    }

}
