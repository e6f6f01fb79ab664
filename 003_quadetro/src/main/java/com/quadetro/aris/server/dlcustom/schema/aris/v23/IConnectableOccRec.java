/*
 * Marker record of table 61 with no fields, below IAttrOccObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IConnectableOccRec extends IAttrOccObjectRec {
	public static final int TABLE_ID = 61;
}
