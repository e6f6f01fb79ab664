/*
 * Ratio-node record for TABLE_SIMPLE_RATIO_NODE, adding no columns to IRatioNodeRec.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

public interface ISimpleRatioNodeRec extends IRatioNodeRec {

    public static final int TABLE_ID = IConstants.TABLE_SIMPLE_RATIO_NODE;
}
