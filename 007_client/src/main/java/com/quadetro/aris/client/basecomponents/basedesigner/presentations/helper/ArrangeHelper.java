/*
 * Provides static operations on a selection of designer presentations: aligning nodes to a shared
 * edge or center line, spacing nodes evenly along one axis, resizing nodes to the smallest or
 * largest width or height, snapping nodes and edge points to the grid, and rerouting edges. The
 * node operations build a new rectangle per node and pass it through augmentNodesToHandle, which
 * keeps a node only if the lane-cell check on its new bounds passes. setBoundingRects then applies
 * all kept rectangles at once inside one multiple command. Align, distribute and arrange call
 * before/after hooks on an optional IArrangePresentationsHandler, with the after call in a finally
 * block. Edge changes go through setEdgePoints, which also wraps its work in begin/finish multiple
 * command.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IArrangePresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.XPosComparator;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Arrange => arrange presentation whose relation to each other should be adjusted, but which are NOT within a
 * linearly escalating row like in Distribute
 * Distribute => equal spaces between nodes horizontally and/or vertically
 */
public abstract class ArrangeHelper {

    /**
     * Internal codes that getAlignmentCode maps Alignment values to; they select the branch in the
     * alignPresentations switch.
     */
    private static final int ALIGN_TOP         = 1;
    private static final int ALIGN_LEFT        = 2;
    private static final int ALIGN_RIGHT       = 3;
    private static final int ALIGN_BOTTOM      = 4;
    private static final int ALIGN_VERTICAL    = 5;
    private static final int ALIGN_HORIZONTAL  = 6;
    /**
     * Public minimum counts: alignment needs at least two movable nodes and distribution at least
     * three, since distribution divides by the count minus one.
     */
    public static final int ALIGN_MIN_PRESENTATION_NUM = 2;
    public static final int DISTRIBUTE_MIN_PRESENTATION_NUM = 3;
    
    /**
     * Internal codes that getArrangeCode maps Arrange values to; getTargetSize, arrangeSize and
     * canArrangePresentations switch on them.
     */
    private static final int ARRANGE_SIZE_MAX_HEIGHT = 1;
    private static final int ARRANGE_SIZE_MIN_HEIGHT = 2;
    private static final int ARRANGE_SIZE_MAX_WIDTH  = 3;
    private static final int ARRANGE_SIZE_MIN_WIDTH  = 4;
    /**
     * Minimum number of nodes that can be resized in the requested dimension before
     * canArrangePresentations reports true.
     */
    public static final int ARRANGE_MIN_PRESENTATION_NUM = 2;

    /**
     * @param presentations presentations to test for alignment
     * @return movable nodes being eligible for alignment test
     */
    public static NodePresentation[] getAligningPresentations(
            Presentation[] presentations ) {
        // Only the movable nodes among the input are considered; if there are fewer than two, the
        // shared empty node array is returned instead, so callers get either a usable set or
        // nothing.
        NodePresentation[] movables =
                MoveResizeHelper.getMoveablePresentations(presentations);
        return canAlignPresentationsImpl(movables) ? movables
                : DefaultValues.NO_NODE_PRESENTATIONS;
    }
    
    private static boolean canAlignPresentationsImpl(
            Presentation[] presentations ) {
        return ALIGN_MIN_PRESENTATION_NUM <= presentations.length;
    }

    /**
     * @param presentations presentations to test for alignment
     * @return whether the given presentations can be aligned
     */
    public static boolean canAlignPresentations(
            Presentation[] presentations ) {
        // getAligningPresentations already returns the empty array below the minimum, so this
        // second check is false exactly in that case.
        return canAlignPresentationsImpl(getAligningPresentations(presentations));
    }

