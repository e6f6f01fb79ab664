/*
 * Places the nodes of a lane-based layout: horizontal lanes are processed top to bottom to set Y
 * coordinates, then vertical lanes left to right to set X coordinates. For each lane, the unlocked
 * nodes are grouped into rank lists, and each list is laid out as one row or column. Each row or
 * column is as tall or wide as its largest node, is snapped to the grid and is nudged back inside
 * the lane bounds. With lane optimisation on, each lane is then resized on the shared LaneCanvas
 * to fit; otherwise nodes are fitted into the lane's current extent. Row and column positions,
 * followed by each pass's final extent, are appended to the inherited horizontal and vertical
 * channel lists.
 */
package com.quadetro.graphlayout.classic.logic.nodeplacer;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import java.awt.Point;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Berechnet hierarchisches Layout basierend auf dem YFiles-Layouter
 *
 */
public class PRNodePlacer extends ZNodePlacer
{
    public PRNodePlacer(ILayParams layparam, LayGraphInterface graph)
    {
        super(layparam, graph);
    }

    /**
     * True only when the bounding box lies strictly inside (MinY, MaxY): a top equal to MinY or a
     * bottom equal to MaxY counts as outside. Example: y 10, height 20, range 10 to 50 gives
     * false.
     */
    static private boolean IsNodeBetweenY(LayNode node, int MinY, int MaxY)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int h = node.getInformation().getBoundingBox().GetHeight();

        if (n.y <= MinY)
            return false;
        if ((n.y + h) >= MaxY)
            return false;

