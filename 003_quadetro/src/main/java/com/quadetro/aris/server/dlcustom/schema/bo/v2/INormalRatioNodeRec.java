/*
 * Ratio-node record for TABLE_NORMAL_RATIO_NODE that adds a KPI ID in column 7, after the
 * inherited ratio-node columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;

public interface INormalRatioNodeRec extends IRatioNodeRec {

    public static final int TABLE_ID = IConstants.TABLE_NORMAL_RATIO_NODE;

    public IOID getKPIID();

    public void setKPIID(IOID value);
}