    /**
     * Algorithm:
     *  First find out the bounding rect of all presentations.
     *  Then find out on which side each element needs to move so that it
     *  is aligned within the wanted position, e.g. for left alignment all
     *  elements need to move towards the left.
     * @param presentations presentations to align
     * @param alignment how shall elements connect, i.e. vertically or horizontally
     */
    public static void alignPresentations(
            Presentation[] presentations, Alignment alignment) {
        NodePresentation[] alignables = getAligningPresentations(presentations);
        // Here alignables is either empty or holds at least two nodes; an empty result ends the
        // call before any handler is notified.
        if( !canAlignPresentationsImpl(alignables) ) {
            return;
        }

        // The document, and with it the handler, lanes and pane, is taken from the first node;
        // every other node is treated as belonging to the same document.
        DesignerDocument designerDoc = alignables[0].getDesignerDocument();
        IArrangePresentationsHandler handler = getArrangePresentationsHandler( designerDoc );

        ArrayList<NodePresentation> nodesToHandle = new ArrayList<NodePresentation>(alignables.length);
        ArrayList<Rectangle> rectsToHandle = new ArrayList<Rectangle>(alignables.length);

        try {
            // The group bounds are computed once, before any node is moved, so every node aligns
            // against the original extent of the whole selection rather than against nodes moved
            // earlier in the loop.
            Rectangle r = PresentationHelper.getBoundingRect( alignables );
            // Integer division truncates: r.x = 100 and r.width = 301 give centerX = 250.
            int centerX = r.x + r.width / 2;
            int centerY = r.y + r.height / 2;
    
            int align = getAlignmentCode(alignment);
            
            if( null != handler ) {
                handler.beforeAlign(alignment);
            }
    
            for( NodePresentation element : alignables ) {
                Rectangle elementRect = PresentationHelper.getBoundingRect( element );
                // Lane cells are sampled from the node's current bounds before its rectangle is
                // changed, so augmentNodesToHandle can compare the lanes before and after the
                // move.
                ILaneCell[] oldLaneCells = evaluateLaneCellsBefore(designerDoc, element);

                // Only one coordinate changes per case. Example for RIGHT: r.x = 100, r.width =
                // 300, element width 50 gives x = 350, so its right edge lands on 400. For
                // VERTICAL, centerY = 200 and height 41 give y = 180, centering the node on the
                // group's horizontal middle line.
                switch( align ) {
                  case ALIGN_TOP:      elementRect.y = r.y; break;
                  case ALIGN_LEFT:     elementRect.x = r.x; break;
                  case ALIGN_RIGHT:    elementRect.x = r.x + r.width - elementRect.width; break;
                  case ALIGN_BOTTOM:   elementRect.y = r.y + r.height - elementRect.height; break;
                  case ALIGN_VERTICAL: elementRect.y = centerY - elementRect.height / 2; break;
                  case ALIGN_HORIZONTAL: elementRect.x = centerX - elementRect.width / 2; break;
                  default:             break;
                }
                
                // The node is kept only if its new bounds pass the lane-cell check; rejected nodes
                // are left where they are.
                augmentNodesToHandle(designerDoc, oldLaneCells, nodesToHandle, rectsToHandle, element, elementRect);
            }
    
            // All kept nodes are resized in one multiple command instead of one command per node.
            setBoundingRects(designerDoc.getDesignerPane(), nodesToHandle, rectsToHandle);
        } finally {
            // afterAlign runs whenever the try block is left, including after an exception, so the
            // handler always gets its closing call.
            if( null != handler ) {
                handler.afterAlign(alignment);
            }
        }
    }

    /**
     * @param presentations presentations to test for distribution
     * @return movable nodes being eligible for distribution
     */
    public static NodePresentation[] getDistributingPresentations(
            Presentation[] presentations ) {
        NodePresentation[] movables =
            MoveResizeHelper.getMoveablePresentations(presentations);
        // Same filtering as for alignment, but with a minimum of three nodes.
        return canDistributePresentationsImpl(movables) ? movables
                : DefaultValues.NO_NODE_PRESENTATIONS;
    }
    
    private static boolean canDistributePresentationsImpl(
            Presentation[] presentations ) {
        return DISTRIBUTE_MIN_PRESENTATION_NUM <= presentations.length;
    }

    /**
     * @param presentations
     * @return whether given arrays contains enough moveables to distribute
     */
    public static boolean canDistributePresentations( Presentation[] presentations ) {
        // Returns false exactly when getDistributingPresentations fell back to the empty array.
        return canDistributePresentationsImpl(getDistributingPresentations(presentations));
    }

    /**
     * Algorithm:
     *  The elements are sorted by their position in the distribution direction.
     *  The topmost/leftmost element doesn't move, every following element is
     *  placed relative to its predecessor using the computed gap.
     * @param presentations presentations to align
     */
    public static void distributePresentations(
            DesignerDocument designerDoc,
            Presentation[] presentations,
            Distribution distribute) {
        NodePresentation[] alignables = getDistributingPresentations(presentations);
        // The private overload relies on having at least three nodes, so it is only entered when
        // that holds.
        if( canDistributePresentationsImpl(alignables) ) {
            distributePresentations(designerDoc, alignables, distribute);
        }
    }
            
