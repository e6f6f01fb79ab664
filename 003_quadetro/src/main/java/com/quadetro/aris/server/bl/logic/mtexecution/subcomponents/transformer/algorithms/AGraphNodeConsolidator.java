package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.ACompositor;

import java.util.ArrayList;

/**
 * AGraphNodeConsolidator.java 
 *
 * DESCRIPTION:
 * This class provides the functionality to consolidate graph nodes.
 */
public class AGraphNodeConsolidator {

    /**
     * The first node survives and each later node is merged into it. The later node gives up its
     * successors, predecessors and assigned graphs. An empty list yields null.
     */
    public static IGraphNode consolidateGraphNodes(ArrayList<IGraphNode> input) {

        if (input.size() == 0) {
            return null;
        }

        IGraphNode child = input.get(0);
        
        //start with index 1
        for (int ii = 1; ii < input.size(); ii++) {

            // Despite its name, parentNode is the later node being absorbed into child.
            IGraphNode parentNode = input.get(ii);
            
            // merge properties and attributes first
            mergePropertiesAndAttributes(child, parentNode);
            
            // merge types
            mergeTypes(child, parentNode);
            
            // consolidate connections (successor and predecessor)
            mergeSuccessorsAndPredecessors(child, parentNode);
            
            // consolidate containers
            mergeContainers(child, parentNode);
            
            // consolidate assignments (new assigned graphs...)
            // aka scopes
            mergeAssignments(child, parentNode);
        }

        return child;
    }

    private static void mergePropertiesAndAttributes(IGraphNode child, IGraphNode parent) {
    	
    	// Attributes flow from the absorbed node into the surviving child.
    	ACompositor.copyAttributes(parent, child);
    }
    
    /**
     * Example: the survivor is flagged, the second node is not. The survivor takes the second
     * node's types and loses the flag, so a third node cannot change the types again.
     */
    private static void mergeTypes(IGraphNode child, IGraphNode parent) {

    	// if the child ignores its type but the parent does not, we take over the parent's types
    	if (!(child.getProperty("PROPERTY_DO_NOT_CONSIDER_TYPE") == null) &&
    		((parent.getProperty("PROPERTY_DO_NOT_CONSIDER_TYPE") == null))) {

    		child.setItemApiName(parent.getItemApiName());
    		child.setSymbolApiName(parent.getSymbolApiName());
    		child.setDefaultSymbolApiName(parent.getDefaultSymbolApiName());
    		
    		child.getPropertiesMap().remove("PROPERTY_DO_NOT_CONSIDER_TYPE");
    	}
    }
    
    private static void mergeSuccessorsAndPredecessors(IGraphNode child, IGraphNode parent) {
    	
    	// A successor is skipped if child already links to it, or links to a successor with the
    	// same non-empty identificator. Every node compared here needs a non-null identificator.
    	for (IGraphNode succesor : parent.getAllSuccessorNodes()) {
    		
    		// the absorbed node is no longer a predecessor of this successor
    		succesor.removePredecessorNode(parent);
    		
    		// already connected
    		if (child.getAllSuccessorNodes().contains(succesor)) {
    			continue;
    		}
    		
    		// so there is no object in current mapping
    		// but if the ID matches it means that it is the 
    		// same if we take the ID as key
    		boolean foundConnection = false; 
    		for (IGraphNode nextSuccessor : child.getAllSuccessorNodes()) {
    			if (nextSuccessor.getIdentificator().getValue().length() > 0 
    	    		&& succesor.getIdentificator().getValue().length() > 0
    	    		&& nextSuccessor.getIdentificator().getValue().equals(succesor.getIdentificator().getValue())) {
    				
    				foundConnection = true;
    				break;
    			}
    		}
    		
    		if (foundConnection) {
    			continue;
    		}
    		
    		// The edge is moved: the successor now sees child as its predecessor in place of the
    		// absorbed node.
    		child.addSuccessorNode(succesor);
    		
    		// we have to adjust successor here so he has now the new object as predecessor and not
    		// parent node anymore
    		succesor.addPredecessorNode(child);
    		succesor.removePredecessorNode(parent);
    	}
    	
    	// Clearing happens after the loop, because clearing the list being iterated would stop the
    	// iteration.
    	parent.getAllSuccessorNodes().clear();
    	
    	// precessors, too
    	for (IGraphNode predecessor : parent.getAllPredecessorNodes()) {
    		
    		// the absorbed node is no longer a successor of this predecessor
    		predecessor.removeSuccessorNode(parent);

    		// already connected
    		if (child.getAllPredecessorNodes().contains(predecessor)) {
    			continue;
    		}
    		
    		// so there is no object in current mapping
    		// but if the ID matches it means that it is the 
    		// same if we take the ID as key
    		boolean foundConnection = false; 
    		for (IGraphNode nextPredecessor : child.getAllPredecessorNodes()) {
    			if (nextPredecessor.getIdentificator().getValue().length() > 0 
    	    		&& predecessor.getIdentificator().getValue().length() > 0 
    	    		&& nextPredecessor.getIdentificator().getValue().equals(predecessor.getIdentificator().getValue())) {
    				
    				foundConnection = true;
    				break;
    			}
    		}
    		
    		if (foundConnection) {
    			continue;
    		}
			
			// This mirrors the successor case. The predecessor now points to child in place of the
			// absorbed node.
			child.addPredecessorNode(predecessor);
			
			predecessor.addSuccessorNode(child);
    		predecessor.removeSuccessorNode(parent);
    	}
    	
    	parent.getAllPredecessorNodes().clear();
    }
    
    /**
     * Child nodes of the absorbed node are reparented to the survivor. The survivor takes the
     * absorbed node's container only if it has none; that container then lists the survivor in
     * place of the absorbed node.
     */
    private static void mergeContainers(IGraphNode child, IGraphNode parent) {
    	
    	// children
    	for (IGraphNode kind : parent.getAllChildNodes()) {
    		
    		if (child.getAllChildNodes().contains(kind)) {
    			continue;
    		}
    		
    		child.addChildNode(kind);
    		
    		//adjust kind
    		kind.setParentNode(child);
    	}
    	
    	IGraphNode parentExisting = parent.getParentNode();
    	
    	if ((child.getParentNode() == null) && (parentExisting != null)) {
    		
    		child.setParentNode(parentExisting);
    		
    		parentExisting.removeChildNode(parent);
    		parentExisting.addChildNode(child);
    	} else if (parentExisting != null) {
    		
    		parentExisting.removeChildNode(parent);
    	}
    }
    
    /**
     * Assigned graphs move to the survivor without duplicates, and the absorbed node's list is
     * emptied.
     */
    private static void mergeAssignments(IGraphNode child, IGraphNode parent) {
    	
    	for (IGraph assignedGraph : parent.getAllAssignedGraphs()) {
    		
    		if (child.getAllAssignedGraphs().contains(assignedGraph)) {
    			continue;
    		}
    		
    		child.addAssignedGraph(assignedGraph);
    	}
    	
    	parent.getAllAssignedGraphs().clear();
    }
}
