/*
 * Typed getter and setter pairs for a KPI definition record in table 55, one pair for each of the
 * seven KPI definition columns in IConstants.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionRec extends IRecord,IArisRecordExtension
{
    /**
     * Must stay equal to IConstants.TABLE_KPI_DEFINITION; both are 55.
     */
    public static final int TABLE_ID = 55;

    //KPIDefinitionRec/Name
    public String  getName();
    public void    setName(String value);

    //KPIDefinitionRec/TypeName
    public String  getTypeName();
    public void    setTypeName(String value);
    
    //KPIDefinitionRec/FID
    public String  getFID();
    public void    setFID(String value);
    
    //KPIDefinitionRec/DefaultVisibleFlag
    public boolean  isDefaultVisibleFlag();
    public void    setDefaultVisibleFlag(boolean value);
    
    //KPIDefinitionRec/Immutable
    public boolean  isImmutable();
    public void    setImmutable(boolean value);
    
    //KPIDefinitionRec/GroupType
    public String  getGroupType();
    public void    setGroupType(String value);
    
    //KPIDefinitionRec/KPIKind
    public int  getKPIKind();
    public void    setKPIKind(int value);
    
}
