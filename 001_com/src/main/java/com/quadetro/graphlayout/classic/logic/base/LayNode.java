/*
 * Represents a graph node for the classic layout and works out where edges may attach to it. Port
 * points come from the node info's PortStruct array: getAllPorts picks the definitions that fit an
 * edge's type and direction, getPorts turns them into points relative to the bounding box and
 * keeps those on the requested side, GetRelPorts applies the edge's port transform, and GetPorts
 * shifts the result by the box location. The percent, middle, nearest and between lookups each
 * pick one point from those lists, and shiftPorts moves the stored ends of attached edges when the
 * node moves. Sides are 1 the edge at x = 0, 2 at x = width, 3 at y = 0 and 4 at y = height, as
 * the fallback points in GetRelPercentPort show.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElementInfo;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.awt.Point;
import java.util.Comparator;
import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.Graph;
import y.base.Node;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

/**
 * Keeps the layout graph and node data beside the base Node's own state; all node data is read and
 * written through the information field.
 */
public class LayNode extends Node implements LayNodeInterface {
    /**
     * Written by setInfo, which casts to ILayNodeInfo, and read back by getInformation through
     * getInfo.
     */
    private ILayNodeInfo information;
    private LayGraphInterface m_graph;

    private String m_name;

    protected LayNode(LayGraphInterface graph, Graph graph1, ILayNodeInfo nodeInf) {
        super(graph1);
        m_graph = graph;
        setInformation(nodeInf);
    }

    public boolean isPriority0() {
        return getInformation().GetPriority() == 0;
    }

    /**
     * Non-central only when priority is nonzero and priority order is 0; e.g. priority 2 with
     * order 0 is non-central, while priority 0 with any order is central.
     */
    public boolean isNOTCentralNode() {
        return !isPriority0() && getInformation().GetPrioOrder() == 0;
    }

    public boolean isCentralNode() {
        return !isNOTCentralNode();
    }

    /**
     * Computes ports on the transposed box: the side is mapped to its transposed counterpart and
     * width and height are swapped in the getPorts call, then each point's x and y are swapped
     * back. E.g. on a 100x40 box a side-1 request asks getPorts for side 3 of a 40x100 box, and a
     * result (20,0) becomes (0,20), on the x = 0 edge.
     */
    private YList getRelPortsHorizontal(int prec_side, LayEdgeInterface theEdge, int srcTarg) {
        int dummy_side = 1;
        // Invert side
        switch (prec_side) {
            case 1:
                dummy_side = 3;
                break;
            case 2:
                dummy_side = 4;
                break;
            case 3:
                dummy_side = 1;
                break;
            case 4:
                dummy_side = 2;
                break;
            // A side outside 1 to 4 is treated as side 1.
            default:
                break;
        }
        YList portList = getPorts(theEdge.getInformation().getTypeNum(), dummy_side, srcTarg,
                getInformation().getBoundingBox().GetHeight(),
                getInformation().getBoundingBox().GetWidth()); // RELATIVE PORT POSITIONS

        // Now change the points so that transformation is done correctly
        YCursor i = portList.cursor();
        while (i.ok()) {
            Point p = (Point) i.current();
            int hVal = p.x;
            p.x = p.y;
            p.y = hVal;
            i.next();
        }

        return portList;
    }

    /**
     * Makes the same getPorts call as the default branch of GetRelPorts, width and height in their
     * usual order.
     */
    private YList GetRelPortsERM(int side, LayEdgeInterface theEdge, int srcTarg) {
        return getPorts(theEdge.getInformation().getTypeNum(), side, srcTarg,
                getInformation().getBoundingBox().GetWidth(),
                getInformation().getBoundingBox().GetHeight()); // RELATIVE PORT POSITIONS
    }

    // Returns the port Coordinates relative to the node-position
    private YList GetRelPorts(int side, LayEdgeInterface theEdge) {
        YList portList = null;

        // The edge's transform code picks the computation: 1 and 2 take the transposed path, 3 and
        // any other value use the box as it is. getDirection(this) becomes the source/target
        // filter in getAllPorts.
        switch (theEdge.getInformation().getPrEdgeInfo().GetTransformPorts()) {
            case 3:
                portList = GetRelPortsERM(side, theEdge, theEdge.getDirection(this));
                break;
            case 1: // hor. mirror + swap
            case 2: // ver. mirror + swap
                portList = getRelPortsHorizontal(side, theEdge, theEdge.getDirection(this));
                break;
            default:
                portList = getPorts(theEdge.getInformation().getTypeNum(), side, theEdge.getDirection(this),
                        getInformation().getBoundingBox().GetWidth(),
                        getInformation().getBoundingBox().GetHeight()); // RELATIVE PORT POSITIONS
        }
        return portList;
    }

