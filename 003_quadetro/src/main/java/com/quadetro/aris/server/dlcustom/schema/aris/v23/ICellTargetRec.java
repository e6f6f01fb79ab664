/*
 * Marker record of table 5 that narrows IAttrDefObjectRec; connectable definitions extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface ICellTargetRec extends IAttrDefObjectRec {
	public static final int TABLE_ID = 5;
}