    /**
     * @param alignables presentations to align
     */
    private static void distributePresentations(
            DesignerDocument designerDoc, NodePresentation[] alignables, Distribution distribute) {
        // countToArrange is at least three here, so the divisions by countToArrange - 1 below
        // never divide by zero.
        int countToArrange = alignables.length;
        Rectangle groupElementRect = PresentationHelper.getBoundingRect( alignables );
        int availableSpace = 0;
        boolean horizontal = Distribution.HORIZONTAL == distribute;
        IArrangePresentationsHandler handler = getArrangePresentationsHandler( designerDoc );
        try {
            if( null != handler ) {
                handler.beforeDistribute(distribute);
            }
    
            // availableSpace ends up as the summed extent of all nodes along the distribution
            // axis, even though its name suggests free space.
            for( int i = 0; i < countToArrange; i++ ) {
                if( horizontal ) {
                    availableSpace += alignables[i].getBoundingRect().width;
                } else {
                    availableSpace += alignables[i].getBoundingRect().height;
                }
            }
    
            boolean overlapping;
            int distanceToUse;
            if( horizontal ) {
                // Overlapping means the nodes together are wider than the group bounds, so no
                // non-negative gap fits between them; in that case left edges are stepped evenly
                // instead of gaps between right and left edges.
                overlapping = groupElementRect.width < availableSpace;
                if( overlapping ) {
                    int lastElementWidth = getLastSorted(alignables, XPosComparator.getInstance()).getBoundingRect().width;
                    // In the overlapping case left edges step by an even distance. The width
                    // subtracted is that of the node that comes last after sorting by position.
                    // Example: group width 300, that width 60, four nodes: (300 -
                    // 60) / 3 = 80, so left edges sit at x, x+80, x+160, x+240. The division is on
                    // ints and truncates before doubleToInt sees the result.
                    distanceToUse = MathHelper.doubleToInt(
                            (groupElementRect.width - lastElementWidth) / (countToArrange - 1) );
                } else {
                    // Example without overlap: group width 400, summed widths 250, four nodes give
                    // a gap of (400 - 250) / 3 = 50.
                    distanceToUse = getDistributionGap(groupElementRect.width, availableSpace, countToArrange, designerDoc);
                }
            } else {
                // The vertical branch mirrors the horizontal one, using heights, top edges and the
                // Y-position order.
                overlapping = groupElementRect.height < availableSpace;
                if( overlapping ) {
                    int lastElementHeight = getLastSorted(alignables, YPosComparator.getInstance()).getBoundingRect().height;
                    distanceToUse = MathHelper.doubleToInt(
                            (groupElementRect.height - lastElementHeight) / (countToArrange - 1) );
                } else {
                    distanceToUse = getDistributionGap(groupElementRect.height, availableSpace, countToArrange, designerDoc);
                }
            }
            
            // copy all elements and sort them
            ArrayList<NodePresentation> elements = new ArrayList<NodePresentation>(countToArrange);

            CollectionHelper.setArray( elements, PresentationKind.NODE.getPresentationClass(), alignables );
            Comparator<Presentation> c = null;
            if( horizontal ) {
                c = XPosComparator.getInstance();
            } else {
                c = YPosComparator.getInstance();
            }
            // Collections.sort is stable, so nodes at equal positions keep their order from the
            // input array.
            Collections.sort(elements, c);
    
            ArrayList<NodePresentation> nodesToHandle = new ArrayList<NodePresentation>(elements.size());
            ArrayList<Rectangle> rectsToHandle = new ArrayList<Rectangle>(elements.size());
            
            NodePresentation previousElement = null;
            Rectangle previousRect = null;

            // The first node in sorted order keeps its current rectangle and is added directly,
            // without a lane check; it anchors the chain the other nodes are placed along.
            previousElement = elements.get( 0 );
            previousRect = previousElement.getBoundingRect();
            nodesToHandle.add(previousElement);
            rectsToHandle.add(previousRect);
            
            // Each node is placed from the rectangle just computed for its predecessor, so
            // positions build on each other rather than on the original layout.
            for( int i = 1; i < elements.size(); i++ ) {
                NodePresentation element = elements.get( i );
                Rectangle elementRect = element.getBoundingRect();
                ILaneCell[] oldLaneCells = evaluateLaneCellsBefore(designerDoc, element);
                // overlapping elements are spaced by their left/top edges
                if( horizontal ) {
                    if( overlapping ) {
                        elementRect.x = previousRect.x + distanceToUse;
                    } else {
                        // Example: predecessor at x = 100 with width 80 and a gap of 50 puts this
                        // node at x = 230.
                        elementRect.x = previousRect.x + previousRect.width + distanceToUse;
                    }
                } else {
                    if( overlapping ) {
                        elementRect.y = previousRect.y + distanceToUse;
                    } else {
                        elementRect.y = previousRect.y + previousRect.height + distanceToUse;
                    }
                }

                augmentNodesToHandle(designerDoc, oldLaneCells, nodesToHandle, rectsToHandle, element, elementRect);
                previousElement = element;
                previousRect = elementRect;
            }
            
            // All new rectangles, including the unchanged first one, are applied in one grouped
            // call.
            setBoundingRects( designerDoc.getDesignerPane(), nodesToHandle, rectsToHandle );
    
        } finally {
            // Paired with beforeDistribute and run even if distribution throws.
            if( null != handler ) {
                handler.afterDistribute(distribute);
            }
        }
    }
    
    /**
     * Sorts a clone so the caller's array keeps its order, then returns the node that sorts last
     * under the comparator.
     */
    private static NodePresentation getLastSorted(NodePresentation[] nodes, Comparator<Presentation> c) {
        NodePresentation[] sorted = nodes.clone();
        Arrays.sort(sorted, c);
        return sorted[sorted.length - 1];
    }

