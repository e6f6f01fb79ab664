/*
 * Adds a KPI IOID to the ratio node record, and its TABLE_ID of 78 hides the inherited value of 6.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;

public interface INormalRatioNodeRec extends IRatioNodeRec {

	public static final int TABLE_ID = 78;

	IOID getKPIID();

	void setKPIID(IOID kPIID);
}
