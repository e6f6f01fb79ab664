/*
 * Contract for a named object definition that also carries an array of assignee entries, a numeric
 * type and a free-text remark.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

public interface IObjDefWPInfo extends IObjDefInfo {
    
    IObjDefAssigneePInfo[] getObjDefAssigneePInfos();
    
    
    
    void setObjDefAssigneeInfo(IObjDefAssigneePInfo[] aObjDefInfos);
    
    /**
     * @return The result -1 means this type is undefined 
     */
    int getWPType();
    void setWPType(int aType);
    
    String getRemark();
    void setRemark(String m_remark);
    
    String toString();
}
