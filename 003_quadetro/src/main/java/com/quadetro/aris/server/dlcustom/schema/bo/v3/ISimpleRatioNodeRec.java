/*
 * Adds only table number 79 to the inherited ratio node record contract.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

public interface ISimpleRatioNodeRec extends IRatioNodeRec {

	public static final int TABLE_ID = 79;

}
