/*
 * Typed access to a join row in table 56 linking a KPI definition to a user type. The pair's order
 * number is a short, stored in column 4 of that table.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionUserTypeRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 56;

    //KPIDefinitionUserTypeRec/KPIDefinitionID
    public IOID  getKPIDefinitionID();
    public void    setKPIDefinitionID(IOID value);
    
    //KPIDefinitionUserTypeRec/UserTypeID
    public IOID  getUserTypeID();
    public void    setUserTypeID(IOID value);
    
    public short  getOrderNum();
    public void    setOrderNum(short value);
    

}
