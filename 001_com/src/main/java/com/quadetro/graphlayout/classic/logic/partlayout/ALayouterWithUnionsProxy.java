package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.ILayouter;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayElementInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.LayUnionInterface;
import com.quadetro.graphlayout.classic.logic.base.LayUnion;
import com.quadetro.graphlayout.classic.logic.base.PRLayEdgeInf;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.awt.Point;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementing unions is technically done via filters. The filter must be removed temporarily and after re-enabled in order to get the desired edge layout.
 * After Layout the graph may not at any time contain edges with endpoint unions.
 */
public class ALayouterWithUnionsProxy implements ILayouter{

    protected ZBasePartLayout m_wrapped;

    public ALayouterWithUnionsProxy(ZBasePartLayout wrapped) {
        m_wrapped = wrapped;
    }

    /**
     * The layout runs in two passes. The first places everything, unions included. If unions
     * exist, everything is locked, members are unhidden at their union's offset, union edges are
     * rebuilt on members, and unions are hidden. The second pass then has only the rebuilt edges
     * unlocked.
     */
    public void layout(ILayoutGraph graph) {

        LayGraphInterface layGraph = (LayGraphInterface) graph;

        //For Debugging:
        printDebugInfo0(layGraph.nodeIterator(), layGraph.edgeIterator());

        //layout a first time, all positions will be found and the unions will be made visible.
        m_wrapped.layout0(graph);

        final List<LayUnion> unions = layGraph.unions();
        // Without unions, the first pass is the final result.
        if (unions.size() > 0) {

            //create connections between the members of the unions.
            for (Iterator<ILayoutNode> iter = layGraph.nodeIterator(); iter.hasNext();) {
                ILayoutNode node = iter.next();
                //set node positions locked to prevent repositioning. Unions and members have now their correct positions (the one from the first run).
                ((ILayNodeInfo) node.getInfo()).SetLock(true);
            }
            // Edges that are already locked are not rebuilt. Like every other edge, they are
            // locked below, so the second pass does not route them.
            LinkedList<ILayoutEdge> edgesWithUnions = new LinkedList<>();
            for (Iterator edges = layGraph.edgeIterator(); edges.hasNext();) {
                ILayoutEdge layEdge = (ILayoutEdge) edges.next();
                //remember those edges having unions as endpoints.
                if (layEdge.getSource() instanceof LayUnionInterface ||
                        layEdge.getTarget() instanceof LayUnionInterface) {
                    //keep suppressed edges in mind.
                    //If we do not copy them we would end up with hidden edges without a source.
                    if (!((ILayEdgeInfo) layEdge.getInfo()).IsLocked()) {
                        edgesWithUnions.add(layEdge);
                    }
                }
                ((ILayEdgeInfo) layEdge.getInfo()).SetLock(true);
            }

            //reinsert non hidden nodes from each union into the primal graph.
            for (Iterator<LayUnion> iter = unions.iterator(); iter.hasNext();) {
                LayUnion union = iter.next();
                Point representativeOffset = union.getRepresentativeOffset();
                for (ILayoutElement element : Arrays.asList(union.getUnionMembers())) {
                    LayGraphInterface hierarchyRoot = layGraph;

                    // All nodes are already locked when the members reappear, so the members keep
                    // the position given by the offset instead of being placed again.
                    hierarchyRoot.unhide(element);

                    //shift the nodes to the correct locations. Model and view coordinates have to be coupled via the locked flag in this case.
                    //This nodes will not be reput into the coordinate system automatically.
                    ILayElementInfo info = ((ILayElementInfo) element.getInfo());
                    // For example, offset (20, -5) moves a member at (0, 0) to (20, -5).
                    info.shift(representativeOffset.x, representativeOffset.y);
                    info.SetLock(true);
                }
            }

            //reinsert edges having union as endpoints and reset them to target members of the new layout call.
            for (Iterator<ILayoutEdge> it = edgesWithUnions.iterator(); it.hasNext();) {
                ILayoutEdge layEdge = it.next();
                //edges have union (or their reps) as connection endpoints.
                //They will be removed.
                //Instead we recreate the edge with the union member connected.
                LayEdgeInterface newEdge = (LayEdgeInterface) layGraph.createEdge(
                        getRealConnectedNode(layEdge.getSource(), unions, layEdge),
                        getRealConnectedNode(layEdge.getTarget(), unions, layEdge)
                        );
                // The new edge takes the old edge's info and is unlocked, so the second pass
                // routes it. The old info then gets a fresh PRLayEdgeInf before the old edge is
                // removed.
                newEdge.setInfo(layEdge.getInfo());
                ((ILayElementInfo) newEdge.getInfo()).SetLock(false);
                ((ILayEdgeInfo) layEdge.getInfo()).setPrEdgeInfo(new PRLayEdgeInf());
                layGraph.removeEdge(layEdge);
            }

            //suppress the union nodes
            for (LayUnion union : unions) {
                // The unions are hidden only after their edges have moved to members, so no
                // rebuilt edge ends at a union.
                layGraph.hide(union);
            }

            //final layout call. Unions are now suppressed.
            m_wrapped.layout0(layGraph);
        }


        //for debugging
        printDebugInfo0(layGraph.nodeIterator(), layGraph.edgeIterator());
    }

    /**
     * Returns the endpoint unchanged unless it is a union in the list. In that case it returns the
     * member the union maps to this edge.
     */
    private ILayoutNode getRealConnectedNode(ILayoutNode endpoint, List<LayUnion> unions, ILayoutEdge edge){

        ILayoutNode returnNode = endpoint;
        if(endpoint instanceof LayUnionInterface){
            for (LayUnionInterface u : unions) {
                if(u.equals(endpoint)){
                    returnNode = u.getMemberByCxnFromWorld(edge);
                    break;
                }
            }
        }
        return returnNode;
    }


    /**
     * Both iterators are consumed, so callers pass fresh ones. Every element must be a
     * LayNodeInterface or a LayEdgeInterface.
     */
    private static void printDebugInfo0(Iterator<ILayoutNode> it, Iterator<ILayoutEdge> iterator) {
        while (it.hasNext()) {
            LayNodeInterface node = (LayNodeInterface) it.next();
            Point location = node.getInformation().getBoundingBox().getLocation();
            LayouterDebug.println("Node\t\tPos x y\t" + location.x + "\t" + location.y + "\tOccnumber\t" + node.getInformation().getOccNum());
        }
        while (iterator.hasNext()) {
            LayEdgeInterface edge = (LayEdgeInterface) iterator.next();
            List edgePoints = edge.getInformation().GetEdgePtsAsList();
            LayouterDebug.println("Edge\tOccnumber: " + edge.getInformation().getOccNum() + "\tsource: " + edge.Source().getInformation().getOccNum() + "\ttarget: " + edge.Target().getInformation().getOccNum());
            for (Iterator it2 = edgePoints.iterator(); it2.hasNext();) {
                Point p = (Point) it2.next();
                LayouterDebug.println("\t\tPos x y\t" + p.x + "\t" + p.y);
            }
        }
    }

}