    /**
     * Computes the gap between arranged objects that preserves the even-distance principle.
     * Falls back to the grid size if the computed gap is negative.
     */
    private static int getDistributionGap(int groupWidth, int availableSpace, int countObjects, DesignerDocument designerDocument) {
        // Integer division truncates: (400 - 250) / 3 = 50, and (401 - 250) / 3 = 50 as well. A
        // negative result is replaced with the grid size from the document's grid layer handler.
        int gap = (groupWidth - availableSpace) / (countObjects - 1);
        if (gap < 0) {
            gap = GridLayerHelper.getSizeSafe(GridLayerHelper.getGridLayerHandler(designerDocument.getDesignerPane(), true));
        }
        return gap;
    }

    /**
     * @param presentations presentations to test for alignment
     * @param arrange how shall elements connect, i.e. vertically or horizontally
     * @return whether the given presentations can be arranged
     */
    public static boolean canArrangePresentations(
            Presentation[] presentations, Arrange arrange ) {
        // Counts the nodes that can change the targeted dimension: nodes with resize operation
        // NONE never count, WIDTH-only nodes are skipped for height arranges and HEIGHT-only nodes
        // for width arranges.
        int resizeable = 0;
        int code = getArrangeCode( arrange );
        for (Presentation object : presentations) {
            ResizeOperation resizeOp = MoveResizeHelper.getResizeOperation(object);
            if( ResizeOperation.NONE != resizeOp ) {
                switch( code ) {
                    case ARRANGE_SIZE_MIN_HEIGHT:
                    case ARRANGE_SIZE_MAX_HEIGHT:
                       if( ResizeOperation.WIDTH == resizeOp ) {
                           continue;
                       }
                       break;
    
                    case ARRANGE_SIZE_MIN_WIDTH:
                    case ARRANGE_SIZE_MAX_WIDTH:
                        if( ResizeOperation.HEIGHT == resizeOp ) {
                            continue;
                        }
                        break;
                }
                    
                resizeable++;
            }
        }
        return ARRANGE_MIN_PRESENTATION_NUM <= resizeable;
    }

    /**
     * @param designerDoc
     * @param presentations
     * @param arrange
     */
    public static void arrangeSize( DesignerDocument designerDoc, Presentation[] presentations, Arrange arrange ) {
        // An empty selection returns before the handler hooks are called.
        if(0 == presentations.length ) {
            return;
        }
        int code = getArrangeCode( arrange );
        // getTargetSize returns -1 when no node is present, which ends the call before the handler
        // is notified.
        int targetDim = getTargetSize(presentations, code);
        
        if( 0 > targetDim ) {
            return;
        }
        
        IArrangePresentationsHandler handler = getArrangePresentationsHandler( designerDoc );

        ArrayList<NodePresentation> nodesToHandle = new ArrayList<NodePresentation>(presentations.length);
        ArrayList<Rectangle> rectsToHandle = new ArrayList<Rectangle>(presentations.length);

        try {
            if( null != handler ) {
                handler.beforeArrange(arrange);
            }

            for( Presentation object : presentations ) {
                ResizeOperation resizeOp = MoveResizeHelper.getResizeOperation(object);
                // The cast below relies on every presentation whose resize operation is not NONE
                // being a NodePresentation.
                if( ResizeOperation.NONE == resizeOp ) {
                    continue;
                }
                NodePresentation objPres = (NodePresentation) object;
                Rectangle rect = objPres.getBoundingRect();
                // Lane cells are sampled before resizing, for the comparison in
                // augmentNodesToHandle.
                ILaneCell[] oldLaneCells = evaluateLaneCellsBefore(designerDoc, objPres);
                double ratio;
                int max;
                switch( code ) {
                    case ARRANGE_SIZE_MIN_HEIGHT:
                    case ARRANGE_SIZE_MAX_HEIGHT:
                        if( ResizeOperation.WIDTH == resizeOp ) {
                            // continue skips grid alignment and collection too, so a WIDTH-only
                            // node stays completely unchanged under a height arrange.
                            continue;
                        }
                        if( ResizeOperation.PROPORTIONAL == resizeOp ) {
                            // targetDim is an int divided by a double, so the ratio keeps its
                            // fraction. Example: target height 100, rect 50x40: ratio 2.5, new
                            // width 125; x moves by -(75 / 2) = -37 and y by -30, so the node
                            // grows around its center.
                            ratio = targetDim / rect.getHeight();
                            max = (int) (rect.width * ratio);
                            rect.setBounds(rect.x - (max - rect.width) / 2, rect.y - (targetDim - rect.height) / 2, max, targetDim);
                        } else {
                            rect.setBounds(rect.x, rect.y - (targetDim - rect.height) / 2, rect.width, targetDim);
                        }
                        // Only the max variants move the rectangle back down when centering pushed
                        // its top above 0, setting y to 0.
                        if( ARRANGE_SIZE_MAX_HEIGHT == code && 0 > rect.y ) {
                            rect.translate(0, -rect.y);
                        }
                        break;

                    case ARRANGE_SIZE_MIN_WIDTH:
                    case ARRANGE_SIZE_MAX_WIDTH:
                        if( ResizeOperation.HEIGHT == resizeOp ) {
                            continue;
                        }
                        if( ResizeOperation.PROPORTIONAL == resizeOp ) {
                            ratio = targetDim / rect.getWidth();
                            max = (int) (rect.height * ratio);
                            // Width case mirrors the height case: example target width 120 on a
                            // 60x30 proportional node gives ratio 2, height 60, x moved by -30 and
                            // y by -15.
                            rect.setBounds(rect.x - (targetDim - rect.width) / 2, rect.y - (max - rect.height) / 2, targetDim, max);
                        } else {
                            rect.setBounds(rect.x - (targetDim - rect.width) / 2, rect.y, targetDim, rect.height);
                        }
                        if( ARRANGE_SIZE_MAX_WIDTH == code && 0 > rect.x ) {
                            rect.translate(-rect.x, 0);
                        }
                        break;
                }
                // The resized rectangle is snapped to the grid before the lane check, so the check
                // sees the final bounds.
                GridLayerHelper.alignRectangleToGrid(designerDoc.getDesignerPane(), objPres, rect);
                
                augmentNodesToHandle(designerDoc, oldLaneCells, nodesToHandle, rectsToHandle, objPres, rect);
            }

            setBoundingRects( designerDoc.getDesignerPane(), nodesToHandle, rectsToHandle );

        } finally {
            if( null != handler ) {
                handler.afterArrange(arrange);
            }
        }
    }

