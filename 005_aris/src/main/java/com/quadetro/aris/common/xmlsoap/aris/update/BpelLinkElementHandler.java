package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ARIS handler for the objects that have to be linked with the BPEL elements.
 */
public final class BpelLinkElementHandler implements IBpelLinkElementHandler {

    /**
     * Activities to process.
     */
    private final List<IArisBpelNode> m_listActivities;
    
    
    /**
     * Creates a new handler.
     */
    public BpelLinkElementHandler() {
        // Filled by handleNode in visiting order. No duplicate check is made, so a node handled
        // twice is listed twice.
        m_listActivities = new ArrayList<IArisBpelNode>();
    }
    
    
    /**
     * Returns the list of all activities.
     * 
     * @return activity list. 
     */
    @Override
    public Collection<IArisBpelNode> getActivitiesForLinking () {
        // Returns the live list, not a copy, so nodes added by later handleNode calls appear in
        // it.
        return m_listActivities;
    }


    /**
     * Inspects the ARIS node to determine if there
     * is something to link. Adds this node to the
     * activity list for further processing in this
     * case.
     * 
     * @param gn      graph navigation
     * @param objNode ARIS node.
     */
    public final void handleNode(IBpelGraphNavigation gn, IArisBpelNode objNode) { 
        // A null node is ignored rather than raising an error.
        if(null == objNode) {
            return;
        }
        
        // collect nodes carrying additional data
        Collection<String> collIDs = objNode.getAdditionalDataKeys();
        // Only nodes with at least one additional data key are kept. A null or empty key
        // collection means there is nothing to link.
        if(null != collIDs && 0 != collIDs.size()) {
            m_listActivities.add(objNode);
        }
    }

    /**
     * Nothing to do.
     */    
    public final void handleEdge(IBpelGraphNavigation gn, IArisBpelEdge objEdge) { }
}
