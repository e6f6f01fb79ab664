/*
 * Wraps a stored ratio node connection record together with the node block it leads to. The
 * record's current index serves as the block id, so reading or writing the id goes straight to the
 * record.
 */
package com.quadetro.aris.server.bl.logic.bo.update;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IRatioNodeCxnRec;

public class ABOUpdateRatioNodeCxn implements IBONodeCxnBlock {
    private IRatioNodeCxnRec m_RatioNodeCxn;
    
    /**
     * The successor node of this connection.
     */
    private IBONodeBlock m_NextNode;

    public ABOUpdateRatioNodeCxn(IRatioNodeCxnRec ratioNodeCxn, IBONodeBlock nextNode) {
        m_RatioNodeCxn = ratioNodeCxn;
        m_NextNode = nextNode;
    }

    public int getBlockId() {
        return getRatioNodeCxn().getCurrentIndex();
    }

    public IBONodeBlock getCalcNode() {
        return m_NextNode;
    }

    /**
     * Writes directly into the wrapped record, so the new index is stored once that record is
     * saved.
     */
    public void setBlockId(int blockId) {
        getRatioNodeCxn().setCurrentIndex(blockId);
    }

    public IRatioNodeCxnRec getRatioNodeCxn() {
        return m_RatioNodeCxn;
    }
}