    //Returns the port Coordinates with the absolute node-position
    public YList GetPorts(int side, LayEdgeInterface theEdge) {
        // Every point in the list is a new Point built in getPorts, so adding the location in
        // place leaves the PortStruct data unchanged, and each call returns a list of its own.
        Point nodePos = getInformation().getBoundingBox().getLocation();    // ABSOLUTE NODE POSITION
        YList portList = GetRelPorts(side, theEdge);

        YCursor i = portList.cursor();
        Point p;
        while (i.ok()) {
            p = (Point) i.current();
            p.x += nodePos.x;
            p.y += nodePos.y;
            i.next();
        }
        return portList;
    }

//Returns the middle Port - Coordinates with the abolute node-position
    public Point GetMiddlePort(int side,LayEdgeInterface theEdge)
    {
     // Middle means 50 percent along the side, chosen by GetPercentPort.
     return GetPercentPort(side,theEdge,50);
}

    /**
     * Picks the relative port whose coordinate along the side is closest to percentPos of the box
     * extent: y against height for sides 1 and 2, x against width otherwise. E.g. height 60 and
     * percent 25 give yPercentPosition 15; side-1 ports at y 10 and 30 differ by 5 and 15, so the
     * y-10 port wins, and on equal differences the first one stays since the test is strict. With
     * no ports, the middle of the requested side is returned.
     */
    private Point GetRelPercentPort(int side, LayEdgeInterface theEdge, int percentPos) {
        Point p = new Point();
        Point pnt;
        long minDiff = 100000;
        int objWidth = getInformation().getBoundingBox().GetWidth();
        int objHeight = getInformation().getBoundingBox().GetHeight();

        int xPercentPosition = (int) (objWidth * (((float) percentPos) / 100.0));
        int yPercentPosition = (int) (objHeight * (((float) percentPos) / 100.0));
        YList ll;
        ll = GetRelPorts(side, theEdge);

        if (ll.isEmpty()) {
            switch (side) {
                case 1:
                    p.x = 0;
                    p.y = (objHeight / 2);
                    break;
                case 2:
                    p.x = objWidth;
                    p.y = (objHeight / 2);
                    break;
                case 3:
                    p.x = (objWidth / 2);
                    p.y = 0;
                    break;
                case 4:
                    p.x = (objWidth / 2);
                    p.y = objHeight;
                    break;
            }
        } else {
            YCursor i = ll.cursor();
            while (i.ok()) {
                pnt = (Point) i.current();
                switch (side) {
                    case 1: {
                        if (minDiff > Math.abs(pnt.y - yPercentPosition)) {
                            minDiff = Math.abs(pnt.y - yPercentPosition);
                            p.setLocation(pnt.x, pnt.y);
                            if (minDiff == 0) break;
                        }
                        break;
                    }
                    case 2: {
                        if (minDiff > Math.abs(pnt.y - yPercentPosition)) {
                            minDiff = Math.abs(pnt.y - yPercentPosition);
                            p.setLocation(pnt.x, pnt.y);
                            if (minDiff == 0) break;
                        }
                        break;
                    }
                    default: {
                        if (minDiff > Math.abs(pnt.x - xPercentPosition)) {
                            minDiff = Math.abs(pnt.x - xPercentPosition);
                            p.setLocation(pnt.x, pnt.y);
                            if (minDiff == 0) break;
                        }
                        break;
                    }
                }
                i.next();
            }
        }
        return p;
    }

    /**
     * The point from GetRelPercentPort is new, so shifting it by the box location yields the
     * absolute position without touching any list.
     */
    public Point GetPercentPort(int side, LayEdgeInterface theEdge, int percentPos) {
        Point absObjPos = getInformation().getBoundingBox().getLocation();   // ABSOLUTE NODE POSITION
        Point p = GetRelPercentPort(side, theEdge, percentPos);

        p.x += absObjPos.x;
        p.y += absObjPos.y;
        return p;
    }

