/*
 * Graph-object record with a name and FID string; its TABLE_ID of 5 hides the inherited 4, so code
 * reading IBOGraphObjectRec.TABLE_ID still gets 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

public interface IBONamedGraphObjectRec extends IBOGraphObjectRec {

  public static final int TABLE_ID = 5;

  public String getName();

  public void setName(String name);

  public String getFID();

  public void setFID(String fID);
}