        return true;
    }

    /**
     * Same strict test on the X axis, using the box width.
     */
    static private boolean IsNodeBetweenX(LayNode node, int MinX, int MaxX)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int w = node.getInformation().getBoundingBox().GetWidth();

        if (n.x <= MinX)
            return false;
        if ((n.x + w) >= MaxX)
            return false;

        return true;
    }

    /**
     * Clamps without regard to the grid: a bottom at or past MaxY moves the top to MaxY-h-1, then
     * a top at or above MinY moves it to MinY+1. The MinY check runs second, so for a node taller
     * than the range the top edge wins. Example: range 0 to 100, h 30, y 90 becomes 69.
     */
    static private void ReinsertBetweenY(LayNode node, int MinY, int MaxY)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int h = node.getInformation().getBoundingBox().GetHeight();

        if (MaxY <= (n.y + h))
        {
            n.y = MaxY - h - 1;
        }
        if (MinY >= n.y)
        {
            n.y = MinY + 1;
        }

        node.getInformation().getBoundingBox().setLocation(n);

    }

    /**
     * X twin of ReinsertBetweenY; the left edge wins when the node is wider than the range.
     */
    static private void ReinsertBetweenX(LayNode node, int MinX, int MaxX)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int w = node.getInformation().getBoundingBox().GetWidth();

        if (MaxX <= (n.x + w))
        {
            n.x = MaxX - w - 1;
        }
        if (MinX >= n.x)
        {
            n.x = MinX + 1;
        }

        node.getInformation().getBoundingBox().setLocation(n);
    }

    protected void ReinsertNodesYOnGridBetween(NodeList nl, int minY, int maxY)
    {
        NodeCursor c = nl.nodes();
        while (c.ok())
        {
            ReinsertNodeYOnGridBetween((LayNode) c.node(), minY, maxY);
            c.next();
        }
    }

    /**
     * First tries a single grid step: a node touching or above minY moves down by getGrid(),
     * otherwise one touching or past maxY moves up. Only if that step leaves the box not strictly
     * inside does the off-grid clamp run, so a node that crossed a bound by more than one grid
     * ends at minY+1 or maxY-h-1.
     */
    private void ReinsertNodeYOnGridBetween(LayNode node, int minY, int maxY)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int h = node.getInformation().getBoundingBox().GetHeight();

        if (minY >= n.y)
        {
            n.y += getGrid();
        }
        else
        if (maxY <= (n.y + h))
        {
            n.y -= getGrid();
        }

        node.getInformation().getBoundingBox().setLocation(n);

        if (!IsNodeBetweenY(node, minY, maxY))
        {
            ReinsertBetweenY(node, minY, maxY);
        }

    }

    protected void ReinsertNodesXOnGridBetween(NodeList nl, int minX, int maxX)
    {
        NodeCursor c = nl.nodes();
        while (c.ok())
        {
            ReinsertNodeXOnGridBetween((LayNode) c.node(), minX, maxX);
            c.next();
        }
    }

    /**
     * Same one-grid step and clamp fallback as the Y version, applied to the left and right edges.
     */
    private void ReinsertNodeXOnGridBetween(LayNode node, int minX, int maxX)
    {
        Point n = node.getInformation().getBoundingBox().getLocation();
        int w = node.getInformation().getBoundingBox().GetWidth();

        if (minX >= n.x)
        {
            n.x += getGrid();
        }
        else
        if (maxX <= (n.x + w))
        {
            n.x -= getGrid();
        }

        node.getInformation().getBoundingBox().setLocation(n);

        if (!IsNodeBetweenX(node, minX, maxX))
        {
            ReinsertBetweenX(node, minX, maxX);
        }

    }

    /**
     * Snaps the node's centre rather than its top to the grid: half the height is added before
     * Canvas.AlignToGrid and taken off after, so nodes of different heights in one row line up by
     * their centres. Integer halving drops the remainder for odd heights.
     */
    protected void SetY(LayNodeInterface n, int New_y)
    {
        Point new_p = n.getInformation().getBoundingBox().getLocation();
        new_p.y = Canvas.AlignToGrid(New_y + n.getInformation().getBoundingBox().GetHeight()/2) - n.getInformation().getBoundingBox().GetHeight()/ 2;
        n.getInformation().getBoundingBox().setLocation(new_p);
    }

    /**
     * Width-based twin of SetY, aligning the horizontal centre to the grid.
     */
    protected void SetX(LayNodeInterface n, int New_x)
    {
        Point new_p = n.getInformation().getBoundingBox().getLocation();
        new_p.x = Canvas.AlignToGrid(New_x + n.getInformation().getBoundingBox().GetWidth()/2) - n.getInformation().getBoundingBox().GetWidth()/ 2;
        n.getInformation().getBoundingBox().setLocation(new_p);
    }

    private void AlignXCentralBetween(LayNode node, int min, int max)
    {
        // Example: a column 40 wide starting at 100 and a node 20 wide give 100 + (40-20)/2 = 110
        // passed to SetX.
        SetX(node, min + ((max - min) - node.getInformation().getBoundingBox().GetWidth() ) / 2);
    }

    private void AlignXCentralBetween(NodeList nl, int min, int max)
    {
        NodeCursor c = nl.nodes();
        while (c.ok())
        {
            AlignXCentralBetween((LayNode) c.node(), min, max);
            c.next();
        }
    }

    private void AlignYCentralBetween(LayNode node, int min, int max)
    {
        SetY(node, min + ((max - min) - node.getInformation().getBoundingBox().GetHeight() ) / 2);
    }

    private void AlignYCentralBetween(NodeList nl, int min, int max)
    {
        NodeCursor c = nl.nodes();
        while (c.ok())
        {
            AlignYCentralBetween((LayNode) c.node(), min, max);
            c.next();
        }
    }


    /**
     * Returns the x one past the right edge of the last column, or minX when there are no columns.
     * Free space is the range minus ZHelper.TotalWidthOfUnterSpalten(layers) minus 2, shared per
     * column; with lane optimisation the gap is capped at the X spacing, and that cap is what
     * applies when maxX is Integer.MAX_VALUE.
     */
    protected int PlaceX(List<NodeList> layers, int minX, int maxX)
    {

        if (layers.isEmpty())
            return minX;

        int layerCount = layers.size();

        int XSpanSpace = maxX - minX - ZHelper.TotalWidthOfUnterSpalten(layers) - 2;

        int XDist = XSpanSpace / layerCount;

        if (m_Layparam.isOptimizeLanes())
        {
            XDist = Math.min(XDist, m_Layparam.getLayXSpacing());
        }

        int curX;

        // A positive gap puts half of it before the first column. Otherwise columns start just
        // after minX and, with two or more columns, the remaining zero or negative space is spread
        // over the gaps between them; a single column keeps the gap as computed.
        if (XDist > 0)
        {
            curX = minX + XDist / 2;
        }
        else
        {
            curX = minX + 1;
            if (layers.size() > 1)
                XDist = XSpanSpace / (layers.size() - 1);
        }

        for (int i = 0; i< layers.size(); ++i)
        {
            NodeList curLayer = layers.get(i);

            // Narrower nodes are centred within the widest node's width, then pushed back inside
            // (minX, maxX). The left position recorded as a vertical channel, which also starts
            // the next column, is read after that correction, so a nudge shifts all later columns.
            int width = ZHelper.GetMaxWidth(curLayer);
            AlignXCentralBetween(curLayer, curX, curX + width);
            ReinsertNodesXOnGridBetween(curLayer, minX, maxX);
            int xmin = GetMinXPos(curLayer.nodes());
            GetVChannels().addLast(new Integer(xmin));

            curX = xmin + width + XDist;

        }

        // Removes the gap added after the last column. Example: last column left 300, width 40,
        // gap 25 makes curX 365 and the result 341.
        return curX - XDist + 1;
    }

    /**
     * Row twin of PlaceX. Unlike PlaceX, the gap is always capped at the Y spacing and 5 is held
     * back. Example: range 0 to 200, totalHeightOfSublayers reporting 70 for two rows, spacing 50:
     * free space 125, 125/2 = 62, gap 50, first row starts at 25.
     */
    protected int PlaceY(List<NodeList> layers, int minY, int maxY)
    {
        if (layers.isEmpty())
            return minY;

        int layerCount = layers.size();

        int YSpanSpace = maxY - minY - ZHelper.totalHeightOfSublayers(layers) - 5;

        int YDist = Math.min(YSpanSpace / layerCount, m_Layparam.getLayYSpacing());

        int curY;

        if (YDist > 0)
        {
            curY = minY + YDist / 2;
        }
        else
        {
            // No room for a gap: rows start just below minY, and the remaining space is spread
            // over the gaps between rows; a single row gets gap 0.
            curY = minY + 1;
            if (layers.size() == 1)
                YDist = 0;
            else
                YDist = YSpanSpace / (layers.size() - 1);
        }


        for (int i = 0; i< layers.size(); ++i)
        {
            NodeList curLayer = layers.get(i);
            // Each row is centred within its tallest node's height and nudged inside the range;
            // the corrected top is recorded as a horizontal channel and starts the next row.
            int height = ZHelper.GetMaxHeight(curLayer);
            AlignYCentralBetween(curLayer, curY, curY + height);
            ReinsertNodesYOnGridBetween(curLayer, minY, maxY);
            int Ymin = GetMinYPos(curLayer.nodes());
            GetHChannels().addLast(new Integer(Ymin));
            curY = Ymin + height + YDist;

        }

        return curY - YDist + 1;
    }


    public void PlaceNodes()
    {
        // Runs the Y pass over the canvas's horizontal lanes before the X pass over its vertical
        // lanes. Each pass appends its own rows or columns first, and its returned extent after
        // them. The canvas is cast to LaneCanvas, so any other canvas type throws
        // ClassCastException.
        GetHChannels().addLast(new Integer(processHLanes(m_Graph, ((LaneCanvas)CanvasManager.getCanvas()).getHLanes())));
        GetVChannels().addLast(new Integer(processVLanes(m_Graph, ((LaneCanvas)CanvasManager.getCanvas()).getVLanes())));
    }

    /**
     * Berechnet von links nach rechts das Layout auf den (Haupt)-vertikalen Lanes
     * @param graph
     * @param vlanes
     * @return maximale x-Position auf der gerechnet wurde
     */
    private int processVLanes(LayGraphInterface graph, List<LayLaneBorder> vlanes)
    {
        // Carries the right end of the previous lane, so with lane optimisation each lane starts
        // right after the one before, the first at 0.
        int lastXPos = 0;

        for(LayLaneBorder lb : vlanes)
        {
            lb.getEnd();

            NodeList nl = lb.getNodes();
            // Locked nodes are dropped from the list, so this pass does not move them.
            ZHelper.filterOutLocked(nl);

            // Vertical lanes use the inherited X-ranked lists directly, without the sorting and
            // splitting done for horizontal lanes.
            List<NodeList> nlList = GetXRankedNodeLists(nl.nodes());

            int laneWidth;
            if(m_Layparam.isOptimizeLanes())
             {
                  // verteilt die Breite gleichm‰ﬂig auf die Spalten innerhalb der Lane (Distanz zw. Spalten <= getLayXSpacing())
                  laneWidth = PlaceX(nlList, lastXPos, Integer.MAX_VALUE);
                  // Adds one spacing of margin unless only part of the graph is laid out; the lane
                  // never ends before lastXPos plus its size. Example: lastXPos 0, columns ending
                  // at 301, spacing 40, size 200 give a width of 341.
                  if(!graph.isPartialLayout())
                      laneWidth += m_Layparam.getLayXSpacing();

                 // mindest Breite
                  laneWidth = Math.max(laneWidth, (lastXPos + lb.getSize()));
                  // resize
                  int deltaChange = laneWidth - lb.getEnd() + (lastXPos == 0 ? 0 : 1);
                  // The resize amount is taken from the old end before the start moves. Every lane
                  // after the first starts one past the previous end, and that 1 is added to the
                  // resize amount too.
                  lb.setStart(lastXPos == 0 ? lastXPos : lastXPos +1);
                  ((LaneCanvas)CanvasManager.getCanvas()).resizeLaneWidth(lb, deltaChange);
             }
            else
            {
                // Lane ist auf gleicher Breite geblieben -> fit the rank-lists into the current space
                laneWidth = PlaceX(nlList, lb.getStart(), lb.getEnd());
            }

             // Also the value returned after the last lane.
             lastXPos = Math.max(laneWidth, (lb.getStart() + lb.getSize()));
        }

        return lastXPos;
    }

   /**
    * Berechnet von oben nach unten das Layout auf den (Haupt)-horizontalen Lanes
    * @param graph
    * @param hlanes
    * @return maximale Y-Position auf der gerechnet wurde
    */
   private int processHLanes(LayGraphInterface graph, List<LayLaneBorder> hlanes)
    {
        // Carries the bottom of the previous lane, so with optimisation each lane starts right
        // below the one before.
        int lastYPos = 0;

        for(LayLaneBorder lb : hlanes)
        {
            lb.getEnd();

            NodeList nl = lb.getNodes();
            ZHelper.filterOutLocked(nl);

            List<NodeList> nlList = ZHelper.GetRankedNodeLists(nl.nodes());
            // Unlike the vertical pass, each ranked list is sorted, and extra sublayers are added
            // for runs of nodes that share an X rank and a vertical lane.
            nlList = getLayersOnSameXRank(nlList);
            int laneHeight;
            if(m_Layparam.isOptimizeLanes())
             {
                  // verteilt die Hoehe gleichmaessig auf die Zeilen innerhalb der Lane (Distanz zw. Zeilen <= getLayYSpacing())
                  laneHeight = PlaceY(nlList, lastYPos, Integer.MAX_VALUE);
                  // Same margin, minimum size and resize steps as processVLanes, applied to
                  // heights.
                  if(!graph.isPartialLayout())
                      laneHeight += m_Layparam.getLayYSpacing();

                 // mindest Hoehe
                  laneHeight = Math.max(laneHeight, (lastYPos + lb.getSize()));
                  // resize
                  int deltaChange = laneHeight - lb.getEnd() + (lastYPos == 0 ? 0 : 1);
                  // The start moves only after the resize amount has been taken from the old end;
                  // lanes after the first start one below the previous end.
                  lb.setStart(lastYPos == 0 ? lastYPos : lastYPos +1);
                  ((LaneCanvas)CanvasManager.getCanvas()).resizeLaneHeight(lb, deltaChange);
             }
            else
            {
                // Lane ist auf gleicher Hoehe geblieben -> fit the rank-lists into the current space
                laneHeight = PlaceY(nlList, lb.getStart(), lb.getEnd());
            }

             lastYPos = Math.max(laneHeight, (lb.getStart() + lb.getSize()));
        }

        return lastYPos;
    }

    /**
     * Sortiert Knontenliste (gursl. gleicher X-Rang) nach height der Untervanale
     * 
     * @param nl
     */
    private static void SortListByVLane(NodeList nl)
    {
        // Ascending by vertical-lane border index. The later grouping only joins neighbouring
        // nodes, so nodes of one vertical lane must be adjacent for it to work.
        nl.sort(new Comparator<LayNode>() {
            public int compare(LayNode n1, LayNode n2)
            {
                return
                    n1.getInformation().getCell().getVertBorder().getIndex() -
                    n2.getInformation().getCell().getVertBorder().getIndex();
            }
        });
    }

    /**
     * Sortiert Kontenliste aufgrung der layoutrule gegen‰ber dem Ã¼bergebenen node
     * @param nl nodelist of neighbors
     * @param node
     */
    private static void SortConnectedNodesByLayoutrule(NodeList nl, final LayNodeInterface node)
    {
        // Each node's rule towards the reference node is looked up once and stored in a map that
        // the comparator reads. A node with no edge in either direction gets -1.
        final Map<LayNodeInterface, Integer> layoutRuleMap = new HashMap<LayNodeInterface, Integer>();
        NodeCursor c = nl.nodes();

        while (c.ok())
        {
            LayNodeInterface n = (LayNodeInterface) c.node();
            layoutRuleMap.put(n, GetConnectedLayoutRule(n, node));

            c.next();
        }

        nl.sort(new Comparator<LayNode>() {
            public int compare(LayNode n1, LayNode n2)
            {
                return
                    (layoutRuleMap.get(n1)).intValue() - (layoutRuleMap.get(n2)).intValue();
            }
        });
    }

   /**
    * sortiert die Knotenliste gruppenweise nach der LayoutRule
    * @param nl node list with the same x rank
    */
   private static void SortListByLayoutrule(NodeList nl)
   {
       // An empty list is left as is.
       if (nl.isEmpty())
           return;

       //  Lists to store the position reference
       NodeList group0 = new NodeList();
       NodeList group1 = new NodeList();

       // Drains nl front to back. Consecutive nodes with equal X rank and the same vertical lane
       // form a run in group1, and each finished run is reordered and moved to group0. Example:
       // ranks 1, 1, 2 in one lane give runs [a, b] and [c].
       LayNode prevNode = (LayNode) nl.pop();
       group1.addLast(prevNode);

       while (!nl.isEmpty())
       {
           LayNode curNode = (LayNode) nl.pop();
           if (prevNode.getInformation().getPrNodeInfo().getXRank() == curNode.getInformation().getPrNodeInfo().getXRank() &&
                   isSameVerticalLane(prevNode, curNode))
           {
               group1.addLast(curNode);
           }
           else
           {
               // checkLayoutRule splices group1 into group0, so group1 is empty and the breaking
               // node starts a new run.
               checkLayoutRule(group1, group0);
               group1.addLast(curNode);
           }

           prevNode = curNode;
       }

       // Flushes the last run; nl, now empty, gets all nodes back in run order.
       checkLayoutRule(group1, group0);
       nl.splice(group0);
   }

   private static boolean isSameVerticalLane(LayNode a, LayNode b)
   {
       // Compares the border objects with equals, not their indexes.
       return a.getInformation().getCell().getVertBorder().equals(b.getInformation().getCell().getVertBorder());
   }

   /**
    * Prueft ob Konten in der "abgeschlossenen" Liste der Layoutregel entsprechen. Diese wird moeglicherweise umsortiert
    * @param group_1
    * @param group_0
    */
   private static void checkLayoutRule(NodeList group_1, NodeList group_0)
   {
       // Single-node runs need no reordering; longer runs are put in Y-position order before the
       // rule check. Either way, the run is appended to group_0 and group_1 ends empty.
       if (group_1.size() > 1)
       {
           group_1.sort(new ZHelper.NodeYPositionComparator());
           checkLayoutRule(group_1);
       }

       group_0.splice(group_1);
   }

   /**
    * Prueft ob alle Knoten in einer Liste entsprechend der Layoutregel IP angeordnet sind, verschiebt einen
    * Knoten "nach oben", der [einen] anderen Knoten darin verbindet
    * @param nl
    */
   @SuppressWarnings({ "deprecation" })
