package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Iterator;

/**
 * Helferklasse für bewegliche Label
 */
public final class MoveableLabelUtilities
{
    private MoveableLabelUtilities()
    {
    }

    /**
     * Liefert true wenn das Label sichtbar ist. Ist der Wert des Labels leerString wird
     * das Label nicht in die BoundinRect dazugerechnet und zählt somit auch als nicht sichtbar.
     *
     * @param label das Label um dessen Sichbarkeit es geht
     * @return true wenn das Label sichtbar ist
     */
    public static boolean isLabelVisible(IUmlMoveableLabel label)
    {
        // A label whose visibility flag is off is invisible whatever its bounds are.
        if (!label.isVisible())
            return false;

        final Rectangle rect = label.getBoundingRect();

        // An empty bounding rect (zero or negative width or height), as with an empty label text,
        // also counts as invisible.
        if (rect.isEmpty())
            return false;

        return true;
    }

    /**
     * Setzt beim übergebenen Diagramm die LabelLocation von allen nicht sichtbaren beweglichen
     * Labels zurück.
     *
     * @param umlDiagram                das Diagramm in dem die PresentationElements auf die beweglichen Label
     *                                  überprüft werden sollen
     * @param aGraphics                 wird benötgt um den Layout neu zu berechnen
     */
    @SuppressWarnings("unchecked")
    public static void resetLabelLocationsOfInvsiblesMoveableLabels(IUmlDiagram umlDiagram, AGraphics aGraphics)
    {

        // Without graphics the layout cannot be recalculated, so no label location is reset at
        // all.
        if (aGraphics == null)
            return;

        final Iterator presEls = umlDiagram.getPresentationElements().iterator();
        while (presEls.hasNext())
        {
            final IUmlPresentationElement presEl = (IUmlPresentationElement)presEls.next();

            //Layout neuberechnen
            presEl.recalculateLayout(aGraphics);

            // The layout is recalculated for every element before its labels are checked,
            // including elements without moveable labels.
            Iterator labels = presEl.getMoveableLabels().iterator();
            while (labels.hasNext())
            {
                final IUmlMoveableLabel umlMLabel = (IUmlMoveableLabel) labels.next();

                //Rücksetzung der LabelLocation falls das Label nicht sichtbar und das LabelLocation User defined ist
                resetLocationIfInvisible(umlMLabel);
            }
        }
    }


    /**
     * Setzt beim übergebenem Label die LabelLocation zurück, wenn das Label nicht sichtbar ist aber die LabelLocation
     * User defined ist.
     *
     * @param       label        Label das überprüft werden soll
     */
    public static void resetLocationIfInvisible(IUmlMoveableLabel label)
    {
        // Both the visibility flag and the bounding rect are checked here. A location that is not
        // user defined is left alone.
        if (!isLabelVisible(label) && label.isLocationUserDefined())
            label.resetLocation();
    }

}
