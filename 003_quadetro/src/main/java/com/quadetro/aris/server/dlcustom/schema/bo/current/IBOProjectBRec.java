/*
 * Single-column row contract for table 50, holding an int MaxIndex with its getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOProjectBRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 50;
    
    // MaxIndex
    public int getMaxIndex();
    
    public void setMaxIndex(int value);
}