private static void checkLayoutRule(NodeList nl)
   {
       NodeList sL = new NodeList();
       NodeList outL = new NodeList();

       LayNode node_0 = null;
       LayNodeInterface nb_0 = null;
       boolean IsP0_gefunden = false;

       // Scans in list order for the first node that is not priority 0 but has an edge in either
       // direction to a priority-0 neighbour. That neighbour becomes nb_0; if several qualify, the
       // last one met wins, and in-edges are checked after out-edges.
       NodeCursor c = nl.nodes();

       // stops at the first node that is connected to a priority-0 node
       while (c.ok() && !IsP0_gefunden)
       {
           LayNode node = (LayNode) c.node();
           boolean Connected = false;

           EdgeCursor ic = node.outEdges();
           while (ic.ok())
           {
               LayEdge e = (LayEdge) ic.edge();
               if (e.Target().getInformation().GetPriority() == 0)
               {
                   Connected = true;
                   nb_0 = e.Target();
               }

               ic.next();
           }
           ic = node.inEdges();
           while (ic.ok())
           {
               LayEdge e = (LayEdge) ic.edge();
               if (e.Source().getInformation().GetPriority() == 0)
               {
                   Connected = true;
                   nb_0 = e.Source();
               }

               ic.next();
           }

           // A priority-0 node never starts the reordering, even when it is connected.
           if (!node.isPriority0() && Connected)
               IsP0_gefunden = true;

           if (IsP0_gefunden)
               node_0 = node;

           c.next();
       }

       // Without such a node, the list keeps its Y order.
       if (!IsP0_gefunden)
           return;


       sL.addLast(node_0);

       c.toFirst();

       // node_0 and every other non-priority-0 neighbour of nb_0 go to sL; all remaining nodes
       // keep their relative order in outL.
       while (c.ok())
       {
           LayNode node = (LayNode) c.node();

           if (node != node_0)
           {
               if (ZHelper.IsNeighbour(node, nb_0) && !node.isPriority0())
               {
                   sL.addLast(node);
               }
               else
               {
                   outL.addLast(node);
               }
           }
           c.next();
       }

       // Only sL is sorted, by each node's rule towards nb_0, so node_0 need not stay first.
       // Example: Y order [p, q, r], with p not linked to any priority-0 node and q and r linked
       // to priority-0 node z by rules 2 and 1, gives [r, q, p].
       SortConnectedNodesByLayoutrule(sL, nb_0);
       nl.clear();
       nl.splice(sL);
       nl.splice(outL);

   }

   private static int GetConnectedLayoutRule(LayNodeInterface source, LayNodeInterface target)
   {
       // Prefers the edge from source to target, falls back to the edge from target to source, and
       // returns -1 when the two nodes are not connected.
       int layRule = -1;
       LayEdgeInterface e = source.getEdgeTo(target);
       if (e != null)
       {
           layRule = e.getInformation().GetLayoutRule();
       }
       else
       {
           e = source.getEdgeFrom(target);
           if (e != null)
           {
               layRule = e.getInformation().GetLayoutRule();
           }
       }

       return layRule;
   }

   /**
    * Sortiert die Liste aufgrund der Subspalte, der X-Position und der Layout-rule
    * @param nl
    */
   static private void SortLayerList(NodeList nl)
   {
       // The layout-rule pass reorders only within runs, so outside them the order set by the two
       // sorts is kept.
       nl.sort(new ZHelper.NodeXRankComparator());
       SortListByVLane(nl);
       SortListByLayoutrule(nl);

   }

   static private void SortLayerVector(List<NodeList> layers)
   {
       // Sorts each layer in place; callers see the reordered lists.
       for (int i = 0; i< layers.size(); ++i)
       {
           NodeList curLayer = layers.get(i);
           SortLayerList(curLayer);
       }
   }

   /**
    * Returns a vector of node list with same height
    *
    * @param layers
    * @return
    */
   private static List<NodeList> getLayersOnSameXRank(List<NodeList> layers)
   {
       // The input lists are sorted in place. The returned Vector is new and holds the original
       // NodeList objects plus any extra sublayers.
       SortLayerVector(layers);

       Vector<NodeList> v = new Vector<NodeList>();

       for (int i = 0; i < layers.size(); ++i)
       {
           AddNewLayersOnSameXRank(layers.get(i), v);
       }

       return v;
   }

   @SuppressWarnings("boxing")
