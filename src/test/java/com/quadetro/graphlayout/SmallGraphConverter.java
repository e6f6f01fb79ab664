package com.quadetro.graphlayout;

import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;
import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A small graph of sized nodes and edges, handed to LayoutDriver as its converter: convert fills
 * the layout graph (classic graph or UML graph), convertBack reads the node boxes and edge routes.
 * Nodes start at the given boxes; every node gets a port on each side, as the designers'
 * converters give them. A lane model sets vLanes and hLanes (start and end of each lane).
 */
public class SmallGraphConverter implements ILayoutConverter {

    private final String[] m_names;
    private final int[][] m_boxes;
    private final int[][] m_edges;
    private final int m_modelTypeNum;

    private ILayoutNode[] m_layNodes;
    private ILayoutEdge[] m_layEdges;

    /** Vertical and horizontal lanes of a lane model, null otherwise. */
    public int[][] vLanes, hLanes;

    /** Node boxes after the layout, by node index. */
    public Rectangle[] nodeBounds;
    /** Edge routes after the layout (source end first), by edge index. */
    public List<List<Point>> edgeRoutes;

    /**
     * @param boxes x, y, width and height of each node
     * @param edges source and target index of each edge
     */
    public SmallGraphConverter(int modelTypeNum, String[] names, int[][] boxes, int[][] edges) {
        m_modelTypeNum = modelTypeNum;
        m_names = names;
        m_boxes = boxes;
        m_edges = edges;
    }

    public int getModelTypeNum() {
        return m_modelTypeNum;
    }

    public void convert(ILayoutGraph graph) {
        m_layNodes = new ILayoutNode[m_names.length];
        m_layEdges = new ILayoutEdge[m_edges.length];
        for (int i = 0; i < m_names.length; i++) {
            m_layNodes[i] = graph.createNode(m_names[i]);
            if (graph instanceof IGraphLayout) {
                INodeLayout l = ((IGraphLayout) graph).getNodeLayout((INode) m_layNodes[i]);
                l.setSize(m_boxes[i][2], m_boxes[i][3]);
                l.setCenter(m_boxes[i][0] + m_boxes[i][2] / 2, m_boxes[i][1] + m_boxes[i][3] / 2);
            } else {
                ILayNodeInfo info = (ILayNodeInfo) m_layNodes[i].getInfo();
                info.setOccNum(Integer.valueOf(i));
                info.setBoundingBox(m_boxes[i][0], m_boxes[i][1], m_boxes[i][2], m_boxes[i][3]);
                info.setPortList(sidePorts());
                info.SetLock(false);
            }
        }
        for (int i = 0; i < m_edges.length; i++) {
            ILayoutNode source = m_layNodes[m_edges[i][0]];
            ILayoutNode target = m_layNodes[m_edges[i][1]];
            m_layEdges[i] = graph.createEdge(source, target);
            if (graph instanceof IGraphLayout) {
                ((IEdge) m_layEdges[i]).setDirected(true);
            } else {
                ILayEdgeInfo info = (ILayEdgeInfo) m_layEdges[i].getInfo();
                info.setOccNum(Integer.valueOf(m_names.length + i));
                info.SetEdgePtsAsList(new ArrayList<Point>(Arrays.asList(new Point(0, 0), new Point(0, 0))));
                info.SetImplicit(false);
                info.SetLock(false);
            }
        }
        if (graph instanceof LayGraphInterface) {
            if (vLanes != null) {
                ((LayGraphInterface) graph).getCanvas().setVLanes(vLanes);
                ((LayGraphInterface) graph).getCanvas().setHLanes(hLanes);
            }
            ((LayGraphInterface) graph).getCanvas().setGridSize(1);
            ((LayGraphInterface) graph).getCanvas().addGraphElements(graph);
        }
    }

    public void convertBack(ILayoutGraph graph) {
        if (vLanes != null) {
            vLanes = ((LayGraphInterface) graph).getCanvas().getVLanesAsArray();
            hLanes = ((LayGraphInterface) graph).getCanvas().getHLanesAsArray();
        }
        nodeBounds = new Rectangle[m_layNodes.length];
        edgeRoutes = new ArrayList<List<Point>>();
        for (int i = 0; i < m_layNodes.length; i++) {
            if (graph instanceof IGraphLayout) {
                INodeLayout l = ((IGraphLayout) graph).getNodeLayout((INode) m_layNodes[i]);
                nodeBounds[i] = new Rectangle(l.getCenterX() - l.getWidth() / 2, l.getCenterY() - l.getHeight() / 2,
                        l.getWidth(), l.getHeight());
            } else {
                nodeBounds[i] = new Rectangle(((ILayNodeInfo) m_layNodes[i].getInfo()).getBoundingBox());
            }
        }
        for (int i = 0; i < m_layEdges.length; i++) {
            List<Point> route = new ArrayList<Point>();
            if (graph instanceof IGraphLayout) {
                IEdgeLayout l = ((IGraphLayout) graph).getEdgeLayout((IEdge) m_layEdges[i]);
                route.add(toPoint(l.getSourcePoint()));
                for (int b = 0; b < l.getBendPointCount(); b++)
                    route.add(toPoint(l.getBendPoint(b)));
                route.add(toPoint(l.getTargetPoint()));
                // the layout may have turned the edge round; the route runs from the given source
                if (m_layEdges[i].getSource() != m_layNodes[m_edges[i][0]])
                    java.util.Collections.reverse(route);
            } else {
                for (Point p : ((ILayEdgeInfo) m_layEdges[i].getInfo()).GetEdgePtsAsList())
                    route.add(new Point(p));
                if (m_layEdges[i].getSource() != m_layNodes[m_edges[i][0]])
                    java.util.Collections.reverse(route);
            }
            edgeRoutes.add(route);
        }
    }

    private static Point toPoint(APoint p) {
        return new Point(p.x, p.y);
    }

    /** One port line along each side: left, top, right, bottom (coordinates in percent). */
    private static PortStruct[] sidePorts() {
        int[][] lines = { { 0, 0, 0, 100 }, { 0, 0, 100, 0 }, { 100, 0, 100, 100 }, { 0, 100, 100, 100 } };
        PortStruct[] ports = new PortStruct[lines.length];
        for (int i = 0; i < lines.length; i++) {
            ports[i] = new PortStruct();
            ports[i].setFromPointX(lines[i][0]);
            ports[i].setFromPointY(lines[i][1]);
            ports[i].setToPointX(lines[i][2]);
            ports[i].setToPointY(lines[i][3]);
            ports[i].setIntervall(1);
            ports[i].setSinglePortNum(711 + i);
        }
        return ports;
    }
}