    /**
     * @return the target size for the given arrange code, or -1 if there is no node
     */
    private static int getTargetSize( Presentation[] presentations, int code ) {
        // Max searches start at 0 and min searches at Integer.MAX_VALUE, so the first node always
        // replaces the start value.
        int targetDim = ARRANGE_SIZE_MAX_WIDTH == code || ARRANGE_SIZE_MAX_HEIGHT == code
                ? 0
                : Integer.MAX_VALUE;
        boolean found = false;
        // Every node contributes, including nodes that cannot be resized; non-node presentations
        // are ignored.
        for( Presentation object : presentations ) {
            if( !(object instanceof NodePresentation) ) {
                continue;
            }
            found = true;
            NodePresentation objPres = (NodePresentation) object;
            Rectangle rect = objPres.getBoundingRect();
            switch( code ) {
                case ARRANGE_SIZE_MIN_HEIGHT:
                    targetDim = Math.min(targetDim, rect.height);
                    break;
                case ARRANGE_SIZE_MIN_WIDTH:
                    targetDim = Math.min(targetDim, rect.width);
                    break;
                case ARRANGE_SIZE_MAX_HEIGHT:
                      targetDim = Math.max(targetDim, rect.height);
                      break;
                case ARRANGE_SIZE_MAX_WIDTH:
                    targetDim = Math.max(targetDim, rect.width);
                    break;
            }
        }
        // -1 marks "no node found"; callers treat any negative value as nothing to do.
        return found ? targetDim : -1;
    }

