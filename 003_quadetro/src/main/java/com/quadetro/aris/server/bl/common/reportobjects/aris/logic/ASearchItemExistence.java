package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrNotExistsNode;

/**
 * Each attribute has an existence state. This search item represents one of its states.
 * The state may be "exists" or "not exists".
 */
class ASearchItemExistence
       extends ASearchItem
{
    ASearchItemExistence(int iAttrID, int iAttrValueID, boolean bExists)
    {
        super(null);
        // Both node constructors take the value ID before the attribute ID, the reverse of this
        // constructor's parameter order.
        if (bExists)
            this.m_node = new AESAttrExistsNode(iAttrValueID, iAttrID);
        else
            this.m_node = new AESAttrNotExistsNode(iAttrValueID, iAttrID);
    }
}