private static void AddNewLayersOnSameXRank(NodeList layer, Vector<NodeList> layers)
   {
       // Empty layers are skipped and do not appear in the result.
       if (layer.isEmpty())
           return;

       // The layer is added unchanged at firstNewPos, and its extra sublayers follow it directly.
       int firstNewPos = layers.size();
       layers.add(layer);

       // listCount is how many extra sublayers exist for this layer; spaltenGroesse is the current
       // node's position in its run. The k-th follower of a run goes into sublayer firstNewPos +
       // k, and a new sublayer is made only when a run is longer than all earlier ones. Example:
       // runs [a, b, c] and [d, e] put b and e in the first extra sublayer and c in the second.
       int listCount = 0;
       int spaltenGroesse = 0;
       NodeCursor c = layer.nodes();
       LayNode prevNode = (LayNode) c.node();
       c.next();
       while (c.ok())
       {
           LayNode curNode = (LayNode) c.node();
           if (prevNode.getInformation().getPrNodeInfo().getXRank() == curNode.getInformation().getPrNodeInfo().getXRank() &&
                   isSameVerticalLane(prevNode, curNode))
           {
               if (spaltenGroesse == listCount)
               {
                   layers.add(new NodeList());
                   ++listCount;
               }
               ++spaltenGroesse;
               layers.get(firstNewPos + spaltenGroesse).addLast(curNode);
           }
           else
           {
               // A node that breaks the run becomes the first member of a new run, so it is added
               // to no extra sublayer.
               spaltenGroesse = 0;
           }

           prevNode = curNode;
           c.next();
       }
   }
}
