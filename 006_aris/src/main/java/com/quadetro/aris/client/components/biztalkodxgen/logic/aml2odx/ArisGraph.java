/*
 * Turns the object occurrences held by an ObjectManager into a graph of Node objects for later
 * conversion steps. buildNodes wraps each occurrence in a Node cached in allNodes and sorts the
 * nodes into start, end, pool, annotation, message, compensation-trigger and sub-process lists. It
 * then walks outbound connections breadth-first from those lists to attach edges, handlers and
 * descriptions. After the walk, sub-process nodes receive a SubprocInfo, and each walked node gets
 * its pool and successor list. The getters return the live lists, which stay empty until
 * buildNodes has run; determineParticipant and determineOperation add nodes to allNodes on demand.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AttrDefDocument.AttrDef;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnDefDocument.CxnDef;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnOccDocument.CxnOcc;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument.Model;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjDefDocument.ObjDef;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjOccDocument.ObjOcc;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant.*;

/**
 * This class manages all nodes of the graph created from the AML file.
 *
 */
public class ArisGraph {
    /**
     * Filled by buildNodes with OT_EVT occurrences drawn with a start or message-start symbol;
     * these seed both the connection walk and toString.
     */
    private ArrayList<Node> startNodes;
    /**
     * End nodes; analyseSubprocess also searches this list when looking for a sub-process start
     * node.
     */
    private ArrayList<Node> endNodes;
    /**
     * Occurrences with the ST_BPMN_COMPENSATION_IE symbol; they are collected here but are not
     * passed to analyseNodes as walk roots.
     */
    private ArrayList<Node> compensationTriggerNodes;
    /**
     * Pool nodes; buildNodes sets the expression language of each one as it is classified.
     */
    private ArrayList<Node> poolNodes;
    private ArrayList<Node> annoNodes;
    private ArrayList<Node> messageNodes;
    /**
     * Expanded and collapsed sub-process nodes; each receives a SubprocInfo only after every edge
     * exists.
     */
    private ArrayList<Node> subprocessNodes;
    /**
     * Every Node created so far, keyed by object occurrence id. Connection targets are looked up
     * here, so a node must exist in this map before it can be linked.
     */
    private HashMap<String, Node> allNodes;
    private ObjectManager om;
    /**
     * Occurrences obtained from the ObjectManager at construction; only the entries of this map
     * are turned into nodes by buildNodes.
     */
    private HashMap<String, ObjOcc> objOccs;
    /**
     * Locale used whenever a localized attribute value is read.
     */
    private String localeID;

    public ArisGraph(ObjectManager om) {
        this.om = om;
        this.startNodes = new ArrayList<Node>();
        this.endNodes = new ArrayList<Node>();
        this.poolNodes = new ArrayList<Node>();
        this.annoNodes = new ArrayList<Node>();
        this.messageNodes = new ArrayList<Node>();
        this.compensationTriggerNodes = new ArrayList<Node>();
        this.subprocessNodes = new ArrayList<Node>();
        this.allNodes = new HashMap<String, Node>();
        this.objOccs = om.getObjOccs();
        this.localeID = om.getLocaleID();
    }

    /**
     * Returns all the nodes builded by the graph.
     *
     * @return HashMap of nodes.
     */
    public HashMap<String, Node> getAllNodes() {
        // The live internal map is returned, so changes made by a caller alter the graph itself.
        return allNodes;
    }

    /**
     * Returns all start nodes of the graph.
     *
     * @return all start nodes of the graph.
     */
    public ArrayList<Node> getStartNodes() {
        return startNodes;
    }

    /**
     * Returns all end nodes of the graph.
     *
     * @return all end nodes of the graph.
     */
    public ArrayList<Node> getEndNodes() {
        return endNodes;
    }

    /**
     * Returns all pool nodes of the graph.
     *
     * @return all pool nodes of the graph.
     */
    public ArrayList<Node> getPoolNodes() {
        return poolNodes;
    }

    /**
     * Returns the object manager class which contains the internal representation of the AML file.
     *
     * @return the object manager
     */
    public ObjectManager getObjectManager() {
        return om;
    }

