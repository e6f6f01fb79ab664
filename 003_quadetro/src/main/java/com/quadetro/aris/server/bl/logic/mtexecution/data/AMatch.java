/*
 * Records one match of a simple rule against a source graph: the rule, the root node where it
 * matched, maps of relevant source nodes and relevant source models, and the source graph itself.
 * The constructor sets these and keeps them by reference. Priority, the placeholder flag and the
 * placeholder map are set afterwards through setters. Until then they hold 0, false and null.
 * toString builds a short "rule # for # node" label.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;

import java.util.ArrayList;
import java.util.HashMap;

public class AMatch implements IMatch {

    ISimpleRule m_Rule;
    IGraphNode m_SourceRootNode;
    HashMap<IGraphNode, ArrayList<IGraphNode>> m_AllRelevantSourceNodes;
    HashMap<IGraph, ArrayList<IGraph>> m_AllRelevantSourceModels;
    HashMap<IGraphNode, ArrayList<IGraphNode>> m_PlaceHolders;
  IGraph m_SrcGraph;
    int m_Priority;
    boolean m_PlaceHolderInfo;
     public static int HIGH_PRIORITY = 999999;

    /**
     * The maps are stored as given rather than copied, so later changes the caller makes to them
     * show through the getters.
     */
    public AMatch(ISimpleRule r, IGraphNode root, HashMap<IGraphNode, ArrayList<IGraphNode>> allRelevantSourceNodes, HashMap<IGraph, ArrayList<IGraph>> allRelevantSourceModels, IGraph src) {
        m_Rule = r;
        m_SourceRootNode = root;
        m_AllRelevantSourceNodes = allRelevantSourceNodes;
        m_SrcGraph = src;
        m_AllRelevantSourceModels = allRelevantSourceModels;
        
    }

    @Override
    public ISimpleRule getRule() {
        return m_Rule;
    }

    @Override
    public IGraphNode getSourceRootNode() {
        return m_SourceRootNode;
    }

    @Override
    public HashMap<IGraphNode, ArrayList<IGraphNode>> getAllRelevantSourceNodes() {
        return m_AllRelevantSourceNodes;
    }

    @Override
    public HashMap<IGraph, ArrayList<IGraph>> getAllRelevantSourceModels() {
        return m_AllRelevantSourceModels;
    }

    @Override
    public IGraph getSrcGraph() {
        return m_SrcGraph;
    }

    @Override
    public int getPriority() {
        return m_Priority;
    }

    @Override
    public void setPriority(int p) {
        m_Priority = p;
    }

    @Override
    public boolean isPlaceHolderInfo() {
        return m_PlaceHolderInfo;
    }
    
    @Override
    public void setPlaceHolderInfo(boolean p) {
         m_PlaceHolderInfo = p;
    }
    
    /**
     * Stores the caller's map by reference; getPlaceHolders returns null until this has been
     * called.
     */
    public void setPlaceHoldersMap(HashMap<IGraphNode, ArrayList<IGraphNode>> list){
        m_PlaceHolders = list;
    }
     
    public HashMap<IGraphNode, ArrayList<IGraphNode>> getPlaceHolders(){
        return m_PlaceHolders;
    }

    @Override
    public String toString() {
        // Null-safe label. For example, a rule named R1 with no root node gives "R1 # for # null".
        return (m_Rule != null ? m_Rule.getRuleName() : "null") + " # for # " + (m_SourceRootNode != null ? m_SourceRootNode.getName() : "null");
    }
}