    /**
     * Builds relative port points for one side of an objWidth x objHeight box from the definitions
     * chosen by getAllPorts; port reduction may then cut the list to one point.
     */
    public YList getPorts(int type, int side, int direction,
                          int objWidth, int objHeight) {
        Point p;
        YList realPorts = new YList();
        boolean bRemove = false;
        PortStruct tmpPS;
        YCursor it;
        YCursor it2;

        YList allPorts = getAllPorts(type, direction);

        double hiToWi = (double) objHeight / objWidth;

        it = allPorts.cursor();
        while (it.ok()) {
            tmpPS = (PortStruct) it.current();
            it2 = tmpPS.portInfoToPoint(objWidth, objHeight).cursor();
            while (it2.ok()) {
                p = (Point) it2.current();

                //Now check if the port position is in the correct side of bbox
                double xPos = p.x;
                double yPos = p.y;
                double uli = hiToWi * xPos;
                double oli = objHeight - uli;

                // uli is the y of the diagonal from (0,0) to (width,height) at xPos and oli that
                // of the other diagonal, so the diagonals split the box into four triangles and a
                // point is kept when it lies in the requested side's triangle; points on a
                // diagonal belong to both neighbors. E.g. box 100x50, point (10,25): uli 5, oli
                // 45, kept for side 1, dropped for 2, 3 and 4. No case sets bRemove for a side
                // outside 1 to 4, so then every point is kept.
                switch (side) {
                    case 1:
                        bRemove = (uli > yPos) || (oli < yPos);
                        break;
                    case 2:
                        bRemove = (uli < yPos) || (oli > yPos);
                        break;
                    case 3:
                        bRemove = (uli < yPos) || (oli < yPos);
                        break;
                    case 4:
                        bRemove = (uli > yPos) || (oli > yPos);
                        break;
                }

                if (!bRemove) {
                    p = new Point((int) xPos, (int) yPos);
                    realPorts.addLast(p);
                }
                it2.next();
            }
            it.next();
        }

        //Now check if only the "best" port (in case of known type system)
        // is wanted
        if (getInformation().isReducePorts() && realPorts.size() > 0) {
            // With reduction on, only the point nearest the middle of the side survives: |y -
            // height/2| for sides 1 and 2, |x - width/2| for 3 and 4. The <= test lets a later
            // point win a tie; e.g. on height 50, ports at y 20 and 30 both score 5 and the y-30
            // port is kept.
            Point bestPort = new Point(0, 0);

            int bestDistance = 2147483647;
            int actDistance;

            it2 = realPorts.cursor();
            while (it2.ok()) {
                p = (Point) it2.current();
                switch (side) {
                    case 1:
                    case 2:
                        actDistance = Math.abs(p.y - (objHeight / 2));
                        if (actDistance <= bestDistance) {
                            bestDistance = actDistance;
                            bestPort.setLocation(p.x, p.y);
                        }
                        break;
                    case 3:
                    case 4:
                        actDistance = Math.abs(p.x - (objWidth / 2));
                        if (actDistance <= bestDistance) {
                            bestDistance = actDistance;
                            bestPort.setLocation(p.x, p.y);
                        }
                        break;
                }
                it2.next();
            }

            //We found the best port
            realPorts.clear();
            // The list now holds exactly one point.
            realPorts.add(bestPort);
        }
        return realPorts;
    }

    /**
     * A definition qualifies when its source/target value is 0 or equals srcTargDir; among those,
     * the ones whose connection type equals cxnTypeNum are returned if any exist, otherwise all
     * qualifying ones. E.g. qualifying types [5, 7, 5] with cxnTypeNum 5 give the two type-5
     * entries, with 9 all three. Order follows the array, which setPortList sorts.
     */
    private YList getAllPorts(int cxnTypeNum, int srcTargDir) {
        boolean bKnownTypes = false;
        YList allPorts = new YList();
        YList representativePorts = new YList();

        PortStruct ps[] = getInformation().getPortList();

        for (int i = 0; i < ps.length; i++) {
            PortStruct tmpPS = ps[i];
            if (tmpPS.getSourceTargetPort() == 0 ||
                    tmpPS.getSourceTargetPort() == srcTargDir) {
                if (tmpPS.getCxnTypeNum() == cxnTypeNum) {
                    bKnownTypes = true;
                    allPorts.clear();
                    representativePorts.add(tmpPS);
                } else if (!bKnownTypes) {
                    allPorts.add(tmpPS);
                }
            }
        }

        if (!representativePorts.isEmpty())
            allPorts = representativePorts;
        return allPorts;
    }

    /**
     * Builds the whole absolute list only to test that it is non-empty.
     */
    public boolean hasPortForEdgeOnSide(int side, LayEdgeInterface theEdge) {
        YList yl = GetPorts(side, theEdge);
        if (yl.size() > 0)
            return true;
        return false;
    }