    /**
     * Returns the model name of the specific node.
     *
     * @param node The node.
     * @return the model name of the specific node.
     */
    public String getModelName(Node node) {
        // Resolves the model that contains the node's occurrence and returns the localized value
        // of its first AT_NAME attribute; null when the model has no such attribute.
        AttrDef[] attrs = om.getModelForObjOcc(node.getObjOccId()).getAttrDefArray();
        String modelName = null;
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i].getAttrDefType().equals(AT_NAME.toString())) {
                modelName = AMLUtils.getAttributeValue(attrs[i], localeID);
                break;
            }
        }
        return modelName;
    }

    /**
     * Returns all the first nodes of the process. This are all start nodes which are a subnode of a pool node.
     *
     * @return all first nodes of the process.
     */
    public ArrayList<Node> getProcessStartNodes() {
        // Keeps only start nodes whose pool carries the private pool type; a start node with no
        // pool or with another pool type is left out. The pool comes from determinePool, which
        // buildNodes calls for each node it reaches, so this is meaningful only after buildNodes.
        ArrayList<Node> nodes = new ArrayList<Node>();
        try {
            for (Node n : startNodes) {
                Node poolNode = n.getPool();
                if (poolNode != null) {
                    String poolType = poolNode.getAttribute(AT_BPMN_POOL_TYPE);
                    if (poolType != null && poolType.equals(AVT_POOL_TYPE_PRIVATE.toString())) {
                        nodes.add(n);
                    }
                }
            }
        } catch (Exception ex) {
            // A failure is logged, and the nodes matched so far are still returned.
            LogManager.getInstance().exception(ex);
        }
        return nodes;
    }

    /**
     * To string implementation of the graph.
     *
     * @return String representation of the graph.
     */
    public String toString() {
        // Prints a breadth-first listing that starts from the start nodes and follows outbound
        // sequence edges only, so nodes not reachable that way do not appear.
        StringBuilder result = new StringBuilder();
        result.append("\nGraph structure:\n");
        LinkedList<Node> queue = new LinkedList<Node>();
        HashMap<String, Node> visited = new HashMap<String, Node>();

        // we are using start nodes to start the recursion
        for (Node s : startNodes) {
            queue.add(s);
        }

        while (!queue.isEmpty()) {
            Node n = queue.poll();
            // A node can be queued twice before it is printed; the second copy is skipped here so
            // that each node is listed once.
            if (visited.get(n.getObjOccId()) != null) {
                continue;
            }
            visited.put(n.getObjOccId(), n);

            StringBuilder nodeEntry = new StringBuilder();
            nodeEntry.append("Node ").append(n.getObjOccId()).append(": (Name = ");
            nodeEntry.append(n.getName() + ")\n");
            // Names are looked up in allNodes by edge endpoint id, so every edge endpoint is
            // expected to be present there.
            for (Edge e : n.getInboundSequence()) {
                nodeEntry.append("   inbound sequence : from " + e.getOccSourceId() +
                    " (Name = " + allNodes.get(e.getOccSourceId()).getName() + " )\n");
            }
            for (Edge e : n.getOutboundSequence()) {
            	String defaultEdge = "";
            	// Only gateway nodes get the default-flow marker, even when another node's edge
            	// reports a default flow.
            	if (n.isGateway() && e.isDefaultFlow()) {
            		defaultEdge = " default flow ";
            	}
                nodeEntry.append("   outbound sequence: to " + e.getOccTargetId() +
                    " (Name = " + allNodes.get(e.getOccTargetId()).getName() + " ) " +
                    defaultEdge + "\n");
                if (visited.get(e.getOccTargetId()) == null) {
                    queue.add(allNodes.get(e.getOccTargetId()));
                }
            }
            nodeEntry.append("\n");
            result.append(nodeEntry);
        }

        return result.toString();
    }

    /**
     * Creates the BPMN graph and the sequential graph from the AML file.
     *
     * @return true, if the graph was successfully created, otherwise false.
     */
    public boolean buildNodes() {
        // Runs in three phases that must keep this order: classify every occurrence, walk the
        // connections to create edges, then derive sub-process info and successor lists, both of
        // which read the edges made by the walk. Returns false if a successor target lies outside
        // the walked set or any exception occurs; the lists may then be only partly filled.
        boolean bOK = true;
        try {
            Set<String> ids = objOccs.keySet();
            // Collects the remaining nodes of MT_BPD_BPMN models so they also become walk roots,
            // which reaches nodes not connected to any start, end, message, annotation or pool
            // node.
            ArrayList<Node> bpmnNodes = new ArrayList<Node>();

            for (String id : ids) {
                ObjOcc occ = objOccs.get(id);
                // The object type comes from the occurrence's definition and the symbol from the
                // occurrence itself; classification needs both.
                String objTypteNum = om.getObjDefs().get(occ.getObjDefIdRef()).getTypeNum();
                String symbolNum = occ.getSymbolNum();

                // Existing nodes, for example ones created earlier by determineParticipant or
                // determineOperation, are reused so that each occurrence maps to one Node.
                Node node = allNodes.get(occ.getObjOccID());
                if (node == null) {
                    node = new Node(occ, om);
                    // enhance access for object occurrences
                    allNodes.put(occ.getObjOccID(), node);
                }

                // Each node lands in at most one list and the first matching branch wins, so a
                // start event is never also treated as a sub-process or a plain BPMN node.
                if (objTypteNum.equals(OT_EVT.toString()) &&
                        (symbolNum.equals(ST_BPMN_START_EV.toString()) || symbolNum.equals(ST_BPMN_MSG_SE.toString()))) {
                    startNodes.add(node);
                } else if (objTypteNum.equals(OT_EVT.toString()) &&
                        (symbolNum.equals(ST_BPMN_END_EV.toString()) ||
                        symbolNum.equals(ST_BPMN_MSG_EE.toString())) ||
                        symbolNum.equals(ST_BPMN_COMPENSATION_EE.toString()) ||
                        symbolNum.equals(ST_BPMN_ERROR_EE.toString()) ||
                        symbolNum.equals(ST_BPMN_CANCEL_EE.toString()) ||
                        symbolNum.equals(ST_BPMN_TERMINATE_EE.toString())) {
                    // Reached by the end and message-end symbols of OT_EVT objects. The
                    // ST_BPMN_COMPENSATION_EE, ST_BPMN_ERROR_EE, ST_BPMN_CANCEL_EE and
                    // ST_BPMN_TERMINATE_EE symbols also reach it whatever the object type, because
                    // the OT_EVT check binds only to the first two symbols.
                    endNodes.add(node);
                } else if (symbolNum.equals(ST_BPMN_POOL.toString())) {
                    poolNodes.add(node);
                    // Pools take the expression language of the model containing them, read once
                    // here.
                    determineExpressionLanguage(node);
                } else if (symbolNum.equals(ST_BPMN_ANNOTATION.toString())) {
                    annoNodes.add(node);
                } else if (symbolNum.equals(ST_BPMN_MESSAGE.toString())) {
                    messageNodes.add(node);
                } else if (symbolNum.equals(ST_BPMN_COMPENSATION_IE.toString())) {
                    compensationTriggerNodes.add(node);
                } else if (symbolNum.equals(ST_BPMN_SUB_PROC_EXPANDED.toString()) ||
                        symbolNum.equals(ST_BPMN_SUB_PROC_COLLAPSED.toString())) {
                    subprocessNodes.add(node);
                } else if (node.getModel().getModelType().equals(MT_BPD_BPMN.toString())) {
                    bpmnNodes.add(node);
                }
            }

            // create bpmn graph
            HashMap<String, Node> nodeMap = new HashMap<String, Node>();
            // All calls share nodeMap as the visited set. A node reached from an earlier list is
            // not walked again from a later one, so each node's outbound connections are processed
            // at most once. The order of these calls decides which walk reaches a node first.
            analyseNodes(endNodes, nodeMap);
            analyseNodes(startNodes, nodeMap);
            analyseNodes(messageNodes, nodeMap);
            analyseNodes(annoNodes, nodeMap);
            analyseNodes(poolNodes, nodeMap);
            analyseNodes(bpmnNodes, nodeMap);

            // analyse sub-processes
            for (Node n : subprocessNodes) {
                // Runs after the walk because analyseSubprocess reads the belongs-to edges and the
                // start and end lists built above; a null result from a failed analysis is stored
                // as it is.
                SubprocInfo subProcInfo = analyseSubprocess(n);
                n.setSubprocessInfo(subProcInfo);
            }

            // build sequential logical control flow graph from bpmn graph
            for (Map.Entry<String, Node> entry : nodeMap.entrySet()) {
                Node node = entry.getValue();
                // determine the associated pool
                node.determinePool();

                ArrayList<Edge> edgeList = node.getOutboundSequence();
                ArrayList<Node> successors = new ArrayList<Node>();
                // Successors mirror the outbound sequence edges, mapped to nodes through nodeMap
                // in edge order.
                for (Edge e : edgeList) {
                    String targetId = e.getOccTargetId();
                    Node target = nodeMap.get(targetId);
                    // A target the walk never reached fails the build. The break stops this node's
                    // remaining edges, so its successor list is cut short, but the other nodes are
                    // still processed.
                    if (target == null) {
                        LogManager.getInstance().error("ARISGRAPH.unknownNode.ERR", targetId);
                        bOK = false;
                        break;
                    } else {
                        successors.add(target);
                    }
                }
                node.setSuccessors(successors);
            }

        } catch (Exception ex) {
            // Also catches the IllegalStateException thrown by analyseNodes.
            LogManager.getInstance().exception(ex);
            bOK = false;
        }

        return bOK;
    }

    /**
     * Determines the Expression Language for this node.
     * If the type of the model is not a bpmn model, no expression language is involved.
     *
     * @param node the node to determine the expression language, which must be a pool node.
     */
    private void determineExpressionLanguage(Node node) {
        // Reads AT_BPMN_EXPRESSION_LANG from the attributes of the model containing the pool. A
        // missing value leaves the node unchanged, and any failure is only logged.
        try {
            ModelDocument.Model m = om.getModelForObjOcc(node.getObjOccId());
            if (m.getModelType().equals(MT_BPD_BPMN.toString())) {
                String lang = AMLUtils.getAttributeValue(m.getAttrDefArray(), AT_BPMN_EXPRESSION_LANG, localeID);
                if (lang != null) {
                    node.setExprLang(lang);
                }
            }
        } catch (Exception ex) {
            LogManager.getInstance().exception(ex);
        }
    }

    public ArrayList<Node> getCompensationTriggerNodes() {
        return compensationTriggerNodes;
    }

    public ArrayList<Node> getMessageNodes() {
        return messageNodes;
    }

    /**
     * Creates the BPMN graph from the AML file.
     *
     * @param startNodes
     *            The list of start node.
     * @param nodeMap
     *            The map used to reach all nodes.
     */
    private void analyseNodes(ArrayList<Node> startNodes, HashMap<String, Node> nodeMap) {
        // The parameter shadows the startNodes field and receives whichever list is being walked.
        // Each list element starts its own breadth-first walk, and nodeMap is the visited set
        // shared with the other calls, so roots and nodes already seen are skipped.
        try {
            for (Node node : startNodes) {
                LinkedList<Node> accuQueue = new LinkedList<Node>();
                accuQueue.add(node);

                Node currNode = accuQueue.poll();
                while (currNode != null) {
                    Node addNode = nodeMap.get(currNode.getObjOccId());
                    if (addNode != null) {
                        // we have already visited this node
                        currNode = accuQueue.poll();
                        continue;
                    }

                    // The node is marked before its connections are followed, so a connection back
                    // to itself is not queued again.
                    nodeMap.put(currNode.getObjOccId(), currNode);

                    // Ids of the connection occurrences leaving this occurrence; a null or empty
                    // list sends the node to the dead-end check below.
                    List outboundConnections = currNode.getObjOcc().getToCxnOccsIdRefs();
                    if (outboundConnections != null && outboundConnections.size() > 0) {
                        for (int i = 0; i < outboundConnections.size(); i++) {
                            String cxnOccId = (String) outboundConnections.get(i);
                            // Each id is resolved in turn to the connection occurrence, its
                            // definition, the target occurrence and finally the target Node in
                            // allNodes.
                            CxnOcc cxnOcc = om.getCxnOccs().get(cxnOccId);
                            CxnDef cxnDef = om.getCxnDefs().get(cxnOcc.getCxnDefIdRef());
                            ObjOcc targetObjOcc = om.getObjOccs().get(cxnOcc.getToObjOccIdRef());
                            String targetId = targetObjOcc.getObjOccID();
                            Node nextNode = allNodes.get(targetId);
                            // The branches below compare types by prefix, so the exact-match
                            // exclusions must come first.
                            String cxnDefType = cxnDef.getCxnDefType();
                            // These three exact types are skipped outright and so never reach any
                            // branch below.
                            if (cxnDefType.equals(CT_PROV_INP_FOR.toString()) ||
                                cxnDefType.equals(CT_CRT_OUT_TO.toString()) ||
                                cxnDefType.equals(CT_READ_1.toString())) {
                                // skip this connection types
                                continue;
                            }
                            // Types matching these prefixes become sequence edges. 'O' registers
                            // the edge as outbound on the source and 'I' as inbound on the target,
                            // and the target is queued for walking.
                            if (cxnDefType.startsWith(CT_ACTIV.toString()) ||
                                cxnDefType.startsWith(CT_CRT.toString()) ||
                                cxnDefType.startsWith(CT_IS_PREDEC_OF.toString()) ||
                                cxnDefType.startsWith(CT_LEADS_TO.toString()) ||
                                cxnDefType.startsWith(CT_IS_EVAL_BY.toString()) ||
                                cxnDefType.startsWith(CT_LNK.toString()) ||
                                cxnDefType.startsWith(CT_SUCCEED.toString())) {
                                Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.SEQUENCE_EDGE,
                                    om.getLocaleID(), cxnDefType);
                                currNode.addEdge(edge, 'O');
                                nextNode.addEdge(edge, 'I');

                                // This check only trims the queue; a node queued twice before it
                                // is walked is dropped by the visited check at the top of the
                                // loop.
                                if (nodeMap.get(nextNode.getObjOccId()) == null) {
                                    accuQueue.add(nextNode);
                                }
                            } else if (cxnDefType.startsWith(CT_BPMN_CAN_TRIGGER.toString())) {
                                // For an ST_BPMN_ERROR_IE target, the handler is the target of the
                                // event's first CT_ACTIV connection. The event is marked visited
                                // without being queued, so its own connections are never walked
                                // here, while the handler is queued.
                                if (nextNode.getSymbolType() == ST_BPMN_ERROR_IE) {
                                    Node exceptionNode = determineExceptionHandler(nextNode);
                                    currNode.setExceptionHandler(exceptionNode);

                                    nodeMap.put(nextNode.getObjOccId(), nextNode);

                                    Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.OTHER_EDGE,
                                        om.getLocaleID(), cxnDefType);
                                    currNode.addEdge(edge, 'O');
                                    nextNode.addEdge(edge, 'I');

                                    if (exceptionNode != null && nodeMap.get(exceptionNode.getObjOccId()) == null) {
                                        accuQueue.add(exceptionNode);
                                    }
                                } else if (nextNode.getSymbolType() == ST_BPMN_COMPENSATION_IE) {
                                    // For an ST_BPMN_COMPENSATION_IE target, the handler must be a
                                    // compensation node. The event is marked visited in either
                                    // case, but without a handler only a warning is logged and no
                                    // edge is made.
                                    Node compNode = determineCompensationHandler(nextNode);

                                    nodeMap.put(nextNode.getObjOccId(), nextNode);
                                    if (compNode == null) {
                                        LogManager.getInstance().warning("ARISGRAPH.noCompensationActivity.ERR",
                                            currNode.getName());
                                    } else {
                                        currNode.setCompensationHandler(compNode);

                                        Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.OTHER_EDGE,
                                            om.getLocaleID(), cxnDefType);
                                        currNode.addEdge(edge, 'O');
                                        nextNode.addEdge(edge, 'I');

                                        if (nodeMap.get(compNode.getObjOccId()) == null) {
                                            accuQueue.add(compNode);
                                        }
                                    }
                                }
                            } else if (cxnDefType.startsWith(CT_BPMN_IS_ASSOCIATED.toString())) {
                                // Associations take effect only from annotations. The target's
                                // description becomes the annotation name plus ':' and its AT_DESC
                                // when present; for example, name 'Check' with description
                                // 'manual' gives 'Check:manual'. The target is not queued.
                                if (currNode.getSymbolType() == ST_BPMN_ANNOTATION) {
                                    String annoString = currNode.getName();
                                    String desc = currNode.getAttribute(AT_DESC);
                                    if (desc != null) {
                                        annoString += ":" + desc;
                                    }
                                    nextNode.setDescription(annoString);
                                } else {
                                    LogManager.getInstance().warning("ARISGRAPH.unsupportedAssociation.ERR",
                                        currNode.getSymbolType().toString());
                                }
                            } else if (cxnDefType.startsWith(CT_BELONGS_TO.toString())) {
                                // Belongs-to edges are registered with 'X' on both ends, and
                                // analyseSubprocess later reads them through
                                // getEdges(CT_BELONGS_TO). The target is queued, so containers
                                // reached this way are walked too.
                                Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.OTHER_EDGE,
                                        om.getLocaleID(), cxnDefType);
                                    currNode.addEdge(edge, 'X');
                                    nextNode.addEdge(edge, 'X');

                                if (nodeMap.get(nextNode.getObjOccId()) == null) {
                                    accuQueue.add(nextNode);
                                }

                            } else if (cxnDefType.startsWith(CT_SENDS.toString())) {
                                // CT_SENDS connections become message edges and the target is
                                // queued, the same as for CT_IS_RECEIVED below.
                                Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.MESSAGE_EDGE,
                                    om.getLocaleID(), cxnDefType);
                                currNode.addEdge(edge, 'O');
                                nextNode.addEdge(edge, 'I');

                                if (nodeMap.get(nextNode.getObjOccId()) == null) {
                                    accuQueue.add(nextNode);
                                }
                            } else if (cxnDefType.startsWith(CT_IS_RECEIVED.toString())) {
                                Edge edge = new Edge(cxnDef, cxnOccId, currNode, nextNode, EdgeType.MESSAGE_EDGE,
                                    om.getLocaleID(), cxnDefType);
                                currNode.addEdge(edge, 'O');
                                nextNode.addEdge(edge, 'I');

                                if (nodeMap.get(nextNode.getObjOccId()) == null) {
                                    accuQueue.add(nextNode);
                                }

                            } else if (cxnDefType.startsWith(CT_BPMN_MESSAGE_FLOW.toString())) {
                                // they are mutually exclusive like a switch statement
                                currNode.addMsgFlowPartner(nextNode, 'O');
                                // Message flows record partners in both directions but create no
                                // Edge and queue nothing, so a partner is walked only if some
                                // other path reaches it.
                                nextNode.addMsgFlowPartner(currNode, 'I');
                            }
                        }
                    } else {
                        // if the node has no outbound connection, the node is an end node
                        // this is illegal, except the node is an event or an allocation diagram
                        AMLConstant symbolNo = currNode.getSymbolType();
                        // Having no outbound connection is accepted for ST_BPMN_END_EV,
                        // ST_BPMN_MSG_EE, ST_BPMN_POOL, ST_BPMN_ARTIFACT, compensation nodes and
                        // nodes of an MT_BPMN_ALLOC_DIAGR model; any other such node gets a
                        // warning.
                        String modelTypeNum = currNode.getModel().getModelType();
                        if (symbolNo != ST_BPMN_END_EV &&
                            symbolNo != ST_BPMN_MSG_EE &&
                            symbolNo != ST_BPMN_POOL &&
                            symbolNo != ST_BPMN_ARTIFACT &&
                            !currNode.isCompensation() &&
                            !modelTypeNum.equals(MT_BPMN_ALLOC_DIAGR.toString())) {
                            LogManager.getInstance().warning("ARISGRAPH.missingOutConnection.ERR", currNode.getName());
                        }
                    }
                    currNode = accuQueue.poll();
                }
            }
        } catch (Exception e) {
            LogManager.getInstance().exception(e);
            // A failure aborts the whole build: buildNodes catches this exception and returns
            // false.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Determines the participant of the node.
     *
     * @param n
     *            The node which needs the participant.
     * @return the associated participant node.
     */
    public Node determineParticipant(Node n) {
        // Uses the source occurrences that om.getSourceObjOccs returns for CT_BPEL_LINKS_PTYPE.
        // None gives a warning and null, and several give a warning and the first one. The chosen
        // occurrence is wrapped in a Node and cached in allNodes if it is new. A null node or any
        // exception yields null.
        Node pn = null;
        try {
            if (n != null) {
                ArrayList<ObjOcc> list = om.getSourceObjOccs(n.getObjOcc(), CT_BPEL_LINKS_PTYPE);
                ObjOcc occ = null;
                if (list.size() == 0) {
                    LogManager.getInstance().warning("ARISGRAPH.noParticipant.ERR", n.getName());
                } else if (list.size() > 1) {
                    LogManager.getInstance().warning("ARISGRAPH.multipleParticipants.ERR", n.getName());
                    // choose the first one of the list
                    occ = list.get(0);
                } else {
                    occ = list.get(0);
                }

                if (occ != null) {
                    pn = allNodes.get(occ.getObjOccID());
                    if (pn == null) {
                        pn = new Node(occ, om);
                        allNodes.put(occ.getObjOccID(), pn);
                    }
                }
            }
        } catch (Exception e) {
            LogManager.getInstance().exception(e);
        }
        return pn;
    }

    /**
     * Determines the operation of the node.
     *
     * @param n
     *            The Node.
     * @return the operation node.
     */
    public Node determineOperation(Node n) {
        // Searches the MT_BPMN_ALLOC_DIAGR models linked to the node's definition for an
        // occurrence of the same definition. It returns the node behind the first CT_BPEL_PERFORMS
        // connection from that occurrence to an ST_OP_1 occurrence, creating and caching that node
        // if needed. Returns null when nothing matches or on any exception.
        if (n == null) {
            return null;
        }
        try {
            ObjDef objDef = n.getObjDef();

            List linkedModels = objDef.getLinkedModelsIdRefs();
            for (int j = 0; j < linkedModels.size(); j++) {
                String linkedModelID = (String) linkedModels.get(j);
                Model mm = om.getModel(linkedModelID);

                if (!mm.getModelType().equals(MT_BPMN_ALLOC_DIAGR.toString())) {
                    continue;
                }

                for (ObjOcc oc : om.getObjOccList(mm.getModelID())) {

                    Node nn = allNodes.get(oc.getObjOccID());
                    // Definitions are compared by reference, so a match needs the very ObjDef
                    // object that om handed out for this node.
                    if (nn.getObjDef() != objDef) {
                        continue;
                    }
                    List targetCxnOccs = nn.getObjOcc().getToCxnOccsIdRefs();

                    for (int i = 0; i < targetCxnOccs.size(); i++) {
                        String cxnOccId = (String) targetCxnOccs.get(i);
                        CxnOcc cxnOcc = om.getCxnOccs().get(cxnOccId);
                        CxnDef cxnDef = om.getCxnDefs().get(cxnOcc.getCxnDefIdRef());
                        if (cxnDef.getCxnDefType().equals(CT_BPEL_PERFORMS.toString())) {
                            ObjOcc toOcc = om.getObjOccs().get(cxnOcc.getToObjOccIdRef());
                            if (toOcc.getSymbolNum().equals(ST_OP_1.toString())) {
                                Node opNode = allNodes.get(toOcc.getObjOccID());
                                if (opNode == null) {
                                    opNode = new Node(toOcc, om);
                                    allNodes.put(toOcc.getObjOccID(), opNode);
                                }
                                return opNode;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Both the exception and the node name are logged, and the method then returns null.
            LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
            LogManager.getInstance().error("ARISGRAPH.noOperation.ERR", n.getName());
        }

        return null;
    }

    /**
     * Analyses the subprocess of the node.
     *
     * @param node
     *            The node which is a sub-process node.
     * @return the information of the subprocess.
     */
    private SubprocInfo analyseSubprocess(Node node) {
        // Decides whether the sub-process is collapsed (by symbol) and called (by sub-process
        // type) and finds the node where its content starts. For called sub-processes it also
        // gathers the parameters and the invoked process name. Returns null if an exception
        // occurs.
        SubprocInfo subProcInfo = null;
        boolean isCollapsed = false;
        boolean isCalled = false;
        String invokeeName = null;
        Node startNode = null;
        ArrayList<Param> parameters = null;
        try {
            String subProcType = node.getAttribute(AMLConstant.AT_BPMN_SUB_PROC_TYPE);
            // A missing sub-process type counts as embedded, so only an explicit non-embedded type
            // makes the sub-process a called one.
            if (subProcType != null && !subProcType.equals(AMLConstant.AVT_BPMN_EMBEDDED.toString())) {
                isCalled = true;
            }
            if (node.getSymbolType() == ST_BPMN_SUB_PROC_COLLAPSED) {
                isCollapsed = true;
            }

            if (isCollapsed) {
                // A collapsed sub-process is resolved through its linked models, and the first
                // MT_BPD_BPMN one is used. Without such a model, startNode stays null and no
                // warning is logged.
                List linkedModels = node.getObjDef().getLinkedModelsIdRefs();
                ModelDocument.Model bpmnModel = null;

                for (int i = 0; i < linkedModels.size(); i++) {
                    String linkedModelID = (String) linkedModels.get(i);
                    ModelDocument.Model subModel = om.getModel(linkedModelID);
                    if (subModel.getModelType().equals(MT_BPD_BPMN.toString())) {
                        bpmnModel = subModel;
                        break;
                    }
                }

                if (bpmnModel != null) {
                    // Occurrences of the linked model, used only as a membership test by
                    // occurrence id.
                    HashMap bpmnObjOccs = om.getObjOccs(bpmnModel.getModelID());

                    // Prefers the first start node of the linked model that does not belong to a
                    // nested sub-process, then the first end node of that model, then any node of
                    // it.
                    for (Node n : startNodes) {
                        if (bpmnObjOccs.get(n.getObjOccId()) != null) {
                            // Ignore start events which are subnodes of a sub-process!
                            ArrayList<Edge> edgeList = n.getEdges(CT_BELONGS_TO);
                            boolean isInSubprocess = false;
                            for (Edge e : edgeList) {
                                if (e.getTargetNode().isSubprocess()) {
                                    // ignore this start event
                                    isInSubprocess = true;
                                    break;
                                }
                            }

                            if (!isInSubprocess) {
                                startNode = n;
                                break;
                            }
                        }
                    }

                    if (startNode == null) {
                        for (Node n : endNodes) {
                            if (bpmnObjOccs.get(n.getObjOccId()) != null) {
                                startNode = n;
                                break;
                            }
                        }
                    }

                    if (startNode == null) {
                        LogManager.getInstance().warning("ARISGRAPH.noStartNode.ERR", node.getName());
                        startNode = chooseAnyNode(bpmnObjOccs, node);
                    }
                }
            } else {
                //--------------------- start --------------------------------------
                // this code is only executed if the sub-process is expanded!
                // search the belongs-to connections
                boolean found = false;
                // For an expanded sub-process, content is tied to it by belongs-to edges, and the
                // first start node with such an edge to this node wins.
                for (Node n : startNodes) {
                    ArrayList<Edge> edgeList = n.getEdges(CT_BELONGS_TO);
                    for (Edge e : edgeList) {
                        if (e.getTargetNode() == node) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        startNode = n;
                        break;
                    }
                }

                // Search for event end nodes connected (also with belongs-to)
                if (startNode == null) {
                    Node parentNode = null;
                    for (Node n : endNodes) {
                        ArrayList<Edge> edgeList = n.getEdges(CT_BELONGS_TO);

                        for (Edge e : edgeList) {
                            AMLConstant symbolType = n.getSymbolType();
                            // Only terminate, compensation, error and cancel end nodes qualify.
                            // The break leaves only the inner loop, so when several qualify, the
                            // last one in endNodes is kept.
                            if (e.getTargetNode() == node &&
                                (symbolType == ST_BPMN_TERMINATE_EE ||
                                symbolType == ST_BPMN_COMPENSATION_EE ||
                                symbolType == ST_BPMN_ERROR_EE ||
                                symbolType == ST_BPMN_CANCEL_EE)) {
                                parentNode = n;
                                break;
                            }
                        }
                    }

                    if (parentNode != null) {
                        startNode = parentNode;
                    }
                }
                //--------------------- end --------------------------------------

                if (startNode == null) {
                    LogManager.getInstance().warning("ARISGRAPH.noStartNode.ERR", node.getName());
                    // choose any node from this subprocess
                    Set<Map.Entry<String, Node>> set = allNodes.entrySet();
                    for (Map.Entry<String, Node> entry : set) {
                        // node must contain a belongs-to connection
                        Node nn = entry.getValue();
                        ArrayList<Edge> edgeList = nn.getEdges(CT_BELONGS_TO);
                        for (Edge e : edgeList) {
                            if (e.getTargetNode() == node) {
                                startNode = e.getSourceNode();
                                break;
                            }
                        }
                        if (startNode != null) {
                            LogManager.getInstance().info("ARISGRAPH.choosingAnyObject.INF", startNode.getName(),
                                node.getName());
                            break;
                        }
                    }
                }
            }

            // Only called sub-processes get parameters and an invokee looked up in linked models;
            // an embedded one is invoked by its own name and keeps null parameters.
            if (isCalled) {
                parameters = determineParameters(node);
                invokeeName = determineInvokee(node);
            } else {
                invokeeName = node.getName();
            }
        } catch (Exception e) {
            LogManager.getInstance().exception(e);
            // On failure the whole info is discarded and null is returned, which buildNodes then
            // stores on the node.
            LogManager.getInstance().error("ARISGRAPH.noSubprocessInfo.ERR", node.getName());
            return subProcInfo;
        }

        subProcInfo = new SubprocInfo(isCollapsed, isCalled, node, startNode);
        subProcInfo.setParameters(parameters);
        subProcInfo.setInvokeeName(invokeeName);

        return subProcInfo;
    }

    /**
     * Randomly choose a object occurrence from the HashMap.
     *
     * @param bpmnObjOccs
     *            Random object occurrences from a HashMap.
     * @param node
     *            The parent node (Needed for logging)
     * @return a random node
     */
    private Node chooseAnyNode(HashMap<String, ObjOcc> bpmnObjOccs, Node node) {
        // Select the first object occurrence found.
        Node startNode = null;
        // Takes the first entry in the map's iteration order. The loop breaks after that single
        // entry, so if its occurrence has no Node the result is null without trying the others;
        // null or empty input also gives null.
        if (bpmnObjOccs != null && bpmnObjOccs.size() > 0) {

            for (Map.Entry<String, ObjOcc> entry : bpmnObjOccs.entrySet()) {
                ObjOcc oo = entry.getValue();
                startNode = allNodes.get(oo.getObjOccID());
                if (startNode != null) {
                    LogManager.getInstance().info("ARISGRAPH.choosingAnyObject.INF", startNode.getName(),
                        node.getName());
                }
                break;
            }
        }

        return startNode;
    }

    /**
     * Determines the invoked operation of this node.
     *
     * @param node
     *            The Node.
     * @return the name of the invoked operation.
     */
    private String determineInvokee(Node node) {
        // Defaults to the node's own name, which is replaced by the AT_BPMN_PROC_NAME of the first
        // private pool found in a linked MT_BPD_BPMN model.
        String invokeeName = null;
        try {
            invokeeName = node.getName();

            ObjDef objDef = node.getObjDef();

            List linkedModels = objDef.getLinkedModelsIdRefs();
            for (int j = 0; j < linkedModels.size(); j++) {
                String linkedModelID = (String) linkedModels.get(j);
                Model bpmnModel = om.getModel(linkedModelID);

                if (!bpmnModel.getModelType().equals(MT_BPD_BPMN.toString())) {
                    continue;
                }

                for (ObjOcc oc : om.getObjOccList(bpmnModel.getModelID())) {
                    ObjDef od = om.getObjDefs().get(oc.getObjDefIdRef());
                    String symbolNum = od.getSymbolNum();

                    if (symbolNum.equals(ST_BPMN_POOL.toString())) {
                        String poolType = AMLUtils.getAttributeValue(od, AT_BPMN_POOL_TYPE, localeID);
                        if (poolType.equals(AVT_POOL_TYPE_PRIVATE.toString())) {
                            invokeeName = AMLUtils.getAttributeValue(od, AT_BPMN_PROC_NAME, localeID);
                            // Setting j to the list size also ends the outer loop once the inner
                            // break fires, so the first private pool wins.
                            j = linkedModels.size();
                            break;
                        }
                    }

                }

            }

        } catch (Exception ex) {
            // A failure is logged, and the name found so far is returned.
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", node.getName());
        }

        return invokeeName;
    }

    /**
     * Determines all parameters of the sub-process node. This method evaluates only the first level of the allocation
     * diagram.
     *
     * @param node
     *            The node
     * @return all parameters needed by the subprocess node.
     */
    private ArrayList<Param> determineParameters(Node node) {
        // Params are keyed by position. Inputs come from ST_BPMN_PROPERTY objects and outputs from
        // ST_BPMN_MAPPING objects, both in linked MT_BPMN_ALLOC_DIAGR models. A repeated position
        // logs an error, and the later param replaces the earlier one.
        HashMap<Integer, Param> inParams = new HashMap<Integer, Param>();
        HashMap<Integer, Param> outParams = new HashMap<Integer, Param>();
        try {
            List linkedModels = node.getObjDef().getLinkedModelsIdRefs();
            for (int j = 0; j < linkedModels.size(); j++) {
                String linkedModelID = (String) linkedModels.get(j);
                Model bpmnModel = om.getModel(linkedModelID);

                if (!bpmnModel.getModelType().equals(MT_BPMN_ALLOC_DIAGR.toString())) {
                    continue;
                }

                for (ObjOcc oc : om.getObjOccList(bpmnModel.getModelID())) {
                    ObjDef od = om.getObjDefs().get(oc.getObjDefIdRef());
                    String symbolNum = od.getSymbolNum();

                    if (symbolNum.equals(ST_BPMN_PROPERTY.toString())) {
                        // Analyse database mappings of the property. The order of the InputParameters is determined by
                        // the name.
                        // e.g. 'InputMap_1' is before 'InputMap_2'.
                        CxnOcc[] arrCxn = oc.getCxnOccArray();
                        for (int i = 0; i < arrCxn.length; i++) {
                            CxnDef cxnDef = om.getCxnDefs().get(arrCxn[i].getCxnDefIdRef());

                            // Only a CT_BPEL_FROM connection to an object whose name contains
                            // INPUTMAP, in any letter case, makes the property an input parameter.
                            if (cxnDef.getCxnDefType().equals(CT_BPEL_FROM.toString())) {

                                String targetObjDefId = cxnDef.getToObjDefIdRef();
                                ObjDef toOD = om.getObjDefs().get(targetObjDefId);

                                String description = AMLUtils.getAttributeValue(toOD, AT_NAME, localeID);
                                if (description.toUpperCase().contains("INPUTMAP")) {
                                    int paramNo = 0;
                                    // The position is the number after the first underscore; for
                                    // example, 'InputMap_2' gives 2. A name without an underscore
                                    // gives 0, and a non-numeric suffix throws and ends the whole
                                    // search through the catch below.
                                    int location = description.indexOf('_');
                                    if (location >= 0) {
                                        String paramSeq = description.substring(location + 1);
                                        paramNo = Integer.parseInt(paramSeq);
                                    }

                                    String name = AMLUtils.getAttributeValue(od, AT_NAME, localeID);
                                    String type = AMLUtils.getAttributeValue(od, AT_TYPE, localeID);
                                    // An input param takes its name and type from the property
                                    // itself and has direction 'I'.
                                    Param param = new Param(name, type, 'I', paramNo);

                                    if (inParams.get(paramNo) != null) {
                                        LogManager.getInstance().error("ARISGRAPH.MultipleInputMap.ERR", description);
                                    }
                                    inParams.put(paramNo, param);
                                }
                            }
                        }
                    } else if (symbolNum.equals(ST_BPMN_MAPPING.toString())) {
                        String description = AMLUtils.getAttributeValue(od, AT_NAME, localeID);

                        // For outputs, the mapping object's own name must contain OUTPUTMAP and
                        // yields the position the same way. Each CT_BPEL_TO target then supplies
                        // the name and type of a param with direction 'O'.
                        if (description.toUpperCase().contains("OUTPUTMAP")) {
                            CxnOcc[] arrCxn = oc.getCxnOccArray();
                            int paramNo = 0;
                            int location = description.indexOf('_');
                            if (location >= 0) {
                                String paramSeq = description.substring(location + 1);
                                paramNo = Integer.parseInt(paramSeq);
                            }

                            for (int i = 0; i < arrCxn.length; i++) {
                                CxnDef cxnDef = om.getCxnDefs().get(arrCxn[i].getCxnDefIdRef());

                                if (cxnDef.getCxnDefType().equals(CT_BPEL_TO.toString())) {
                                    String targetObjDefId = cxnDef.getToObjDefIdRef();
                                    ObjDef toOD = om.getObjDefs().get(targetObjDefId);

                                    String name = AMLUtils.getAttributeValue(toOD, AT_NAME, localeID);
                                    String type = AMLUtils.getAttributeValue(toOD, AT_TYPE, localeID);

                                    Param param = new Param(name, type, 'O', paramNo);

                                    if (outParams.get(paramNo) != null) {
                                        LogManager.getInstance().error("ARISGRAPH.MultipleOutputMap.ERR", description);
                                    }
                                    outParams.put(paramNo, param);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Params collected before the failure are still ordered and returned.
            LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
            LogManager.getInstance().error("GENERAL.errorLocationNode.ERR", node.getName());
        }

        ArrayList<Param> outputParams = new ArrayList<Param>();
        // Positions 0 through 10 inclusive are emitted, inputs first in ascending order, then
        // outputs. A param at any other position, such as one from 'InputMap_12', is left out
        // without a message.
        final int MAXPARAMCOUNT = 10;
        for (int i = 0; i <= MAXPARAMCOUNT; i++) {
            Param param = inParams.get(i);
            if (param != null) {
                outputParams.add(param);
            }
        }

        for (int i = 0; i <= MAXPARAMCOUNT; i++) {
            Param param = outParams.get(i);
            if (param != null) {
                outputParams.add(param);
            }
        }

        return outputParams;
    }

    /**
     * Determines the exception handler(s) for the given 'Exception' node.
     *
     * @param catchEvent
     *            Catching exception node.
     * @return the exception handler.
     */
    private Node determineExceptionHandler(Node catchEvent) {
        // Returns the node behind the first outbound connection of the catch event whose type
        // starts with CT_ACTIV; null when there is no such connection or no outbound list.
        Node exceptionNode = null;
        List outboundCxn = catchEvent.getObjOcc().getToCxnOccsIdRefs();

        if (outboundCxn != null) {
            for (int i = 0; i < outboundCxn.size(); i++) {
                String cxnOccId = (String) outboundCxn.get(i);
                CxnOcc cxnOcc = om.getCxnOccs().get(cxnOccId);
                CxnDef cxnDef = om.getCxnDefs().get(cxnOcc.getCxnDefIdRef());

                if (cxnDef.getCxnDefType().startsWith((CT_ACTIV.toString()))) {
                    String toId = om.getObjOccs().get(cxnOcc.getToObjOccIdRef()).getObjOccID();
                    exceptionNode = allNodes.get(toId);
                    return exceptionNode;
                }
            }

        }

        return exceptionNode;
    }

    /**
     * Returns the Compensate Activity for a compensate trigger object.
     *
     * @param compEvent the compensation event
     * @return the Compensate Activity for a compensate trigger object.
     */
    private Node determineCompensationHandler(Node compEvent) {
        // Returns the first compensation node reached by any outbound connection of the event,
        // whatever the connection type; null if there is none.
        Node compNode = null;
        List outboundCxn = compEvent.getObjOcc().getToCxnOccsIdRefs();
        if (outboundCxn != null) {
            for (int i = 0; i < outboundCxn.size(); i++) {
                String cxnOccId = (String) outboundCxn.get(i);
                CxnOcc cxnOcc = om.getCxnOccs().get(cxnOccId);
                String toId = om.getObjOccs().get(cxnOcc.getToObjOccIdRef()).getObjOccID();
                Node targetNode = allNodes.get(toId);
                if (targetNode != null && targetNode.isCompensation()) {
                    compNode = targetNode;
                    return compNode;
                }
            }

        }

        return compNode;
    }

}
