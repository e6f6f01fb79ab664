package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

import java.awt.Point;

/**
 * Helferklasse für EdgePresentationElements, die von allen UML Diagrammen
 * genutzt werden kann
 *
 */
public class UmlEdgePresentationElementHelper
{
    private UmlEdgePresentationElementHelper()
    {
    }

    /**
     * Berechnet den mittleren Punkt des EdgePresentatonElements
     *
     * @param element IUmlEdgePresentationElement das untersucht wird
     * @return Point der sich genau in der Mitte des uebergebenen EdgePresentatonElements
     *             befindet
     */
    public static Point getMiddlePoint(IUmlEdgePresentationElement element)
    {
        Point result = null;

        final int inflexionPointsCount = element.getNumberOfInflexionPoints();

        // Integer division truncates. With four points, position is 2 and the middle lies between
        // points 1 and 2, so (10,0) and (21,5) give (15,2). With three points, the result is point
        // 1.
        if (inflexionPointsCount % 2 == 0)
        {
            // Wenn Anzahl der Inflexionspunkte gerade ist, dann berechnet man
            // den mittleren Punkt aus den Koordinaten der beiden mittleren
            // Inflexionspunkten
            final int position = inflexionPointsCount / 2;
            // Copies are made, so the returned point never shares an object with the element's own
            // points.
            final Point point1 = new Point(element.getInflexionPoint(position - 1));
            final Point point2 = new Point(element.getInflexionPoint(position));
            result = new Point((point1.x + point2.x)/2, (point1.y + point2.y)/2);
        }
        else
        {
            // Wenn Anzahl der Inflexionspunkte ungerade ist, dann ist der mittlere Inflexionspunkt,
            // der mittlere Punkt
            final int position = inflexionPointsCount / 2;

            result = new Point(element.getInflexionPoint(position));
        }

        return result;
    }

}
