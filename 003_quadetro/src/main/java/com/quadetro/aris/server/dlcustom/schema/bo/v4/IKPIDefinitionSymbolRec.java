/*
 * Typed access to a join row in table 57 that links one KPI definition to one symbol and gives the
 * pair an order number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionSymbolRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 57;

    //KPIDefinitionSymbolRec/KPIDefinitionID
    public IOID  getKPIDefinitionID();
    public void    setKPIDefinitionID(IOID value);
    
    //KPIDefinitionSymbolRec/SymbolID
    public IOID  getSymbolID();
    public void    setSymbolID(IOID value);
    
    /**
     * The order number is a short, so values above 32767 cannot be stored through this setter.
     */
    public short  getOrderNum();
    public void    setOrderNum(short value);

}
