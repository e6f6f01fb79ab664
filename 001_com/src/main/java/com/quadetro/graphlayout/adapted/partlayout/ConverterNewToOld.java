/*
 * Copies a Graph into a layout graph of the classic interfaces and later writes the layout results
 * back. convert creates one layout node per Graph node and then one layout edge per Graph edge,
 * transferring bounding boxes, method data and port lists, and records each pairing in two maps.
 * convertBack uses those maps to copy node bounding boxes and edge bend points back, so it needs a
 * prior convert on the same instance.
 */
package com.quadetro.graphlayout.adapted.partlayout;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.method.SinglePort;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;

public class ConverterNewToOld
{

    private Graph m_newWorldGraph;

    private Parameters m_parameters;

    public ConverterNewToOld(Graph newWorldGraph, Parameters parameters) {
        super();
        m_newWorldGraph = newWorldGraph;
        m_parameters = parameters;
}

    /**
     * Filled by convert and read by convertBack; a node or edge added to the graph after convert
     * has no entry here.
     */
    private HashMap<Node, ILayoutNode> m_mapNodeNewOld = new HashMap();

    private HashMap<Edge, ILayoutEdge> m_mapEdgeNewOld = new HashMap();

    public void convert(ILayoutGraph pLayoutGraph, PortMapper portMapper) {
        for(Node sourceNode: m_newWorldGraph.getNodeList()) {
            ILayoutNode targetNode = pLayoutGraph.createNode(sourceNode.getName());
            ILayNodeInfo nodeInfo = (ILayNodeInfo)targetNode.getInfo();
            // The port-collapsing switch from the parameters is set on every node info.
            nodeInfo.setReducePorts(m_parameters.isCollapsePorts());
            m_mapNodeNewOld.put(sourceNode, targetNode);
            transferNodeInfo(sourceNode, targetNode, portMapper);
        }
        // Edges come after nodes because each layout edge is created from the mapped layout nodes
        // at its two ends.
        for(Edge sourceEdge: m_newWorldGraph.getEdgeList()) {
            ILayoutEdge targetEdge = pLayoutGraph.createEdge(m_mapNodeNewOld.get(sourceEdge.source()), m_mapNodeNewOld.get(sourceEdge.target()));
            m_mapEdgeNewOld.put(sourceEdge, targetEdge);
            transferEdgeInfo(sourceEdge, targetEdge);
        }
    }

    private void transferNodeInfo(Node sourceNode, ILayoutNode targetNode, PortMapper pm) {
        //node info
        ILayNodeInfo nodeInfo = (ILayNodeInfo)targetNode.getInfo();
        Rectangle  bb = sourceNode.geometry().getBoundingBox();
        nodeInfo.setBoundingBox(bb.x, bb.y, bb.width, bb.height);
        NodeDataMethod ndm = sourceNode.method();
        // Primary nodes get priority 0 and all others 1; edges use the same mapping.
        nodeInfo.SetPriority(ndm.isPrimary() ? 0 : 1);
        nodeInfo.SetRootOrder(ndm.getRootOrder());
        nodeInfo.SetPrioOrder(ndm.getPrioOrder());
        nodeInfo.SetSymbolNum(ndm.getSymbolNumber());
        nodeInfo.setTypeNum(ndm.getTypeNumber());
        // Ports are looked up by symbol number, so nodes with the same symbol get equal port lists
        // built as separate PortStruct objects.
        nodeInfo.setPortList(getPortList(sourceNode.method().getSymbolNumber(), pm));
    }

    /**
     * Builds one PortStruct per port ID, in the mapper's order, from the matching SinglePort; an
     * empty ID list gives an empty array.
     */
    private PortStruct[] getPortList(int symbolNum, PortMapper pm) {
        LinkedList<Integer> portList = pm.getPortIDs(symbolNum);
        PortStruct[] returnValue = new PortStruct[portList.size()];
        int i = 0;
        for(Integer portId: portList) {
            SinglePort sp = pm.getSinglePort(portId);
            PortStruct meinPort = new PortStruct();
            meinPort.setCxnTypeNum(sp.getCxnTypeID());
            meinPort.setFromPointX(sp.getFromPointX());
            meinPort.setFromPointY(sp.getFromPointY());
            meinPort.setIntervall(sp.getIntervalSize());
            meinPort.setSinglePortNum(sp.getSinglePortID());
            meinPort.setSourceTargetPort(sp.getPortType());
            meinPort.setToPointX(sp.getToPointX());
            meinPort.setToPointY(sp.getToPointY());
            returnValue[i++] = meinPort;
        }
        return returnValue;
    }

    private void transferEdgeInfo(Edge sourceEdge, ILayoutEdge targetEdge) {
        ILayEdgeInfo edgeInfo = (ILayEdgeInfo) targetEdge.getInfo();
        EdgeDataMethod edm = sourceEdge.method();
        edgeInfo.SetPriority(edm.isPrimary() ? 0 : 1);
        edgeInfo.SetLayoutRule(edm.getLayoutRule());
        edgeInfo.SetPrioOrder(edm.getPrioOrder());
        edgeInfo.setTypeNum(edm.getTypeNumber());
        edgeInfo.SetEdgePtsAsList(sourceEdge.geometry().getBendList());
    }

    /**
     * Only bounding boxes and bend points come back; the other transferred fields are not read
     * again.
     */
    public void convertBack() {
        for(Node node: m_newWorldGraph.getNodeList()) {
            ILayNodeInfo nodeInfo = ((ILayNodeInfo) (m_mapNodeNewOld.get(node).getInfo()));
            node.geometry().setBoundingBox(nodeInfo.getBoundingBox());
        }
        for(Edge sourceEdge: m_newWorldGraph.getEdgeList()) {
            ILayEdgeInfo layEdgeInfo = (ILayEdgeInfo)m_mapEdgeNewOld.get(sourceEdge).getInfo();
            // The bend points go into a new list, so the Graph edge does not hold the list object
            // returned by the layout edge info.
            sourceEdge.geometry().setBendList(new LinkedList(layEdgeInfo.GetEdgePtsAsList()));
        }
    }
}
