package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

/**
 * Interface to test where it is possible to connect a node or edge.
 */
public interface IConnectorHandler 
    extends IDesignerPresentationHandler
{
    /**
     * Checks if a connection can be set between source and target.
     *
     * @param aSourceNode        The source node.
     * @param aPlacementStartPoint  The start point for new edge.
     * @param aPlacementEndPoint    The end point for new edge.
     *
     * @return  true, if connection is valid; otherwise false.
     */
    boolean canConnectPresentations(Presentation aSourceNode, Point aPlacementStartPoint, Point aPlacementEndPoint);

    /**
     * Get all visible possible edge types between a source presentation and a target element.
     *
     * After the start point was set an edge can connect to any point on the document.
     *
     * @param aSourceNode  the source
     * @param aStartPoint  the start point
     * @param aCurrentPoint  the current point
     * @return possible edges
     */
    IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation aSourceNode, Point aStartPoint, Point aCurrentPoint);

    /**
     * Get all possible edge types related to a element.
     *
     * @param anElement  the element
     * @param aSourceElement      <code>true</code> = searches the edge table for a source entry.
     * <code>false</code> = searches for a target entry.
     * @param aFollowObjectTypeHierarchyAndInheritance Some special types like tasks
     * are not regarded in edge connections.
     * They want to be a source and a target at the same time because we do not know how the service task is really used.
     * If <b>aFollowObjectTypeHierarchyAndInheritance==<code>true</code></b> then the node must have an entry for that.
     * If <b>aFollowObjectTypeHierarchyAndInheritance==<code>false</code></b> then the edge table entry must have an additional entry.
     * @return the edge types; is never null
     */
    IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo anElement, boolean aSourceElement,
                                            Boolean aFollowObjectTypeHierarchyAndInheritance);

    /**
     * Checks whether there is at least one edge type to connect the given element in the given direction (Source or
     * target) that is not either a main edge type or hidden or both. This method is used by connection tracker handler
     * to decide whether there is the backgroundtracker (circle around element, to show that the given element is connectable)
     * should be shown,
     *
     * @param anElement the element that should be checked for a connectable edge type.
     * @param aSourceElement <code>true</code> = check the element as source,
     * <code>false</code> = check the element as target
     * @return <code>true</code>, if element can be connected
     */
    boolean isAtLeastOneVisibleEdgeTypePossible(IElementMetaInfo anElement, boolean aSourceElement);

    /**
     * Is a new edge with the found type can start here.
     *
     * Callback operation to check if the target is valid.
     *
     * @param anEdgeType          the edge type.
     * @param aPoint              the position to check for a start point.
     * @param aMaxCountOfEdgePoints  the max number of edge points.
     * @param aDesignerPane       the pane where the edge will be connect.
     * @return <code>true</code> if edge can start here, otherwise <code>false</code>
     */
    boolean canStartEdgeHere(IEdgeMetaInfo anEdgeType, Point aPoint, int aMaxCountOfEdgePoints, DesignerPane aDesignerPane);

    /**
     * May this edge type glue to this point and element?
     *
     * @param anEdgeType    the edge type where canGlueEdgeHere is requested for.
     * @param aIsSource     <code>true</code> check for a source; otherwise check for a target.
     * @param aPoint        the current position of the mouse
     * @param aPresentation the presentation under the mouse position
     * @return It is a valid presentation for the edge type to glue it.
     */
    EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo anEdgeType, boolean aIsSource, Point aPoint,
                                         Presentation aPresentation);

    /**
     * Get the valid presentation from a source or target.
     *
     * Callback operation to get the valid presentation.
     *
     * @param aPresentation the presentation
     * @param aPoint        the current position of the mouse.
     * @return the presentation.
     */
    Presentation getPresentationForEdge(Presentation aPresentation, Point aPoint);
}
