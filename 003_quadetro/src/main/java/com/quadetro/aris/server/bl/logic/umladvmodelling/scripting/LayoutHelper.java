/*
 * Static entry points that turn layout changes into lists of SetBoundsData and apply them together
 * through one BoundingRectSetter run. moveElements shifts elements by a fixed offset, and
 * adaptBoundsOnLanes uses it to shift lane contents horizontally after lanes have moved.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.LaneLayoutData;
import com.quadetro.aris.common.uml.utilities.LaneUtilities;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class LayoutHelper {

    private LayoutHelper() {
    }

    /**
     * @param elements
     *            All Elements, which should be moved.
     * @param deltaX
     * @param deltaY
     * @param moveEdgePoints
     *            <code>true</code> if all points of edges should be moved.
     * @throws UmlScriptingException
     */
    public static void moveElements(UmlDiagramImpl diagram, List<IUmlDiagramElement> elements, int deltaX, int deltaY,
            boolean moveEdgePoints) throws UmlScriptingException {

        ArrayList<SetBoundsData> setBoundsDatas = new ArrayList<SetBoundsData>();

        for (IUmlDiagramElement element : elements) {

            Rectangle currentBounds = element.getBoundingRect();
            // The offset is added while the size is kept; for example, (20,30,100,50) with deltaX
            // 5 and deltaY -10 becomes (25,20,100,50).
            Rectangle newBounds = new Rectangle(currentBounds.x + deltaX, currentBounds.y + deltaY, currentBounds.width,
                    currentBounds.height);

            setBoundsDatas.add(new SetBoundsData(element, newBounds));
        }

        // All moved elements go into a single setter run instead of one run each.
        setBoundingRect(diagram, setBoundsDatas, moveEdgePoints);
    }

    /**
     * @param diagram
     * @param sourceElement
     * @param moveEdgePoints
     *            <code>true</code> if the points of edges should be moved.
     * @throws UmlScriptingException
     */
    public static void setBoundingRect(UmlDiagramImpl diagram, SetBoundsData sourceElement, boolean moveEdgePoints)
            throws UmlScriptingException {

        List<SetBoundsData> setBoundsDatas = new ArrayList<SetBoundsData>();
        setBoundsDatas.add(sourceElement);

        setBoundingRect(diagram, setBoundsDatas, moveEdgePoints);

    }

    /**
     * @param diagram
     * @param setBoundsDatas
     * @param moveEdgePoints
     *            <code>true</code> if the points of edges should be moved.
     * @throws UmlScriptingException
     */
    public static void setBoundingRect(UmlDiagramImpl diagram, List<SetBoundsData> setBoundsDatas,
            boolean moveEdgePoints) throws UmlScriptingException {

        // The flag decides whether edge points are moved with their elements.
        new BoundingRectSetter(diagram, setBoundsDatas, moveEdgePoints).run();

    }

    public static void adaptBoundsOnLanes(UmlDiagramImpl diagram, LaneLayoutData originalData)
            throws UmlScriptingException {

        IUmlDiagram umlDiagram = diagram.getDiagram();

        for (IUmlLanePresentationElement lane : LaneUtilities.getLanesSorted(umlDiagram)) {

            List<IUmlDiagramElement> elementsInLane = originalData.getElementsInLane(lane);
            Rectangle originalLane = originalData.getLaneRect(lane);
            // Only a horizontal shift is applied. For example, a lane that moved from x=200 to
            // x=350 moves its elements by 150.
            int moveX = LaneUtilities.getLaneRect(lane).x - originalLane.x;

            // Edge points are not moved along with these shifted elements.
            moveElements(diagram, elementsInLane, moveX, 0, false);
        }

        List<IUmlDiagramElement> elementsNotInLane = originalData.getElementsNotInLane();
        Rectangle originalNoneLaneRect = originalData.getNoneLaneAreay();
        // Elements outside any lane follow the horizontal change of the area that holds no lanes.
        int moveX = LaneUtilities.getNoneLaneAreaRect(umlDiagram).x - originalNoneLaneRect.x;

        moveElements(diagram, elementsNotInLane, moveX, 0, false);
    }
}
