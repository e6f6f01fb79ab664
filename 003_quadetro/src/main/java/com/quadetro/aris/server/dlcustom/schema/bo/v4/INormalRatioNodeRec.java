/*
 * Ratio node record in table 78 that adds a KPI ID, column 9, to the ratio node fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;

public interface INormalRatioNodeRec extends IRatioNodeRec
{
    public static final int TABLE_ID = 78;

    //NormalRatioNodeRec/KPIID
    public IOID  getKPIID();
    public void    setKPIID(IOID value);

}
