package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AHierarchyConsolidator.java
 *
 * ##DESCRIPTION##
 * This class is used to consolidate parts of hierarchical graphs
 * 
 * ##NOTES##<p>
 * For better understanding of the procedure, this is an example of the consolidation of a hierarchical element:
 * 
 * Input graphs:
 * Graph 1:
 * 
 *  Node G1a (ID = 123)
 *  - Node a1
 *    - Node c1
 *  - Node a2
 *    - Node c2
 *  ...
 * 
 * Graph 2:
 *  Node G1b (ID = 456)
 *  - Node b1
 *    - Node c3
 *    - Node c5
 *  ...
 * 
 * Graph 3:
 *  Node G1c (ID = 123)
 *  - Node a3
 *    - Node c1
 *    - Node c4
 * 
 * <p>
 * Consolidated graph (result):
 * <p>
 *  Node G1 (ID=123)
 *  - Node a1
 *    - Node c1
 *  - Node a2
 *    - Node c2
 *  - Node a3 (***)
 *    - Node c1
 *    - Node c4 (***)
 * 
 * <p>
 * Note that attributes and properties are consolidated as well (not shown here). 
 * This usually means all attributes are merged. 
 * <p>
 * Node c3 and c5 are not consolidated in this example because they belong to Node G1b which has no matching node in
 * set of graphs. The consolidated graph can adapted so that c3 and c5 belong to the equivalent node (with identifictor 456).
 * 
 * 
 */
public class AHierarchyConsolidator {

    private AMTResultLogger m_Logger;
    
    /**
     * Constructor.
     * 
     * @param logger
     */
    public AHierarchyConsolidator(AMTResultLogger logger) {

        m_Logger = logger;
    }
    
    /**
     * Consolidate specified input graphs.
     * @param input
     * 
     * @param mResuldDeliveredTogether - true: root nodes are not marked as root nodes during consolidation
     * @return consolidated graphs belonging to the top level input graphs
     */
    public ArrayList<IGraph> consolidateGraphs(ArrayList<IGraph> input, boolean mResuldDeliveredTogether) {
    	AMTTimerManager tman = new AMTTimerManager(this.m_Logger);
    	int timerNr = tman.start(AMTTimerManager.TIMER_TRANSFORMER_CONSOLIDATOR_HIERARCHY);

        ArrayList<IGraph> output = new ArrayList<IGraph>();

        // first: build lookup table
        HashMap<String, ArrayList<IGraph>> graphMappingTable = new HashMap<String, ArrayList<IGraph>>();
        // Top-level graphs without an ID get "ID_TOP_LEVEL_" plus their model API name. Example:
        // two such graphs of model "M" both become "ID_TOP_LEVEL_M" and are merged together.
        List<String> topLevelIDs = fillMapIDToGraphList(input, graphMappingTable, true);

        // This maps each ID to its merged graph, for the assignment fix below.
        HashMap<String, IGraph> consoldSkip = new HashMap<String, IGraph>();
        
        // second: consolidate all identified parts
        for (String next : graphMappingTable.keySet()) {
        	
        	// some can have no ID (so they have nothing to consolidate)
            if ((next == null) || (next.length() <= 0)) {
            	output.addAll(graphMappingTable.get(next));
                continue;
            }
            
            ArrayList<IGraph> nextList = graphMappingTable.get(next);
            
            // The merged graph is the first graph of the group, changed in place.
            IGraph consolidated = AGraphConsolidator.consolidateGraphs(nextList, mResuldDeliveredTogether);
            consoldSkip.put(next, consolidated);
            output.add(consolidated);
        }
        
        // assigned graphs still reference the unconsolidated parts,
        // so we have to adjust them and use the consolidated references
        output = fixAssignments(output, consoldSkip);
        
        // hand the consolidated graphs to data mining
        m_Logger.getDataMining().addConsolidatedGraphs(output);
        
    	tman.stop(timerNr, AMTTimerManager.LEVEL_DEBUG);
    	
    	// we return here only corresponding consolidated graphs
    	ArrayList<IGraph> result = new ArrayList<IGraph>();
    	
    	// The result holds one graph per distinct top-level ID, even if several inputs shared that
    	// ID.
    	for (IGraph next : output) {
    		
    		if (next.getIdentificator() == null) {
    			continue;
    		}
    		
    		if (topLevelIDs.contains(next.getIdentificator().getValue())) {
    			result.add(next);
    		}
    	}
        return result;
    }
    
    /**
     * This recurses into assigned graphs only when a graph is newly added to its ID list. A graph
     * is therefore visited once, and assignment cycles end. Only the top-level call returns IDs.
     */
    private List<String> fillMapIDToGraphList(ArrayList<IGraph> listGraphs, 
    			HashMap<String, ArrayList<IGraph>> graphMappingTable, boolean topLevel) {

    	// we collect top level graphs here...
    	List<String> result = new ArrayList<String>();
    	
        for (IGraph nextGraph : listGraphs) {
        	
        	String graphID = nextGraph.getIdentificator() == null ? "" : nextGraph.getIdentificator().getValue();
        	
        	if (topLevel) {
        		
        		if (graphID.length() == 0) {
        			// The input graph itself receives the generated identificator.
        			nextGraph.setIdentificator(new AIdentificator("ID_TOP_LEVEL_" + nextGraph.getModelApiName(), false));
        			graphID = nextGraph.getIdentificator().getValue();
        		}
        		
        		result.add(graphID);
        	}
        	
            if (!graphMappingTable.containsKey(graphID)) {
                graphMappingTable.put(graphID, new ArrayList<IGraph>());
            }

            if (!graphMappingTable.get(graphID).contains(nextGraph)) {
                graphMappingTable.get(graphID).add(nextGraph);
                
                // now we have to follow all outgoing assignments
                for (IGraphNode nextNode : nextGraph.getAllGraphNodes()) {
                    if (nextNode.getAllAssignedGraphs().size() > 0) {
                    	fillMapIDToGraphList(nextNode.getAllAssignedGraphs(), graphMappingTable, false);
                    }
                }
            }
        }
        
        return result;
    }
    
    // we have to take consolidated assigned graphs here
    // including not changed ones
    private ArrayList<IGraph> fixAssignments(ArrayList<IGraph> output, HashMap<String, IGraph> oldConsolDtudff) {
    	
    	for (IGraph nextGraph : output) {
    		
    		for (IGraphNode node : nextGraph.getAllGraphNodes()) {
    			
    			ArrayList<IGraph> replacements = new ArrayList<IGraph>();
    			
    			for (IGraph nextAssigned : node.getAllAssignedGraphs()) {
    				
    				IIdentificator identificator = nextAssigned.getIdentificator();
    				if (identificator == null || (identificator.getValue().length() <= 0)) {
    					replacements.add(nextAssigned);
    					continue;
    				}
    				
    				if (oldConsolDtudff.containsKey(identificator.getValue())) {
    					replacements.add(oldConsolDtudff.get(identificator.getValue()));
    				} else {
    					replacements.add(nextAssigned);
    				}
    			}
    			
    			// now replace
    			node.getAllAssignedGraphs().clear();
    			node.getAllAssignedGraphs().addAll(replacements);
    		}
    	}
    	
    	return output;
    }
}
