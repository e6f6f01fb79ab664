/*
 * Wraps a ratio node connection record together with the node block it leads to. The block id is
 * not kept in this object but is read from and written to the record's current index, so
 * setBlockId changes the record directly.
 */
package com.quadetro.aris.server.bl.logic.bo.update2;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IRatioNodeCxnRec;

public class ABOUpdateRatioNodeCxn implements IBONodeCxnBlock
{
    private IRatioNodeCxnRec    m_RatioNodeCxn;
    private IBONodeBlock        m_NextNode;
    
    public ABOUpdateRatioNodeCxn(IRatioNodeCxnRec rec, IBONodeBlock nextNode)
    {
        m_RatioNodeCxn = rec;
        m_NextNode     = nextNode;
    }

    public int getBlockId()
    {
        return getRatioNodeCxn().getCurrentIndex();
    }

    public IBONodeBlock getCalcNode()
    {
        return m_NextNode;
    }

    public void setBlockId(int i)
    {
        getRatioNodeCxn().setCurrentIndex(i);
    }

    public IRatioNodeCxnRec getRatioNodeCxn()
    {
        return m_RatioNodeCxn;
    }
}
