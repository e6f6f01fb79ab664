/*
 * Contract for a rule match. It gives read access to the rule, the root node, the relevant source
 * nodes and models, and the source graph. It also allows the priority, the placeholder flag and
 * the placeholder map to be changed after construction.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;

import java.util.ArrayList;
import java.util.HashMap;

public interface IMatch {

    ISimpleRule getRule();

    IGraphNode getSourceRootNode();

    HashMap<IGraphNode, ArrayList<IGraphNode>> getAllRelevantSourceNodes();

    HashMap<IGraph, ArrayList<IGraph>> getAllRelevantSourceModels();

    IGraph getSrcGraph();

    int getPriority();

    void setPriority(int p);
    
    boolean isPlaceHolderInfo();
    
    void setPlaceHolderInfo(boolean b);
    
    /**
     * In AMatch, the map passed here is the same instance that getPlaceHolders later returns.
     */
    void setPlaceHoldersMap(HashMap<IGraphNode, ArrayList<IGraphNode>> list);
    
    HashMap<IGraphNode, ArrayList<IGraphNode>> getPlaceHolders();
}