    /**
     * Returns the absolute port closest to absPoint along the side: y for sides 1 and 2, x for 3
     * and 4. Since minDiff starts at 200, only ports within 199 units count, and if none does a
     * new Point at (0,0) is returned. A zero difference ends the search at once. The point
     * returned is the list element itself.
     */
    public Point GetNearestPort(int side, LayEdgeInterface theEdge, Point absPoint) {
        YList yl = GetPorts(side, theEdge);
        Point pnt, p;
        long minDiff = 200;
        int pointCoord = 0;

        switch (side) {
            case 1:
            case 2:
                pointCoord = absPoint.y;
                break;
            case 3:
            case 4:
                pointCoord = absPoint.x;
                break;
        }

        YCursor i = yl.cursor();
        p = new Point();
        while (i.ok()) {
            pnt = (Point) i.current();
            switch (side) {
                case 1:
                    if (minDiff > Math.abs(pnt.y - pointCoord)) {
                        minDiff = Math.abs(pnt.y - pointCoord);
                        p = pnt;
                        if (minDiff == 0)
                            return p;
                    }
                    break;
                case 2:
                    if (minDiff > Math.abs(pnt.y - pointCoord)) {
                        minDiff = Math.abs(pnt.y - pointCoord);
                        p = pnt;
                        if (minDiff == 0)
                            return p;
                    }
                    break;
                default:
                    if (minDiff > Math.abs(pnt.x - pointCoord)) {
                        minDiff = Math.abs(pnt.x - pointCoord);
                        p = pnt;
                        if (minDiff == 0)
                            return p;
                    }
                    break;
            }
            i.next();
        }
        return p;
    }

    /**
     * Starts from the middle port and replaces it with the port whose coordinate along the side is
     * closest to the midpoint of startPos and endPos, if within 999 units. E.g. startPos 100 and
     * endPos 300 give 200; on side 3, ports at x 150 and 260 differ by 50 and 60, so x 150 wins.
     * startPos and endPos are compared against absolute port coordinates.
     */
    public Point GetPortBetween(int side, LayEdgeInterface theEdge, int startPos, int endPos) {
        Point pnt = null;
        Point tmpPort;
        int actDiff;
        int minDiff = 1000;
        pnt = GetMiddlePort(side, theEdge);
        int middle = (startPos + endPos) / 2;
        YList yl = GetPorts(side, theEdge);

        YCursor i = yl.cursor();
        while (i.ok()) {
            tmpPort = (Point) i.current();
            switch (side) {
                case 4:
                case 3: {
                    actDiff = Math.abs(tmpPort.x - middle);
                    if (actDiff < minDiff) {
                        minDiff = actDiff;
                        // pnt is the new point from GetPercentPort, so overwriting it leaves the
                        // port list alone.
                        pnt.setLocation(tmpPort.x, tmpPort.y);
                    }
                    break;
                }
                default: {
                    actDiff = Math.abs(tmpPort.y - middle);
                    if (actDiff < minDiff) {
                        minDiff = actDiff;
                        pnt.setLocation(tmpPort.x, tmpPort.y);
                    }
                    break;
                }
            }
            i.next();
        }
        return pnt;
    }

    /**
     * Stores into the same field that setInfo writes.
     */
    public void setInformation(ILayNodeInfo information) {
        this.setInfo(information);
    }

    public ILayNodeInfo getInformation() {
        return (ILayNodeInfo) this.getInfo();
    }

    // BEGIN ILayoutNode implementation

    public LayEdgeInterface getEdgeTo(LayNodeInterface target) {
        // The target is cast to LayNode for the base Node lookup, so another LayNodeInterface type
        // fails the cast.
        return (LayEdgeInterface) super.getEdgeTo((LayNode) target);
    }

    public LayEdgeInterface getEdgeFrom(LayNodeInterface source) {
        return (LayEdgeInterface) super.getEdgeFrom((LayNode) source);
    }

    public EdgeCursor inEdges() {
        return super.inEdges();
    }

    public EdgeCursor outEdges() {
        return super.outEdges();
    }

    public EdgeCursor edges() {
        return super.edges();
    }

    public int getDegree() {
        return super.degree();
    }

    public int getInDegree() {
        return super.inDegree();
    }

    public int getOutDegree() {
        return super.outDegree();
    }

    public Iterator<ILayoutEdge> getEdges() {
        // Collects the cursor's edges into a new EdgeList and iterates it, so the iterator
        // reflects the edges present at call time.
        return new EdgeList(super.edges()).iterator();
    }

    public Iterator<ILayoutEdge> getInEdges() {
        return new EdgeList(super.inEdges()).iterator();
    }

    public Iterator<ILayoutEdge> getOutEdges() {
        return new EdgeList(super.outEdges()).iterator();
    }

    public Iterator<ILayoutNode> getPredecessorNodes() {
        return new NodeList(super.predecessors()).iterator();
    }

    public Iterator<ILayoutNode> getSucessorNodes() {
        return new NodeList(super.successors()).iterator();
    }

