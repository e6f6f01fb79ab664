/*
 * Wraps a ratio node record as a node block in a graph. It counts incoming parents, keeps a
 * visited flag for traversals, holds its outgoing connections in insertion order, and widens the
 * record's index range as indices are reported. The range is stored in the record itself, and the
 * constructor resets it to an empty sentinel range.
 */
package com.quadetro.aris.server.bl.logic.bo.update2;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IRatioNodeRec;

import java.util.ArrayList;
import java.util.Iterator;

public class ABOUpdateRatioNode implements IBONodeBlock
{
    private IRatioNodeRec m_RatioNode;
    private int           m_ParentCount = 0;
    private boolean       m_IsVisited   = false;
    private boolean       m_IsRangeSet = false;
    
    private ArrayList     m_NextCxns = null;
    
    public ABOUpdateRatioNode(IRatioNodeRec rec)
    {
        m_RatioNode = rec;
        // MAX_VALUE and MIN_VALUE mark an empty range, so the first setRange call replaces both
        // ends.
        m_RatioNode.setRangeIndexFrom(Integer.MAX_VALUE);
        m_RatioNode.setRangeIndexTo  (Integer.MIN_VALUE);
        m_NextCxns = new ArrayList();    
    }

    public int getParentCount()
    {
        return m_ParentCount;
    }

    public void incParentCount()
    {
        ++m_ParentCount;
    }
    
    /**
     * Widens the stored range to include index; for example, setRange(5) then setRange(2) gives
     * from 2 and to 5.
     */
    public void setRange(int index)
    {
        getRatioNode().setRangeIndexFrom(Math.min(index, getRatioNode().getRangeIndexFrom()));
        getRatioNode().setRangeIndexTo(Math.max(index, getRatioNode().getRangeIndexTo()));
    }

    public boolean isVisited()
    {
        return m_IsVisited;
    }

    public void setVisited(boolean b)
    {
        m_IsVisited = b;
    }

    public Iterator ratioNodeIterator()
    {
        return m_NextCxns.iterator();
    }
    
    public void addNextCxn(IBONodeCxnBlock cxn)
    {
        m_NextCxns.add(cxn);
    }
    
    public IRatioNodeRec getRatioNode()
    {
        return m_RatioNode;
    }

    /**
     * Ratio nodes are never save points.
     */
    public boolean isSavePoint()
    {
        return false;
    }
    
    /**
     * True once setRange has run with an ordinary index; a single call with Integer.MAX_VALUE
     * leaves the start at the sentinel, so this stays false.
     */
    public boolean isRangeSet()
    {
        return m_RatioNode.getRangeIndexFrom() != Integer.MAX_VALUE && m_RatioNode.getRangeIndexTo() != Integer.MIN_VALUE;
    }
}
