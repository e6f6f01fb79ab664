/*
 * Typed access to a connection row in table 81 between two ratio nodes: predecessor and successor
 * IDs, a short order number and an int current index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeCxnRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 81;

    //RatioNodeCxnRec/PredID
    public IOID  getPredID();
    public void    setPredID(IOID value);
    
    //RatioNodeCxnRec/SuccID
    public IOID  getSuccID();
    public void    setSuccID(IOID value);
    
    //RatioNodeCxnRec/OrderNum
    public short  getOrderNum();
    public void    setOrderNum(short value);
    
    //RatioNodeCxnRec/CurrentIndex
    public int  getCurrentIndex();
    public void    setCurrentIndex(int value);
}
