package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * A column is found by position or by ID. Child columns refer to a parent column by ID through
 * getParentColumnID.
 */
public interface ISEColumnMetaInfo {

    String getColumnName();
    
    /**
     * get the column's position index (numerical)
     * @return
     */
    int     getPosition();
    
    /**
     * get info, if column is hided or not
     * @return
     */
    boolean isHide();
    
    /**
     * get the column's specific ID (could be compared to another ID defined in child columns)
     * @return
     */
    int     getID();
    
    /**
     * check if the column is allowed
     * @return
     */
    public boolean isAllowed();
    
}
