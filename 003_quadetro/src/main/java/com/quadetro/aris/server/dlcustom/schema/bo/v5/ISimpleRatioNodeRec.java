/*
 * Adds no fields to the ratio node record; only its TABLE_ID changes, to 79.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface ISimpleRatioNodeRec extends IRatioNodeRec {

	public static final int TABLE_ID = 79;
}
