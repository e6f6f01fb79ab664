/*
 * Adapts a stored ratio node record to the IBONodeBlock interface. Alongside the record it keeps a
 * parent counter, a visited flag and a list of outgoing connections, and it widens the record's
 * index range as values are reported.
 */
package com.quadetro.aris.server.bl.logic.bo.update;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IRatioNodeRec;

import java.util.ArrayList;
import java.util.Iterator;

public class ABOUpdateRatioNode implements IBONodeBlock {
    private IRatioNodeRec m_RatioNode;
    private int m_ParentCount = 0;
    private boolean m_IsVisited = false;
    
    private ArrayList m_NextCxns = null;


    public ABOUpdateRatioNode(IRatioNodeRec RatioNode) {
        m_RatioNode = RatioNode;
        // Starting "from" at Integer.MAX_VALUE and "to" at 0 lets the first setRange call
        // overwrite both ends.
        m_RatioNode.setRangeIndexFrom(Integer.MAX_VALUE);
        m_RatioNode.setRangeIndexTo(0);
        
        m_NextCxns = new ArrayList();
    }
    
    

    public int getParentCount() {
        return m_ParentCount;
    }

    public void incParentCount() {
        ++m_ParentCount;
    }

    
    /**
     * Widens the stored range to include value. From [MAX_VALUE, 0], setRange(5) gives [5, 5], and
     * then setRange(3) gives [3, 5].
     */
    public void setRange(int value) {
        getRatioNode().setRangeIndexFrom(Math.min(value, getRatioNode().getRangeIndexFrom()));
        getRatioNode().setRangeIndexTo(Math.max(value, getRatioNode().getRangeIndexTo()));
    }

    public boolean isRangeSet() {
        return true;
    }
    
    public boolean isVisited() {
        return m_IsVisited;
    }
    
    public void setVisited(boolean visited) {
        m_IsVisited = visited;
    }

    /**
     * Iterates the connections added through addNextCxn, in insertion order.
     */
    public Iterator ratioNodeIterator() {
        return m_NextCxns.iterator();
    }
    
    public void addNextCxn(IBONodeCxnBlock nextCxn) {
        m_NextCxns.add(nextCxn);
    }
    
    public IRatioNodeRec getRatioNode() {
        return m_RatioNode;
    }

    /**
     * @return boolean : always false, an update ratio node is never a save point
     * 
     */
    public boolean isSavePoint() {
        return false;
    }

    
}
