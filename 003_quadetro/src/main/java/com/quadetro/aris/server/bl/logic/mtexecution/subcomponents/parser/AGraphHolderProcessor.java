/*
 * Rewires a graph tree so that placeholder graphs of type HOLDER are swapped for the real graphs
 * found by model GUID in the map given at construction. Starting from one graph,
 * replaceGraphHoldersByOriginal first rewrites the assigned graphs and then the related graphs, on
 * the graph itself and on each of its nodes. It recurses into each non-holder graph it meets. A
 * list of visited model GUIDs is shared across the whole recursion and stops cycles and repeated
 * work.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AGraphHolderProcessor {

	/**
	 * Maps a model GUID to the graph that replaces a holder with that GUID; this class only reads
	 * it and never changes it.
	 */
	private HashMap<IGUID, IGraph> m_mapModelGuid2Graph;
	
	
	public AGraphHolderProcessor(HashMap<IGUID, IGraph> mapModelGuid2Graph) {
		this.m_mapModelGuid2Graph = mapModelGuid2Graph;
	}
	
	/**
	 * replaces all graph holders that are referencing the given GRAPH in the tree model 
	 * @param targetGraph
	 * @param alreadyUpdatedGraphs 
	 */
	void replaceGraphHoldersByOriginal(IGraph targetGraph, ArrayList<IGUID> alreadyUpdatedGraphs){
		// The visited check uses the model GUID, not the graph object, so a later graph sharing a
		// GUID with one already handled is skipped. Marking the GUID before recursing is what ends
		// cycles, such as A assigned to B and B assigned back to A.
		if(alreadyUpdatedGraphs.contains(targetGraph.getModelGUID())){
			return;
		}
		else{
			alreadyUpdatedGraphs.add(targetGraph.getModelGUID());
		}
		replaceAssignments(targetGraph, alreadyUpdatedGraphs);
		replaceRelatedGraphs(targetGraph, alreadyUpdatedGraphs);
	}

	
	
	/**
	 * replaces all related holder graphs of this graph and its nodes 
	 * @param targetGraph
	 * @param alreadyUpdatedGraphs
	 */
	private void replaceRelatedGraphs(IGraph targetGraph, ArrayList<IGUID> alreadyUpdatedGraphs) {
		ArrayList<IGraph> relatedGraphs = targetGraph.getAllRelatedGraphs();
		// A set is used so that a graph listed twice, or two holders resolving to the same
		// original, ends up only once. The rebuilt list then follows the set's iteration order,
		// not the former order.
		Set<IGraph> relatedGraphsCleared = new HashSet<IGraph>();
		for(IGraph relatedGraph : relatedGraphs){
			if(relatedGraph.getGraphType().equals("HOLDER")){
				// A holder whose GUID is missing from the map is dropped from the list rather than
				// kept. An original that is found is added, but it is not recursed into here.
				IGraph orig = m_mapModelGuid2Graph.get(relatedGraph.getModelGUID());
				if(orig != null){
					relatedGraphsCleared.add(orig);
				}
			}
			else{
				replaceGraphHoldersByOriginal(relatedGraph, alreadyUpdatedGraphs);
				relatedGraphsCleared.add(relatedGraph);
			}
		}
		// The list is cleared only after the loop above has finished reading it, so that iteration
		// never sees it change while it runs.
		targetGraph.getAllRelatedGraphs().clear();
		for(IGraph relatedGraph : relatedGraphsCleared){
			targetGraph.addRelatedGraph(relatedGraph);
		}
		
		/* now do the the same for all related Graphs for all graph nodes of this graph */
		
		for(IGraphNode graphNode : targetGraph.getAllGraphNodes()){
			ArrayList<IGraph> nodeRelatedGraphs = graphNode.getAllRelatedGraphs();
			
			Set<IGraph> nodeRelatedGraphsCleared = new HashSet<IGraph>();
			
			for(IGraph relatedGraph : nodeRelatedGraphs){
				if(relatedGraph.getGraphType().equals("HOLDER")){
					IGraph orig = m_mapModelGuid2Graph.get(relatedGraph.getModelGUID());
					if(orig != null){
						nodeRelatedGraphsCleared.add(orig);
					}
				}
				else{
					replaceGraphHoldersByOriginal(relatedGraph, alreadyUpdatedGraphs);
					nodeRelatedGraphsCleared.add(relatedGraph);
				}
			}
			
			graphNode.getAllRelatedGraphs().clear();
			for(IGraph relatedGraph : nodeRelatedGraphsCleared){
				graphNode.addRelatedGraph(relatedGraph);
			}
		}
	}

	
	/**
	 * replaces all assigned holder graphs of this graph and its nodes  
	 * @param targetGraph
	 * @param alreadyUpdatedGraphs
	 */
	private void replaceAssignments(IGraph targetGraph, ArrayList<IGUID> alreadyUpdatedGraphs) {
		ArrayList<IGraph> assignedGraphs = targetGraph.getAllAssignedGraphs();
		
		// Follows the same holder rules as replaceRelatedGraphs: unresolved holders are dropped,
		// and non-holders are recursed into and kept.
		Set<IGraph> assignedGraphsCleared = new HashSet<IGraph>(); 
		
		for(IGraph assignedGraph : assignedGraphs){
			if(assignedGraph.getGraphType().equals("HOLDER")){
				IGraph orig = m_mapModelGuid2Graph.get(assignedGraph.getModelGUID());
				if(orig != null){
					assignedGraphsCleared.add(orig);
				}
			}
			else{
				replaceGraphHoldersByOriginal(assignedGraph, alreadyUpdatedGraphs);
				assignedGraphsCleared.add(assignedGraph);
			}
		}
		targetGraph.getAllAssignedGraphs().clear();
		for(IGraph assignedGraph : assignedGraphsCleared){
			targetGraph.addAssignedGraph(assignedGraph);
		}
		
		/* now do the the same for all assigned Graphs for all graph nodes of this graph */
		for(IGraphNode graphNode : targetGraph.getAllGraphNodes()){
			ArrayList<IGraph> nodeAssignedGraphs = graphNode.getAllAssignedGraphs();
			
			Set<IGraph> nodeAssignedGraphsCleared = new HashSet<IGraph>();
			
			for(IGraph assignedGraph : nodeAssignedGraphs){
				if(assignedGraph.getGraphType().equals("HOLDER")){
					IGraph orig = m_mapModelGuid2Graph.get(assignedGraph.getModelGUID());
					if(orig != null){
						nodeAssignedGraphsCleared.add(orig);
					}
				}
				else{
					replaceGraphHoldersByOriginal(assignedGraph, alreadyUpdatedGraphs);
					nodeAssignedGraphsCleared.add(assignedGraph);
				}
			}
			
			graphNode.getAllAssignedGraphs().clear();
			for(IGraph assignedGraph : nodeAssignedGraphsCleared){
				graphNode.addAssignedGraph(assignedGraph);
			}
		}
	}

	
}
