/*
 * Named variant of IBOGraphObjectRec that adds a String name and FID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

public interface IBONamedGraphObjectRec
    extends IBOGraphObjectRec
{
    /**
     * Hides the inherited TABLE_ID of 4, so the value read depends on which interface names it:
     * IBONamedGraphObjectRec.TABLE_ID is 5, IBOGraphObjectRec.TABLE_ID stays 4.
     */
    int TABLE_ID = 5;

    String getName();
    void setName(String value);
    
    String getFID();
    void setFID(String value);
    
}