    public Iterator<ILayoutNode> getNeighborNodes() {
        return new NodeList(super.neighbors()).iterator();
    }

    /* (non-Javadoc)
     * @see y.base.Node#sortOutEdges(java.util.Comparator)
     */
    public void sortOutEdges(Comparator cmp) {
        super.sortOutEdges(cmp);
    }

    /**
     * Moves the node end of every non-implicit attached edge by delta. When an edge has more than
     * two points, its second point follows along each axis it shares with the end, so an
     * axis-parallel first segment stays so; e.g. end (10,20), second (10,80), delta (5,3) give
     * second (15,80) and end (15,23). The checks must run before the end moves, as afterwards the
     * coordinates would no longer match. Edges with two points move only their end.
     */
    public void shiftPorts(Point delta) {
        EdgeCursor outDir = outEdges();
        while (outDir.ok()) {
            LayEdgeInterface theEdge = (LayEdgeInterface) outDir.edge();
            if (!theEdge.getInformation().IsImplicit()) {
                YList ptList = theEdge.getInformation().GetEdgePts();
                Point nodeP = (Point) ptList.first();

                if (ptList.size() > 2) {
                    //Shift Point if no new Orientation occurs
                    Point secP = (Point) ptList.elementAt(1);
                    if (secP.x == nodeP.x)
                        secP.translate(delta.x, 0);
                    if (secP.y == nodeP.y)
                        secP.translate(0, delta.y);
                }

                nodeP.translate(delta.x, delta.y);
                theEdge.getInformation().SetEdgePts(ptList);
            }
            outDir.next();
        }
        EdgeCursor inDir = inEdges();
        while (inDir.ok()) {
            LayEdgeInterface theEdge = (LayEdgeInterface) inDir.edge();
            if (!theEdge.getInformation().IsImplicit()) {
                YList ptList = theEdge.getInformation().GetEdgePts();
                // Reversing puts this node's end first so the same logic as for out-edges applies;
                // the second reverse restores the order before the list is stored.
                ptList.reverse();
                Point nodeP = (Point) ptList.first();

                if (ptList.size() > 2) {
                    //Shift Point if no new Orientation occurs
                    Point secP = (Point) ptList.elementAt(1);
                    if (secP.x == nodeP.x)
                        secP.translate(delta.x, 0);
                    if (secP.y == nodeP.y)
                        secP.translate(0, delta.y);
                }

                nodeP.translate(delta.x, delta.y);
                ptList.reverse();
                theEdge.getInformation().SetEdgePts(ptList);
            }
            inDir.next();
        }
    }

    public LayGraphInterface getGraph0() {
        return m_graph;
    }

    // END ILayoutNode implementation

    // BEGIN ILayoutElement implementation

    public ILayoutElementInfo getInfo() {
        // getInformation reads node data through this method.
        return this.information;
    }

    /**
     * Any info that is not an ILayNodeInfo throws ClassCastException here.
     */
    public void setInfo(ILayoutElementInfo info) {
        this.information = (ILayNodeInfo) info;
    }

    /* (non-Javadoc)
     * @see com.quadetro.graphlayout.ILayoutElement#setName(java.lang.String)
     */
    public void setName(String name) {
        m_name = name;
    }

    /* (non-Javadoc)
     * @see com.quadetro.graphlayout.ILayoutElement#getName()
     */
    public String getName() {
        return m_name;
    }

    // END ILayoutElement implementation

    /**
     * For debugging...
     */
    public String toString() {
        // Shows priority values, name, X and Y ranks from the PR info, and the box as position and
        // size.
        ZBoundingBox bb = getInformation().getBoundingBox();
        PRLayNodeInf ex = getInformation().getPrNodeInfo();
        return "Node " + getMethodInfoString() + " : " + m_name + " <XRank " + ex.getXRank() + "/YRank "
                + ex.getYRank() + "> - (" + bb.x + "," + bb.y + ")-[" + bb.width + "/" + bb.height + "]";
    }

    /**
     * Gives priority, priority order and root order in parentheses, e.g. (2,0,1), when the info is
     * a LayNodeInf, and (N/A) otherwise.
     */
    private String getMethodInfoString() {
        ILayoutElementInfo info = this.getInfo();
        if (info == null) {
            return "(N/A)";
        } else if (info instanceof LayNodeInf) {
            LayNodeInf linf = (LayNodeInf) info;
            String buf = "(" + linf.GetPriority();
            buf += "," + linf.GetPrioOrder();
            buf += "," + linf.GetRootOrder();
            buf += ")";
            return buf;
        } else {
            return "(N/A)";
        }
    }
}
