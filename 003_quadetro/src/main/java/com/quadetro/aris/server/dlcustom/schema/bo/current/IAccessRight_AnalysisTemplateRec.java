/*
 * Typed accessors for a row of table 111 that grants a user base entry an int access right on one
 * analysis template, with both sides referenced by IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAccessRight_AnalysisTemplateRec extends IRecord, IArisRecordExtension
{
    public static final int TABLE_ID = 111;
    
    // AccessRight_AnalysisTemplateID
    public IOID getAnalysisTemplateID();
    
    public void setAnalysisTemplateID(IOID value);
    
    // UserBaseRecID
    public IOID getUserBaseID();
    
    public void setUserBaseID(IOID value);
    
    public int getAccessRight();
    
    public void setAccessRight(int value);
}
