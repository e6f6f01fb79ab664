/*
 * Extends IBOGraphObjectRec with Name and FID strings, and its TABLE_ID of 5 hides the inherited
 * 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

/**
 * Data record interface.
 */
public interface IBONamedGraphObjectRec extends IBOGraphObjectRec {

	public static final int TABLE_ID = 5;

	public String getName();

	public void setName(String name);

	public String getFID();

	public void setFID(String fID);
}
