/*
 * Marker record of table 60 with no fields, below ICellTargetRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IConnectableDefRec extends ICellTargetRec {
	public static final int TABLE_ID = 60;
}
