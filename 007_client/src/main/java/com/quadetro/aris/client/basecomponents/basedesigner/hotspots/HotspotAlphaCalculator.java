package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Zust&auml;ndig fuer die Berechnung des Transparenzwertes.
 * 
 * 
 */
public class HotspotAlphaCalculator {

    /**
     * Der Radius der Reichweite, in der das Hotspot-Topic aktiviert w&uml;rde.
     */
    int m_activeLockInRangeLen;

    /**
     * Der anfangliche Wert der Transparenz.
     */
    float m_initialAlpha;

    /**
     * Der Verkleinerungsfaktor der Transparenz.
     */
    float m_fadeRatio;

    /**
     * Ruft die Standard-Konstruktir der Klasse
     * {@link HotspotAlphaCalculator} mit den entsprechenden Parametern auf.
     * 
     * @param activeLockInRangeLen
     *            der Wert der Reichweite.
     * @param initialAlpha
     *            der anfangliche Wert der Transparenz.
     * @param fadeRatio
     *            der Verkleinerungsfaktor der Transparenz.
     */
    public HotspotAlphaCalculator(int activeLockInRangeLen,
                                  float initialAlpha,
                                  float fadeRatio) {
        // The values are stored unchecked. The fade computation divides by a zone derived from
        // range and ratio.
        this.m_activeLockInRangeLen = activeLockInRangeLen;
        this.m_initialAlpha = initialAlpha;
        this.m_fadeRatio = fadeRatio;
    }

    /**
     * Liefert den Wert der Transparenz zur&uuml;ck.
     * 
     * @param mousePoint
     *            der Betrachtungspunkt.
     * @param hotspotBounds
     *            die Grenzen des Hotspot-Topics.
     * @param hotptineractionZone
     *            die Zone in der die Maus-Interaktion mit dem Hotspot erlaubt.
     * @param designerPane
     *            der Hosting-{@link DesignerPane}.
     * @return der Wert der Transparenz.
     */
    public float calcAlpha(final Point mousePoint,
                           final Rectangle hotspotBounds,
                           Rectangle hotptineractionZone,
                           final DesignerPane designerPane) {
        // The distance is zero anywhere inside hotspotBounds, which gives full opacity there.
        float minimalDistance = calcMinimalDistance(hotspotBounds, mousePoint);

        float rv = calcAlpha(minimalDistance, designerPane);

        // Inside the interaction zone the result never falls below the initial alpha. Outside it,
        // the result is clamped to the range 0 to 1.
        if (hotptineractionZone.contains(mousePoint)) {
            rv = Math.max(rv, getInitialAlpha());
        } else {
            rv = RangeHelper.adjustToRange(0.0f, 1.0f, rv);
        }

        return rv;
    }

    private float calcAlpha(float minimalDistance, final DesignerPane pane) {

        final double scaleFactorX = pane.convertLogUnitsToPixelX(1.0);
        // The product is truncated to int. For example, 20 * 1.5 gives 30, while 10 * 0.55 gives
        // 5. A result of 0 leaves dx at zero as the divisor.
        final double incectiveZone = ((int) (m_activeLockInRangeLen * getFadeRatio()));

        // The zone is given in pixels. Dividing it by pixels per logical unit converts it to the
        // logical units of the distance.
        double dx = incectiveZone / scaleFactorX;

        // This is a linear fade from 1.0 at distance 0 to the initial alpha at distance dx. With
        // dx 30 and initial alpha 0.4, a distance of 15 gives 0.7. Beyond dx the value keeps
        // falling.
        float rv = minimalDistance
                * (float) ((getInitialAlpha() - 1.0f) / dx) + 1.0f;

        return rv;
    }

    private float calcMinimalDistance(Rectangle bounds, Point point) {
        Point nearestPoint = nearestPointOnRectangle(bounds, point);

        float result = 0;

        // A point inside the rectangle counts as distance 0, whatever the clamped nearest point
        // is.
        if (bounds.contains(point)) {
            result = 0;
        } else {
            result = (float) point.distance(nearestPoint);
        }

        return result;
    }

    private Point nearestPointOnRectangle(Rectangle rectangle, Point point) {
        Point topLeftShapePt = new Point(rectangle.x, rectangle.y);
        Point bottomRightSaphePt = new Point(rectangle.x + rectangle.width,
                                             rectangle.y + rectangle.height);

        // Each coordinate is clamped separately onto the rectangle's extent, which gives the
        // closest point on or in it.
        int pX = RangeHelper.adjustToRange(topLeftShapePt.x,
                                           bottomRightSaphePt.x,
                                           point.x);
        int pY = RangeHelper.adjustToRange(topLeftShapePt.y,
                                           bottomRightSaphePt.y,
                                           point.y);

        return new Point(pX, pY);
    }

    /**
     * Liefert der anfangliche Wert der Transparenz.
     * 
     * @return der anfangliche Wert der Transparenz .
     */
    protected float getInitialAlpha() {
        return m_initialAlpha;
    }

    /**
     * Liefert den Verkleinerungsfaktor.
     * 
     * @return der Verkleinerungsfaktor.
     */
    protected float getFadeRatio() {
        return m_fadeRatio;
    }

}