    /**
     * @param presentations presentations to test for alignment
     * @return whether the given presentations can be aligned
     */
    public static boolean canAlignPresentationsToGrid( Presentation[] presentations ) {
        // Returns true at the first edge or the first movable presentation; an empty array gives
        // false.
        for( Presentation object : presentations ) {
            if( object instanceof EdgePresentation ) {
                return true;
            }
            if( MoveResizeHelper.canMove(object) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Algorithm:
     *  For each presentation call the implementation to align it to the nearest
     *  position on the grid. For edges do something equivalent.
     * @param presentations presentations to align
     */
    public static void alignPresentationsToGrid( Presentation[] presentations ) {
        if( 0 < presentations.length ) {
            // The pane is taken from the first presentation; without a grid layer handler nothing
            // happens at all.
            DesignerPane designerPane = presentations[0].getDesignerPane();
            IGridLayerHandler gridHandler = GridLayerHelper.getGridLayerHandler(designerPane, true);
            if( null != gridHandler ) {
                // The outer multiple command encloses the nested begin/finish pairs of
                // setBoundingRects and setEdgePoints, so node and edge changes are grouped
                // together.
                beginMultipleCommand(designerPane);
                // Nodes are realigned before edges, so the edge pass runs after the node bounds
                // have been set.
                realignNodesToGrid(presentations, designerPane);
                realignEdgesToGrid(presentations, designerPane, gridHandler);
                finishMultipleCommand(designerPane);
            }
        }
    }
    
    /**
     * @param presentations presentations to align
     * @param designerPane
     */
    private static void realignNodesToGrid( Presentation[] presentations, DesignerPane designerPane ) {
        NodePresentation[] nodes = MoveResizeHelper.getMoveablePresentations(presentations);
        if(nodes.length == 0)
            return;
        
        DesignerDocument doc = designerPane.getDesignerDocument();
        ArrayList<NodePresentation> nodesToHandle = new ArrayList<NodePresentation>(nodes.length);
        ArrayList<Rectangle> rectsToHandle = new ArrayList<Rectangle>(nodes.length);
        for( int i = 0, max = nodes.length; i < max; i++ ) {
            Rectangle oldBounds = nodes[i].getBoundingRect();
            ILaneCell[] oldLaneCells = evaluateLaneCellsBefore(doc, nodes[i]);

            // alignRectangleToGrid is expected to adjust oldBounds in place; the same object is
            // then passed on as the new bounds.
            GridLayerHelper.alignRectangleToGrid(designerPane, nodes[i], oldBounds);

            augmentNodesToHandle(doc, oldLaneCells, nodesToHandle, rectsToHandle, nodes[i], oldBounds);
        }
        setBoundingRects(designerPane, nodesToHandle, rectsToHandle);
    }
    
    /**
     * @param presentations presentations to align
     * @param designerPane
     * @param gridHandler
     */
    private static void realignEdgesToGrid(Presentation[] presentations, DesignerPane designerPane, IGridLayerHandler gridHandler) {
        EdgePresentation[] edges = PresentationHelper.getEdgePresentations(presentations);

        int edgeLength = edges.length;
        if(edgeLength == 0)
            return;

        // The original points are kept separately because segment directions are read from the old
        // path while the new path is being rewritten.
        Point[][] oldPoints = new Point[edgeLength][];
        Point[][] newPoints = new Point[edgeLength][];

        for(int i = 0; i < edgeLength; ++i){
            oldPoints[i] = edges[i].getPoints();
            newPoints[i] = GeometryHelper.copyPointArray(oldPoints[i], true);            
        }

        for(int i = 0; i < edgeLength; ++i){
            Point[] edgeOldPos = oldPoints[i];
            Point[] edgeNewPos = newPoints[i];
            EdgePresentation edge = edges[i];

            // The source end is replaced first, and the updated array is passed when the target
            // anchor is searched, so the target search already sees the new start point.
            edgeNewPos[0] = findNearestAnchorPoint( edge.getSource(), edge.getMetaInfo(), edgeNewPos, edgeNewPos[0], true, true );
            edgeNewPos[edgeNewPos.length-1] = findNearestAnchorPoint( edge.getTarget(), edge.getMetaInfo(), edgeNewPos, edgeNewPos[edgeNewPos.length-1], false, true);

            if(edge.getEdgeHandler().isOrthogonal()){
                // A two-point orthogonal edge is only reshaped if its original segment was
                // diagonal; the orientation comes from the relative position of source and target.
                if(2 == edgeNewPos.length){
                    if(isDiagonal(edgeOldPos[0], edgeOldPos[1]))
                        LineCalculationUtilities.interpolatePoints(edgeNewPos, isVertical(edge));
                }else{
                    // Inner points 1 to n-3 follow the direction of the original segment leading
                    // into them: after a horizontal segment x is snapped and y copied from the
                    // previous new point, otherwise the reverse, so each segment stays
                    // axis-parallel.
                    for(int i1 = 1, length = edgeNewPos.length - 2; i1 < length; ++i1){
                        if(isHorizontal(edgeOldPos[i1 - 1], edgeOldPos[i1])){
                            edgeNewPos[i1].x = gridHandler.snapToGrid(edge, edgeNewPos[i1].x);
                            edgeNewPos[i1].y = edgeNewPos[i1 - 1].y;
                        }else{
                            edgeNewPos[i1].x = edgeNewPos[i1 - 1].x;
                            edgeNewPos[i1].y = gridHandler.snapToGrid(edge, edgeNewPos[i1].y);
                        }
                    }

                    // Point n-2 is recomputed from the last point and point n-3 to keep the final
                    // two segments orthogonal. With five points, the loop fixes points 1 and 2 and
                    // this line sets point 3; with three points the loop does nothing and point 1
                    // is set here.
                    edgeNewPos[edgeNewPos.length-2] = LineCalculationUtilities.getAngledMiddlePoint(edgeNewPos[edgeNewPos.length-1], edgeNewPos[edgeNewPos.length-3], isVertical(edgeOldPos[edgeOldPos.length-1], edgeOldPos[edgeOldPos.length-2]));
                }
            }else{
                // For non-orthogonal edges only the inner bend points are snapped; both ends keep
                // their anchor positions.
                for(int i1 = 1, length = edgeNewPos.length-1; i1 < length; ++i1)
                    GridLayerHelper.snapToGrid(designerPane, edge, edgeNewPos[i1]);
            }
        }

        setEdgePoints(designerPane, edges, newPoints);
    }

    /**
     * Returns true when the node centers are further apart in x than in y. Example: centers (0,0)
     * and (100,20) give 20 < 100, so true.
     */
    private static boolean isVertical(EdgePresentation edge){
        final Rectangle boundsSource = PresentationHelper.getBoundingRect(edge.getSource());
        final Rectangle boundsTarget = PresentationHelper.getBoundingRect(edge.getTarget());

        return Math.abs(boundsSource.getCenterY() - boundsTarget.getCenterY()) < Math.abs(boundsSource.getCenterX() - boundsTarget.getCenterX());
    }

    private static boolean isVertical(Point2D p0, Point2D p1){
        return GeometryHelper.isVertical(p0, p1);
    }

    private static boolean isHorizontal(Point2D p0, Point2D p1){
        return GeometryHelper.isHorizontal(p0, p1);
    }

    private static boolean isDiagonal(Point2D p0, Point2D p1){
        return GeometryHelper.isDiagonal(p0, p1);
    }

    private static Point findNearestAnchorPoint(Presentation presentation, IEdgeMetaInfo metaInfo, Point[] pointsAlreadyRealigned, Point candidatePoint, boolean isSource, boolean preferSnappedPoint) {
        // The two extra arguments of AnchorPointHelper are always passed as null here.
        return AnchorPointHelper.findNearestAnchorPoint(presentation, metaInfo, pointsAlreadyRealigned, candidatePoint, null, null, isSource, preferSnappedPoint);
    }

    /**
     * Algorithm:
     *  Get all edge presentations and call method to recalculate each one.
     * @param presentations
     */
    public static void realignEdges( Presentation[] presentations ) {
        // pane is null only for an empty selection, and then there are no edges, so setEdgePoints
        // is never reached with a null pane.
        DesignerPane pane = (0 < presentations.length) ? presentations[0].getDesignerPane() : null;
        EdgePresentation[] edges = PresentationHelper.getEdgePresentations(presentations);
        Point[][] newEdgePoints = new Point[edges.length][];
        // let all objects figure out their expected points outside of the undo block
        for( int index = 0; index < edges.length; index++ ) {
            // New paths are computed before setEdgePoints opens its multiple command, as the
            // comment above says.
            newEdgePoints[index] = getNewPath(edges[index]);
        }
        if( 0 < edges.length ) {
            setEdgePoints(pane, edges, newEdgePoints);
        }
    }

    public static Point[] getNewPath(EdgePresentation edge){
        if(edge.getEdgeHandler().isOrthogonal()){
            Point[] currentPoints = edge.getPoints();
            // An orthogonal two-point edge whose ends lie less than 3 units apart is returned
            // unchanged, using the edge's own point array.
            if(currentPoints.length == 2 && currentPoints[0].distance(currentPoints[1])<3.0){
                return currentPoints;
            }else{
                ArrayList<Point> newPoints = new ArrayList<Point>();
                newPoints.add(edge.getAnchorPoint(true));
                Point endPoint = edge.getAnchorPoint(false);
                // The route is seeded with the source anchor, and LineCalculator builds the
                // orthogonal path through to the target anchor.
                return GeometryHelper.toPointArray(LineCalculator.calcNewOrthogonalLinePoints(newPoints, edge.getSource(), edge.getTarget(), endPoint, true, edge.getDesignerPane(), edge.getMetaInfo()));
            }
        }else{
            // A non-orthogonal edge is reduced to a straight line between its two anchors, so any
            // bend points are dropped.
            return new Point[]{edge.getAnchorPoint(true), edge.getAnchorPoint(false)};
        }
    }

    /**
     * Every beginMultipleCommand in this class is followed by finishMultipleCommand on the same
     * pane's command controller.
     */
    private static void beginMultipleCommand(DesignerPane pane) {
        pane.getDesignerDocument().getCommandController().beginMultipleCommand();
    }

    private static void finishMultipleCommand(DesignerPane pane) {
        pane.getDesignerDocument().getCommandController().finishMultipleCommand();
    }

    /**
     * Any value not matched, including null, falls through to ALIGN_HORIZONTAL.
     */
    private static int getAlignmentCode(Alignment alignment) {
        int arrangeCode;

        if( alignment == Alignment.TOP) {
            arrangeCode = ALIGN_TOP;
        } else if( alignment == Alignment.LEFT ) {
            arrangeCode = ALIGN_LEFT;
        } else if( alignment == Alignment.RIGHT ) {
            arrangeCode = ALIGN_RIGHT;
        } else if( alignment == Alignment.BOTTOM ) {
            arrangeCode = ALIGN_BOTTOM;
        } else if( alignment == Alignment.VERTICAL ) {
            arrangeCode = ALIGN_VERTICAL;
        } else {
            arrangeCode = ALIGN_HORIZONTAL; 
        }

        return arrangeCode;
    }

    /**
     * Any value not matched, including null, falls through to ARRANGE_SIZE_MAX_WIDTH.
     */
    private static int getArrangeCode(Arrange arrange) {
        if( arrange == Arrange.SIZE_MIN_HEIGHT ) {
            return ARRANGE_SIZE_MIN_HEIGHT;
        } else if( arrange == Arrange.SIZE_MAX_HEIGHT ) {
            return ARRANGE_SIZE_MAX_HEIGHT;
        } else if( arrange == Arrange.SIZE_MIN_WIDTH ) {
            return ARRANGE_SIZE_MIN_WIDTH;
        } else {
            return ARRANGE_SIZE_MAX_WIDTH ;
        }
    }

    private static void setBoundingRects(
            DesignerPane designerPane,
            ArrayList<NodePresentation> nodesToHandle,
            ArrayList<Rectangle> rectsToHandle) {
        // The two lists are parallel, with entry i of rectsToHandle being the new bounds of entry
        // i of nodesToHandle; nothing is done if either list is empty.
        if(nodesToHandle.size() == 0 || rectsToHandle.size() == 0){
            return;
        }

        NodePresentation[] nodePresArray = PresentationHelper.toNodeArray(nodesToHandle);
        Rectangle[] rectsArray = GeometryHelper.toRectangleArray(rectsToHandle);
        beginMultipleCommand(designerPane);
        MoveResizeHelper.setBoundingRect(nodePresArray, rectsArray, false, null, true, null);
        finishMultipleCommand(designerPane);
    }

    private static void setEdgePoints(
            DesignerPane designerPane, EdgePresentation[] oldPresentations, Point[][] newPoints) {
        // Returns early when there are no edges, so no empty multiple command is opened.
        if(oldPresentations.length == 0 || newPoints.length == 0){
            return;
        }

        beginMultipleCommand(designerPane);
        MoveResizeHelper.setEdgePoints(oldPresentations, newPoints, true);
        finishMultipleCommand(designerPane);
    }

    private static boolean areLanesAvailable(DesignerDocument designerDoc) {
        return LaneHelper.areLanesAvailable(designerDoc);
    }

    private static boolean needLaneCell(NodePresentation object) {
        return LaneCellHelper.needLaneCell(object);
    }

    private static boolean needNoLaneCellButAdapt(NodePresentation object) {
        return LaneCellHelper.needNoLaneCellButAdapt(object);
    }

    /**
     * Returns null unless lanes exist and the node needs a lane cell. That is the same condition
     * under which augmentNodesToHandle reads the result, so it is never read as null there.
     */
    private static ILaneCell[] evaluateLaneCellsBefore(DesignerDocument designerDoc, NodePresentation nodePresentation) {
        ILaneCell[] result = null;
        if ( areLanesAvailable(designerDoc) && needLaneCell(nodePresentation)) {
            result = getLaneCells(designerDoc, nodePresentation.getBoundingRect());
        }
        return result;
    }

    private static void augmentNodesToHandle(DesignerDocument designerDoc, ILaneCell[] oldLaneCells,
            ArrayList<NodePresentation> nodesToHandle, ArrayList<Rectangle> rectsToHandle,
            NodePresentation object, Rectangle bounds) {
        boolean shouldAdd = true;

        boolean objectNeedsNoLaneCellButAdapt = needNoLaneCellButAdapt(object);
        // New lane cells are only computed when lanes exist and the node either needs a lane cell
        // or must adapt without one; otherwise the node is always kept.
        boolean evaluateNewLaneCells = areLanesAvailable(designerDoc) && (objectNeedsNoLaneCellButAdapt || needLaneCell(object));
        if (evaluateNewLaneCells) {
            ILaneCell[] newLaneCells = getLaneCells(designerDoc, bounds);
            // A node that needs no lane cell but must adapt is kept only when both returned cells
            // are the same object; other nodes are kept only if their lanes before and after are
            // equal.
            shouldAdd = objectNeedsNoLaneCellButAdapt ? newLaneCells[0] == newLaneCells[1] : laneCellsAreEqual(oldLaneCells, newLaneCells);
        }

        if ( shouldAdd ) {
            nodesToHandle.add(object);
            rectsToHandle.add(bounds);
        }
    }

    /**
     * Lane cells are hit-tested against the whole rectangle; laneCellsAreEqual expects exactly two
     * entries back.
     */
    private static ILaneCell[] getLaneCells(DesignerDocument designerDoc, Rectangle bounds) {
        return LaneCellHelper.getLaneCells(designerDoc, bounds, LaneCellHitTest.BOUNDS);
    }

    private static boolean laneCellsAreEqual(ILaneCell[] oldLaneCells, ILaneCell[] newLaneCells) {
        // Arrays of different length, or of any length other than two, never count as equal.
        if (oldLaneCells.length != newLaneCells.length || newLaneCells.length != 2) {
            return false;
        } else if (oldLaneCells[0] == null && newLaneCells[0] == null) {
            return true;
        } else if ( ObjectHelper.excactlyOneIsNull(oldLaneCells[0], newLaneCells[0]) ||
             ObjectHelper.excactlyOneIsNull(oldLaneCells[1], newLaneCells[1]) ) {
            return false;
        } else {
            return oldLaneCells[0].areLanesEqual(newLaneCells[0])
                    && oldLaneCells[1].areLanesEqual(newLaneCells[1]);
        }
    }

    private static IArrangePresentationsHandler getArrangePresentationsHandler( DesignerDocument designerDoc ) {
        // The handler is looked up by this string key and may be null, so every caller checks for
        // null before calling it.
        return (IArrangePresentationsHandler) designerDoc.getDesignerComponent().getExtensionHandler("IArrangePresentationsHandler");
    }
}
