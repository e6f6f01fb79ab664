/*
 * Adds Name and FID strings to the graph-object contract and hides its TABLE_ID of 4 with 5.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface IBONamedGraphObjectRec extends IBOGraphObjectRec {
    public final static int TABLE_ID = 5;

    public String getName();

    public void setName(String Name);

    public String getFID();

    public void setFID(String FID);

}
