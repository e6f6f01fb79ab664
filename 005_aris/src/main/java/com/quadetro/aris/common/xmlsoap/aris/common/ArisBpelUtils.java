/*
 * Static helpers that query and edit ARIS BPEL graphs: they filter a node's incoming and outgoing
 * edges and neighbour nodes by connection and symbol type, find start nodes, successors,
 * predecessors, parents and enclosing scopes along typed edges, and match ARIS nodes to BPEL
 * elements by type, ARIS GUID, EPC GUID and name. The control-flow queries build on each other:
 * getPriorActivity tries getPredecessor and then getParentActivity, getParentScope repeats that
 * backward step, and getDescendantActivities follows getSuccessor chains from each start activity
 * so that embedDescendantActivities can embed them. Malformed structures, such as several start
 * nodes, successors, predecessors or parents, are reported through throwProcessMalformedException
 * with a message looked up for the caller's locale. The class keeps no fields; every method reads
 * or changes only the graph objects passed in.
 */
package com.quadetro.aris.common.xmlsoap.aris.common;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.DefinitionKind;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.update.TypeMapping;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ArisBpelUtils {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ArisBpelUtils() { 
    	
    }

    /**
     * Returns a new list of the node's outgoing edges whose connection definition type equals
     * cxnType, in the order of the node's own list. Passing TypeMapping.UNDEFINED_CXN_TYPE keeps
     * every edge. The node's list is only read, and callers get their own ArrayList to modify.
     */
    public static List getOutgoingEdges(IArisBpelNode node, int cxnType) {
        List outgoingEdges = node.getOutgoingEdges();
        List ofTypeOutgoingEdges = new ArrayList();
        for (Iterator iter = outgoingEdges.iterator(); iter.hasNext();) {
            IArisBpelEdge edge = (IArisBpelEdge) iter.next();
            // The wildcard test comes first, so with UNDEFINED_CXN_TYPE the edge definition is
            // never read.
            if (TypeMapping.UNDEFINED_CXN_TYPE == cxnType || cxnType == edge.getDefinition().getType()) {
                ofTypeOutgoingEdges.add(edge);
            }
        }
        return ofTypeOutgoingEdges;
    }

    /**
     * Incoming counterpart of getOutgoingEdges with the same wildcard rule; isStartActivity and
     * getEdgeToPredecessor call it with cxn type 477.
     */
    public static List getIncomingEdges(IArisBpelNode node, int cxnType) {
        List incomingEdges = node.getIncomingEdges();
        List ofTypeIncomingEdges = new ArrayList();
        for (Iterator iter = incomingEdges.iterator(); iter.hasNext();) {
            IArisBpelEdge edge = (IArisBpelEdge) iter.next();
            if (TypeMapping.UNDEFINED_CXN_TYPE == cxnType || cxnType == edge.getDefinition().getType()) {
                ofTypeIncomingEdges.add(edge);
            }
        }
        return ofTypeIncomingEdges;
    }

    /**
     * Collects the source nodes of incoming edges, keeping an edge only if its connection type
     * matches cxnType and its source node's symbol type matches symbolType. UNDEFINED_CXN_TYPE and
     * UNDEFINED_SYM_TYPE each switch off one of the two tests. A source reached through two
     * matching edges appears twice in the result.
     */
    public static List getAssignedNodesIncoming(IArisBpelNode node, int cxnType, int symbolType) {
        List assignedNodes = new ArrayList();
        for (Iterator iter = node.getIncomingEdges().iterator(); iter.hasNext();) {
            IArisBpelEdge  edge       = (IArisBpelEdge) iter.next();
            IArisBpelNode  otherNode  = edge.getSource();
            if (TypeMapping.UNDEFINED_CXN_TYPE != cxnType) {
                if (cxnType != edge.getDefinition().getType()) {
                    continue;
                }
            }
            // The symbol type test looks at the neighbour node, not at the node passed in.
            if (TypeMapping.UNDEFINED_SYM_TYPE != symbolType) {
                if (symbolType != otherNode.getDefinition().getType()) {
                    continue;
                }
            }
            assignedNodes.add(otherNode);
        }
        return assignedNodes;
    }

    /**
     * Mirror of getAssignedNodesIncoming that follows outgoing edges to their targets, with the
     * same two filters and the same duplicates for repeated edges.
     */
    public static List getAssignedNodesOutgoing(IArisBpelNode node, int cxnType, int symbolType) {
        List assignedNodes = new ArrayList();
        for (Iterator iter = node.getOutgoingEdges().iterator(); iter.hasNext();) {
            IArisBpelEdge  edge       = (IArisBpelEdge) iter.next();
            IArisBpelNode  otherNode  = edge.getTarget();
            if (TypeMapping.UNDEFINED_CXN_TYPE != cxnType) {
                if (cxnType != edge.getDefinition().getType()) {
                    continue;
                }
            }
            if (TypeMapping.UNDEFINED_SYM_TYPE != symbolType) {
                if (symbolType != otherNode.getDefinition().getType()) {
                    continue;
                }
            }
            assignedNodes.add(otherNode);
        }
        return assignedNodes;
    }

    /**
     * Unfiltered union of incoming and outgoing edges; for BOTH the incoming edges come first. A
     * null direction matches neither test and gives an empty list.
     */
    public static List getEdges(IArisBpelNode node, EdgeDirection direction) {
        List allEdges = new ArrayList();
        if ( direction == EdgeDirection.INCOMING || direction == EdgeDirection.BOTH ) {
            allEdges.addAll(node.getIncomingEdges());            
        }
        if ( direction == EdgeDirection.OUTGOING || direction == EdgeDirection.BOTH ) {
            allEdges.addAll(node.getOutgoingEdges());
        }
        return allEdges;
    }

    /**
     * Same as the two-argument getEdges, but each half goes through getIncomingEdges or
     * getOutgoingEdges, so UNDEFINED_CXN_TYPE again means any type.
     */
    public static List getEdges(IArisBpelNode node, EdgeDirection direction, int cxnType) {
        List edges = new ArrayList();
        if ( direction == EdgeDirection.INCOMING || direction == EdgeDirection.BOTH) {
            edges.addAll(getIncomingEdges(node, cxnType));            
        }
        if ( direction == EdgeDirection.OUTGOING || direction == EdgeDirection.BOTH) {
            edges.addAll(getOutgoingEdges(node, cxnType));
        }
        return edges;
    }

    /**
     * Neighbour nodes in the given direction; for BOTH, incoming sources come before outgoing
     * targets, and a node linked both ways appears once per matching edge.
     */
    public static List getAssignedNodes(IArisBpelNode node, int cxnType, EdgeDirection direction, int symbolType) {
        List nodes = new ArrayList();

        if ( direction == EdgeDirection.INCOMING || direction == EdgeDirection.BOTH ) {
            nodes.addAll(getAssignedNodesIncoming(node, cxnType, symbolType));
        }
        if ( direction == EdgeDirection.OUTGOING || direction == EdgeDirection.BOTH ) {
            nodes.addAll(getAssignedNodesOutgoing(node, cxnType, symbolType));
        }

        return nodes;
    }

    /**
     * Returns the first node getAssignedNodes finds, or null when none match. Further matches are
     * silently ignored, so which node wins depends on edge-list order, with incoming edges first
     * for BOTH.
     */
    public static IArisBpelNode getAssignedNode(IArisBpelNode node, int cxnType, EdgeDirection direction, int symbolType) {
        List nodes = getAssignedNodes(node, cxnType, direction, symbolType);
        if (nodes.size() > 0) {
            return (IArisBpelNode) nodes.get(0);
        }
        return null;
    }

    /**
     * Liefert den Startknoten in einem IArisBpelGraph oder wirft eine Exception, wenn 
     * mehrere oder keine Startelemente existieren
     */
    public static IArisBpelNode getProcessStart(IArisBpelGraph aGraph, Locale aLocale) throws ProcessMalformedException {
        IArisBpelNode startEvent = null;
        Iterator itGraphElements = aGraph.getGraphElements().iterator();
        while (itGraphElements.hasNext()) {
            IArisBpelGraphElement graphElement = (IArisBpelGraphElement) itGraphElements.next();
            // Only nodes count: a graph element of type 1020 that is not an IArisBpelNode is
            // skipped. A second match throws at once, so the scan stops at the second start node.
            if ((graphElement instanceof IArisBpelNode) && graphElement.getDefinition().getType() == 1020) {
                if (startEvent != null) {
                    throwProcessMalformedException ((IArisBpelNode) graphElement, "PROCESSMALFORMED.MULTIPLE_STARTELEMENTS.ERR", aLocale);
                }
                startEvent = (IArisBpelNode) graphElement;
            }
        }
        // Reached after a full scan with no match; the context node is null because there is no
        // node to point at.
        if (startEvent == null) {
            throwProcessMalformedException(null, "PROCESSMALFORMED.NO_PROCESS_START.ERR", aLocale);
        }
        return startEvent;
    }

    /**
     * Erzeugt eine passende ProcessMalformedException mit der lokalisierten Message
     * 
     * @throws ProcessMalformedException
     */
    public static void throwProcessMalformedException(IArisBpelNode   aContextNode
                                                     ,String          aMessageKey
                                                     ,Locale          aLocale)
        throws ProcessMalformedException
    {
        // The key is resolved against the bundle for aLocale. The method always ends by throwing,
        // so callers such as getProcessStart never reach the statements after their call.
        String message = XmlSoapResourceBundle.getBundle(aLocale).getString(aMessageKey);
        throw new ProcessMalformedException(aContextNode, message);
    }

    /**
     * Liefert die EPC-GUID zu einer ARIS Definition.
     */
    public static String getEpcGuid(IArisBpelDefinition definition) {
        // Both kinds read attribute 3605, which findBpelElement passes on and
        // hasBpelElementTheSameEPCGuid compares with the BPEL element's EPC GUID.
        String epcGuid = null;
        if (definition.getKind() == DefinitionKind.GRAPH ) {
            epcGuid = definition.getAttribute(3605);
        } else {
            epcGuid = definition.getAttribute(3605);
        }
        return epcGuid;
    }

    /**
     * Löscht alle Elemente der übergebenen Collection außer dem Element exceptElement 
     */
    public static void deleteElements(Collection nodes, IArisBpelGraphElement exceptElement) throws ArisBpelExcpetion {
        Iterator itNodes = nodes.iterator();
        while (itNodes.hasNext()) {
            IArisBpelGraphElement node = (IArisBpelGraphElement) itNodes.next();
            // Compares by identity, not equals, so an equal but distinct object is still deleted;
            // a null exceptElement deletes every element.
            if (node != exceptElement) { 
                node.delete();
            }
        }
    }

    /**
     * Löscht alle Element, welche nicht in aElementsToKeep übergeben wurden.
     */
    public static void deleteElementsFiltered(Collection aElementSet, Collection aElementsToKeep) throws ArisBpelExcpetion {
        Iterator itNodes = aElementSet.iterator();
        while (itNodes.hasNext()) {
            IArisBpelGraphElement node = (IArisBpelGraphElement) itNodes.next();
            // Membership uses aElementsToKeep.contains, that is, the keep collection's equality
            // rule, unlike deleteElements, which compares identity. An empty keep collection
            // deletes all elements.
            if (aElementsToKeep.contains(node) == false) { 
                node.delete();
            }
        }
    }

    /**
     * Sucht in übergebener Ari-nodes Collection nach Node bei dem Name übereinstimmt
     */
    public static IArisBpelNode findNodeByName(Collection aNodes, String aName) {
        // A null name never matches, not even nodes whose definition name is null, because the
        // search calls aName.equals(name).
        if (aName == null) {
            return null;
        }
        Iterator nodesIterator = aNodes.iterator();
        for (;nodesIterator.hasNext();) {
            IArisBpelNode currentNode = (IArisBpelNode) nodesIterator.next();
            IArisBpelDefinition def = currentNode.getDefinition();
            String name = def.getName();
            // The first match in iteration order wins; later nodes with the same name are never
            // seen.
            if (aName.equals(name)) { 
                return currentNode;
            }
        }
        return null;
    }


    /**
     * Sucht in übergebener Ari-nodes Collection nach Node bei dem Name und Namespace 
     * übereinstimmen
     */
    public static IArisBpelNode findNodeByName(Collection aNodes, String aNamespace, String aName) {
        if (aName == null) {
            return null;
        }
        Iterator nodesIterator = aNodes.iterator();
        for (;nodesIterator.hasNext();) {
            IArisBpelNode currentNode = (IArisBpelNode) nodesIterator.next();
            IArisBpelDefinition def = currentNode.getDefinition();
            String name = def.getName();
            if (aName.equals(name)) { 
                // A null namespace acts as a wildcard, so only the name must match. Otherwise the
                // namespaces must be equal, and a node whose definition namespace is null is
                // skipped.
                if ((aNamespace == null) || aNamespace.equals(def.getNamespace())) {
                    return currentNode;
                }
            }
        }
        return null;
    }

    
    /**
     * Sucht in übergebener Ari-nodes Collection nach Node bei der die Definition miterein-
     * stimmt.
     */
    public static IArisBpelNode findNodeByDefinition(Collection aNodes, IArisBpelDefinition aDefinition) {
        if (aDefinition == null) {
            return null;
        }
        Iterator nodesIterator = aNodes.iterator();
        for (;nodesIterator.hasNext();) {
            IArisBpelNode currentNode = (IArisBpelNode) nodesIterator.next();
            // Uses the definition's equals; when several nodes share one definition, only the
            // first is returned.
            if (currentNode.getDefinition().equals(aDefinition)) {
                return currentNode;
            }
        }
        return null;
    }

    /**
     * Generiert eine Beziehung zwischen aNode1 und aNode2.
     * Dabei wird über aDirection festgelegt ob die Richtung ausgehend (OUTGOING),
     * eingehend (INCOMING) sei.
     * 
     * aCxnType muss eine zulässige Cxn-Type zwischen den beiden Elementen sein.
     * 
     * @return Neu erzeugte Edge.
     */
    public static IArisBpelEdge assignNode(IArisBpelNode  aNode1
                                      ,IArisBpelNode  aNode2
                                      ,IArisBpelGraph aGraph
                                      ,int            aCxnType
                                      ,EdgeDirection  aDirection)
        throws ArisBpelExcpetion
    {
        IArisBpelEdge   result;
        // OUTGOING makes aNode1 the source and aNode2 the target; any other direction, including
        // INCOMING and BOTH, reverses them. Example: OUTGOING with A and B creates A to B,
        // INCOMING creates B to A. The edge is created by the graph, so aCxnType must be one it
        // accepts between these symbols.
        if (aDirection == EdgeDirection.OUTGOING) {
            result = aGraph.createEdge(aCxnType, aNode1, aNode2);
        } else {
            result = aGraph.createEdge(aCxnType, aNode2, aNode1);            
        }
        return result;
    }

    /**
     * Liefert, gemäss TypeMapping, den ARIS-Symboltyp einer BPEL-Aktivität
     * 
     * @param   aActivity Aktivität, von der der Symboltyp bestimmt werden soll
     * @return  Symboltyp der Aktivität
     */
    public static int getSymbolNumFromActivity(BpelActivity aActivity) {
        // A null activity, or a null or unmapped type name without extension data, gives UNDEFINED_SYM_TYPE.
        if (null != aActivity) {
            String      bpelActivityName    = aActivity.__getType();
            if (null != bpelActivityName) {
                // A TypeMapping entry for the BPEL type name takes precedence over anything stored
                // in the extension data.
                TypeMapping.Entry   tmEntry = TypeMapping.getArisType(bpelActivityName);
                if (null != tmEntry) {
                    return tmEntry.getArisTypenum();
                }            
            }
            
            // Reached when the type name is null or unmapped; the symbol type kept in the
            // activity's extension data is used then.
            ExtensionData ed = aActivity.__getExtensionData();
            if (null != ed) {
                return ed.getSymbolType();
            }
            
        }
        
        return TypeMapping.UNDEFINED_SYM_TYPE;
    }
    
    /**
     * Maps the ARIS definition's kind and type to a BPEL type name, falling back to
     * "BpelExtension" when TypeMapping has no entry, and lets BpelUtils search env by that type
     * together with the EPC GUID, ARIS GUID and name. hasBpelElementType uses the same fallback,
     * so both directions of the mapping agree.
     */
    public static BpelElement findBpelElement(IArisBpelGraphElement aNode, XmlSoapRuntimeEnvironment env) {
        IArisBpelDefinition aDefinition = aNode.getDefinition();
        TypeMapping.Entry entry = TypeMapping.getBpelType(aDefinition.getKind(),aDefinition.getType());
        String bpelType = entry != null ? entry.getBpelType() : "BpelExtension";
        return BpelUtils.findBpelElement(env, bpelType, getEpcGuid(aDefinition), aDefinition.getGuid(), aDefinition.getName());
    }
    
    /**
     * Searches all graph elements with no symbol type restriction.
     */
    public static IArisBpelNode findArisNode(IArisBpelGraph aGraph,BpelElement aNode) {
        return findArisNode(aGraph, aNode, null);
    }
    
    /**
     * Passes the graph's element list to the list-based findArisNode; a null aSymbolType turns off
     * the symbol type test in hasBpelElementType.
     */
    public static IArisBpelNode findArisNode(IArisBpelGraph aGraph,BpelElement aActivity, Integer aSymbolType) {
        return findArisNode(aGraph.getGraphElements(), aActivity, aSymbolType);
    }
    
    /**
     * Versucht einen ARIS-Knoten zu einem BPEL-Element zu finden. Unter den Knoten passenden Typs wird
     * zuerst über den ARIS-GUID gesucht, dann über den EPC-GUID und zuletzt über den Namen.
     */
    public static IArisBpelNode findArisNode(List aArisElements,BpelElement aActivity,Integer aSymbolType) {
        
        // Stage one keeps only nodes, skipping edges, whose symbol type fits aSymbolType and whose
        // mapped BPEL type the element has. Every later stage searches only these candidates.
        List filter1Result = new ArrayList();
        for (Iterator itArisElements=aArisElements.iterator(); itArisElements.hasNext();) {
            IArisBpelGraphElement ge = (IArisBpelGraphElement) itArisElements.next();
            if (ge instanceof IArisBpelNode) {
                if (hasBpelElementType(ge,aActivity, aSymbolType)) {
                    filter1Result.add(ge);
                }
            }
        }
        
        
        // An ARIS GUID match is returned at once, so it beats any EPC GUID or name match among the
        // candidates.
        for (Iterator itFilterResult = filter1Result.iterator(); itFilterResult.hasNext();) {
            IArisBpelGraphElement currObj = (IArisBpelGraphElement) itFilterResult.next();
            if (hasBpelElementTheSameArisGuid(currObj, aActivity)) {
                return (IArisBpelNode) currObj;
            }
        }
        
        // All EPC GUID matches are gathered, but only the first in candidate order is returned.
        List filter3Result = new ArrayList();
        for (Iterator itFilterResult = filter1Result.iterator(); itFilterResult.hasNext();) {
            IArisBpelGraphElement currObj = (IArisBpelGraphElement) itFilterResult.next();
            if (hasBpelElementTheSameEPCGuid(currObj, aActivity)) {
                filter3Result.add(currObj);
            }
        }
        
        if ( 0 != filter3Result.size()) 
            return (IArisBpelNode) filter3Result.iterator().next();
        
        // The name is the last resort, and null names never match because areStringEquals treats
        // null as unequal. Example: with candidates X sharing only the name and Y sharing only the
        // EPC GUID, Y is returned even if X comes first.
        for (Iterator itFilterResult = filter1Result.iterator(); itFilterResult.hasNext();) {
            IArisBpelGraphElement currObj = (IArisBpelGraphElement) itFilterResult.next();
            if (hasBpelElementTheSameName(currObj, aActivity)) {
                return (IArisBpelNode) currObj;
            }
        }
        
        return null;
    }
        
    public static boolean hasBpelElementType(IArisBpelGraphElement aArisGraphElement, BpelElement aBpelElement, Integer aSymbolType) {
        IArisBpelDefinition definition = aArisGraphElement.getDefinition();
        int type = definition.getType();
        
        // The symbol type filter runs first and short-circuits; the BPEL type check then uses the
        // same mapping and fallback as findBpelElement.
        if (null != aSymbolType) {
            if (type != aSymbolType.intValue()) {
                return false;
            }            
        }
        
        TypeMapping.Entry tmEntry = TypeMapping.getBpelType(definition.getKind(),type);
        String bpelType = tmEntry != null ? tmEntry.getBpelType() : "BpelExtension";
        return BpelUtils.hasType(aBpelElement, bpelType);
    }
    
    public static boolean hasBpelElementTheSameName(IArisBpelGraphElement aArisGraphElement, BpelElement aBpelElement) {
        // Compares the definition name with the name BpelUtils reports for the BPEL element, under
        // the null rule of areStringEquals.
        return areStringEquals(aArisGraphElement.getDefinition().getName(), BpelUtils.getName(aBpelElement));
    }
    
    public static boolean hasBpelElementTheSameArisGuid(IArisBpelGraphElement aArisGraphElement, BpelElement aBpelElement) {
        // GUIDs must be non-null and equal; findArisNode relies on this to rank ARIS GUID matches
        // first.
        return areStringEquals(aArisGraphElement.getDefinition().getGuid(), aBpelElement.__getGuid());
    }
    
    public static boolean hasBpelElementTheSameEPCGuid(IArisBpelGraphElement aArisGraphElement, BpelElement aBpelElement) {
        return areStringEquals(getEpcGuid(aArisGraphElement.getDefinition()), aBpelElement.__getEpcGuid());
    }
    
    /**
     * Null on either side counts as different, even when both are null, so elements without GUIDs
     * or names never match each other.
     */
    private static boolean areStringEquals(String aText1, String aText2) {
        if ((null != aText1) && (null != aText2)) {
            return aText1.equals(aText2);
        }
        return false;
    }

    public static void embedActivities(IArisBpelGraph   aGraph, 
                                       IArisBpelNode    aRootContainer, 
                                       List             aChildElements) 
                    throws ArisBpelExcpetion {
        for (Iterator itActivities=aChildElements.iterator(); itActivities.hasNext();) {
            IArisBpelNode activityNode = (IArisBpelNode) itActivities.next();
            // Each listed node is embedded into aRootContainer on its own, with the fixed values
            // 87 and false. The list must hold only IArisBpelNode objects, or the cast fails, and
            // an exception from embedNode stops the loop.
            aGraph.embedNode(aRootContainer,activityNode, 87, false);
        }
    }
    
    /**
     * Returns the start activity of a BPMN activity sequence
     * 
     * @param aActivity the activity node which references all sequences
     * @param aCxnType Cxn-type to follow
     * @param aLocale
     * @return the start activity of a BPMN activity sequence or <code>null</code> in case no such start activity could be found. 
     * @throws ProcessMalformedException
     */
    public static IArisBpelNode findStartActivity(IArisBpelNode aActivity, int aCxnType, Locale aLocale) 
                                                                                    throws ProcessMalformedException {
        IArisBpelNode startActivity = null;
        List aOutgoingEdges = getOutgoingEdges(aActivity,aCxnType);
        for (Iterator iter = aOutgoingEdges.iterator(); iter.hasNext();) {
            IArisBpelEdge currentOutgoingEdge = (IArisBpelEdge) iter.next();
            IArisBpelNode currentEndNode = currentOutgoingEdge.getTarget();
            // A start activity is a target with no incoming edges of cxn type 477. Finding a
            // second one throws, while finding none returns null without throwing.
            if (isStartActivity(currentEndNode)) {
                if (startActivity != null) {
                    //Process ist fehlerhaft weil mehr als ein StartActivity gefunden wurde.
                    throwProcessMalformedException(aActivity, "PROCESSMALFORMED.MULTIPLE_START_ACTIVITIES.ERR", aLocale);
                }
                startActivity = currentEndNode;
            }
        }
        return startActivity;
    }
    
    /**
     * Same search as findStartActivity, but it returns every start activity instead of rejecting
     * more than one, in outgoing-edge order.
     */
    public static List getStartActivities(IArisBpelNode aActivity, int aCxnType) {
        List   result            = new ArrayList();
        List   aOutgoingEdges    = getOutgoingEdges(aActivity,aCxnType);
        
        for (Iterator iter = aOutgoingEdges.iterator(); iter.hasNext();) {
            IArisBpelEdge   currentOutgoingEdge = (IArisBpelEdge) iter.next();
            IArisBpelNode   currentEndNode      = currentOutgoingEdge.getTarget();
            if (isStartActivity(currentEndNode)) {
                result.add(currentEndNode);
            }
        }
        return result;
    }
    
    /**
     * A node can be considered to be a start activity if it is not connected to any predecessor.
     * 
     * This method returns <code>true</code> if the given <code>aActivity</code> is a start activity according 
     * the definition described above. Otherwise <code>false</code>.
     */
    public static boolean isStartActivity(IArisBpelNode aActivity) {
        // Only edges of cxn type 477 are counted, so a node with incoming edges of other types,
        // such as the container edges checked in getEdgeToParentActivity, still counts as a start
        // activity.
        return getIncomingEdges(aActivity, 477).size() == 0;
    }

    
    /**
     * Liefert — wenn vorhanden — den direkten Nachfolger eines IArisBpelNode um Kontrollfluß.
     * 
     * @param  aNode  Knoten, dessen Nachfolger gesucht wird
     * @return Knoten, der den übergebenen Knoten per 'Precedes'-Kante direkt folgt oder <code>null</code> 
     *         (wenn kein Nachfolger vorhanden ist)
     */
    public static IArisBpelNode getSuccessor(IArisBpelNode aNode, Locale aLocale) throws ProcessMalformedException {
        // A null edge means no successor; branching has already thrown inside getEdgeToSuccessor.
        IArisBpelEdge edge = getEdgeToSuccessor(aNode,aLocale);
        if (edge == null) {
            return null;
        }
        return edge.getTarget();
    }
    
    public static IArisBpelEdge getEdgeToSuccessor(IArisBpelNode aNode, Locale aLocale) throws ProcessMalformedException {
        // Only cxn type 477 edges count: zero gives null, two or more throw, and exactly one is
        // returned, so a successor, when present, is unique.
        List outEdges = ArisBpelUtils.getOutgoingEdges(aNode, 477);
        if (outEdges.size() == 0) {
            return null;
        }
        if (outEdges.size() > 1) {
            ArisBpelUtils.throwProcessMalformedException(aNode, "PROCESSMALFORMED.MULTIPLE_SUCCESSORS.ERR", aLocale);
        }
        return (IArisBpelEdge) outEdges.get(0);
    }
    
    
    /**
     * Liefert — wenn vorhanden — den direkten Vorgänger eines IArisBpelNode um Kontrollfluß.
     * 
     * @param  aNode  Knoten, dessen Vorgänger gesucht wird
     * @return Knoten, der per 'Precedes'-Kante direkt dem übergebenen Knoten vorangeht oder 
     *         <code>null</code> (wenn kein Vorgänger vorhanden ist)
     */
    public static IArisBpelNode getPredecessor(IArisBpelNode aNode, Locale aLocale) throws ProcessMalformedException {
        IArisBpelEdge edge = getEdgeToPredecessor(aNode,aLocale);
        if (edge == null) {
            return null;
        }
        return edge.getSource();
    } 
    
    public static IArisBpelEdge getEdgeToPredecessor(IArisBpelNode aNode, Locale aLocale) throws ProcessMalformedException {
        // Incoming mirror with the same zero, one or many rule; getEdgeToPriorActivity calls it
        // before it falls back to the parent edge.
        List inEdges = ArisBpelUtils.getIncomingEdges(aNode, 477);
        if (inEdges.size() == 0) {
            return null;
        }
        if (inEdges.size() > 1) {
            ArisBpelUtils.throwProcessMalformedException(aNode, "PROCESSMALFORMED.MULTIPLE_PREDECESSORS.ERR", aLocale);
        }
        return (IArisBpelEdge) inEdges.get(0);
    }
    
    public static IArisBpelEdge getEdgeToParentActivity(IArisBpelNode aActivity, Locale aLocale) 
                                                                            throws ProcessMalformedException {
        IArisBpelEdge result = null;
        Iterator incomingEdgesIterator = aActivity.getIncomingEdges().iterator();
        while (incomingEdgesIterator.hasNext()) {
            IArisBpelEdge currentEdge = (IArisBpelEdge) incomingEdgesIterator.next();
            IArisBpelNode source = currentEdge.getSource();
            int cxnType = currentEdge.getDefinition().getType();
            int sourceTypeNum = source.getDefinition().getType();
            // A parent edge is an incoming edge whose cxn type and source symbol type form one of
            // four allowed pairs; these are the same pairs isStructuralEdge accepts besides 477,
            // and the ones getCxnTypeToStartActivity maps. Example: an edge of type 598 from a
            // node of type 1034 qualifies, while type 598 from a node of type 1031 does not.
            if (    (cxnType == 603 && sourceTypeNum == 1031)
                    || (cxnType == 601 && sourceTypeNum == 1028)
                    || (cxnType == 598 && sourceTypeNum == 1027)
                    || (cxnType == 598 && sourceTypeNum == 1034)
                            ) {
                // More than one qualifying edge throws, so a node has at most one structural
                // parent.
                if (result != null) {
                    ArisBpelUtils.throwProcessMalformedException(aActivity, "PROCESSMALFORMED.MULTIPLE_PARENT_ACTIVITIES.ERR", aLocale);
                }
                result = currentEdge;
            }
        }
        return result;
    }
    
    public static IArisBpelNode getParentActivity(IArisBpelNode aActivity, Locale aLocale) 
                                                                        throws ProcessMalformedException {
        // Any exception for several parents comes from getEdgeToParentActivity; here only the
        // edge's source is taken.
        IArisBpelEdge edge = getEdgeToParentActivity(aActivity, aLocale);
        if (edge == null) {
            return null;
        }
        return edge.getSource();
    }
    
    public static IArisBpelNode getParentScope(IArisBpelNode aActivity, Locale aLocale) 
                                                 throws ProcessMalformedException {
        // Walks backwards through getPriorActivity, predecessor first and then parent, and returns
        // the first node of symbol type 1025. The starting node itself is never tested, and null
        // is returned when the walk runs out of prior nodes.
        IArisBpelNode node = getPriorActivity(aActivity, aLocale);
        while (node != null) {
            if (node.getDefinition().getType() == 1025) {
                return node;
            }
            node = getPriorActivity(node,aLocale);
        }
        return null;
    }
    
    public static IArisBpelEdge getEdgeToPriorActivity(IArisBpelNode aActivity, Locale aLocale) throws ProcessMalformedException {
        // The predecessor edge wins over the parent edge; the parent edge is only asked for when
        // the node has no incoming 477 edge. Both calls can throw for malformed structures.
        IArisBpelEdge edge = ArisBpelUtils.getEdgeToPredecessor(aActivity, aLocale);
        if (edge != null) {
            return edge;
        }
        IArisBpelEdge parentEdge = ArisBpelUtils.getEdgeToParentActivity(aActivity, aLocale);
        if (parentEdge != null) {
            return parentEdge;
        }
        return null;
    }
    
    public static IArisBpelNode getPriorActivity(IArisBpelNode aActivity, Locale aLocale) throws ProcessMalformedException {
        // Node form of getEdgeToPriorActivity with the same precedence: predecessor first, then
        // parent.
        IArisBpelNode node = ArisBpelUtils.getPredecessor(aActivity, aLocale);
        if (node != null) {
            return node;
        }
        IArisBpelNode parentNode = ArisBpelUtils.getParentActivity(aActivity, aLocale);
        if (parentNode != null) {
            return parentNode;
        }
        return null;
    }
    
       
    public static List getDefinitions(Collection aElements) {
        List result = new ArrayList();
        // One definition per element, in iteration order; a definition shared by several elements
        // appears several times.
        for (Iterator it=aElements.iterator(); it.hasNext();) {
           result.add(((IArisBpelGraphElement) it.next()).getDefinition());
        }        
        return result;
    }
    
    /**
     * Structural edges are edges which only define structural facts.
     * 
     * @param aEdge
     * @return <code>true</code> if the <code>aEdge</code> is a structural edge. Otherwise 
     * <code>false</code>.
     */
    public static boolean isStructuralEdge(IArisBpelEdge aEdge) {
        int edgeType = aEdge.getDefinition().getType();
        int sourceType = aEdge.getSource().getDefinition().getType();
        // Edge type 477 counts as structural from any source; the other three edge types count
        // only from the matching source symbol type.
        return (edgeType == 477)
             ||(sourceType == 1031 && edgeType == 603)
             ||(sourceType == 1027 && edgeType == 598)
             ||(sourceType== 1034 && edgeType == 598)
             ||(sourceType== 1028 && edgeType == 601)
             ;
    }
    
    public static boolean isStructuralNode(IArisBpelNode node) {
        int nodeType = node.getDefinition().getType();
        // The four source symbol types that can own container edges in isStructuralEdge and
        // getEdgeToParentActivity.
        return nodeType == 1031
             ||nodeType == 1027
             ||nodeType == 1034
             ||nodeType == 1028
             ;
    }
    
    public static List getStartActivities(IArisBpelNode aNode) {
        // The node's own symbol type selects the container cxn type. Nodes of other types get
        // Collections.EMPTY_LIST, which is immutable, so callers must not add to the result.
        int cxnTypeToStartActivity = getCxnTypeToStartActivity(aNode);
        if (cxnTypeToStartActivity == TypeMapping.UNDEFINED_CXN_TYPE) {
            return Collections.EMPTY_LIST;
        }
        return getStartActivities(aNode, cxnTypeToStartActivity);
    }
    
    
    /**
     * Depending on Aris node type the relevant cxn-type to start activity 
     * is determined.
     * 
     * @param aNode
     * @return  The cxn type to start activity regarding the <code>aNode</code>.
     *          If there is no way to any start activity <code>TypeMapping.UNDEFINED_CXN_TYPE</code>
     *          will be returned. 
     */
    public static int getCxnTypeToStartActivity(IArisBpelNode aNode) {
        int result = TypeMapping.UNDEFINED_CXN_TYPE;
        int symbType = aNode.getDefinition().getType();
        // Example: a node of type 1034 gives 598, 1028 gives 601, and type 1025 falls through to
        // the default and keeps UNDEFINED_CXN_TYPE.
        switch (symbType) {
            case 1027 :
            case 1034 :
                result = 598;
                break;
            case 1028 :
                result = 601;
                break;
            case 1031 :
                result = 603;
                break;
            default : break;
        }                
        return result;
    }
    
    public static List getDescendantActivities(IArisBpelNode   aContainerActivity
                                              ,Locale          aLocale) 
                                                    throws ProcessMalformedException 
    {
        ArrayList result = new ArrayList();
        List startActivities = ArisBpelUtils.getStartActivities(aContainerActivity);
        // For each start activity, the start and then its successor chain are appended, so the
        // result lists whole chains one after another, in start-activity order.
        for (Iterator itStartActivities=startActivities.iterator(); itStartActivities.hasNext();) {
            IArisBpelNode cursor = (IArisBpelNode) itStartActivities.next();
            addSuccessors(cursor, result, aLocale);
        }
        return result;
    }
    
    private static void addSuccessors(IArisBpelNode aNode, ArrayList aCollector, Locale aLocale) throws ProcessMalformedException {
        IArisBpelNode cursor = aNode;
        // The do-while adds the starting node before asking for a successor, so a lone start
        // activity is still collected; a branch makes getSuccessor throw and stops the whole
        // collection.
        do {
            aCollector.add(cursor);
            cursor = ArisBpelUtils.getSuccessor(cursor, aLocale);
        } while (cursor != null);  
    }

    /**
     * Embeds the start activities of aRootContainer and all of their successors
     * into aRootContainer.
     * 
     * @param aRootContainer
     * @param aGraph
     * @param aLocale
     * @throws ProcessMalformedException
     * @throws ArisBpelExcpetion
     */
    public static void embedDescendantActivities(IArisBpelNode  aRootContainer
                                                ,IArisBpelGraph aGraph
                                                ,Locale         aLocale) 
                                                    throws ProcessMalformedException, ArisBpelExcpetion
    {
        // Only the container's start activities and their successor chains along 477 edges are
        // collected and embedded; nodes reached through other edges are not included here.
        List declaredActivitiesInRootScope = ArisBpelUtils.getDescendantActivities(aRootContainer, aLocale);
        ArisBpelUtils.embedActivities(aGraph, aRootContainer, declaredActivitiesInRootScope);
        
    }

}
