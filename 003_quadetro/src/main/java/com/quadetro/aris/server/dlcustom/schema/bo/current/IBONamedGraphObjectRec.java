/*
 * Adds Name and FID strings to the graph object accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

public interface IBONamedGraphObjectRec extends IBOGraphObjectRec
{
    /**
     * Declares 5, which hides the inherited TABLE_ID of 4 when the constant is read through this
     * interface.
     */
    public static final int TABLE_ID = 5;
    
    // Name
    public String getName();
    
    public void setName(String value);
    
    // FID
    public String getFID();
    
    public void setFID(String value);
}
