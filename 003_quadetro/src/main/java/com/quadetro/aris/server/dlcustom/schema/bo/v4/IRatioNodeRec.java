/*
 * Typed access to a ratio node record in table 6: the owning sheet's ID, a string value, a type
 * value, an op code, a calculation accuracy and an index range. INormalRatioNodeRec extends it.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 6;

    //RatioNodeRec/SheetID
    public IOID  getSheetID();
    public void    setSheetID(IOID value);

    //RatioNodeRec/StringValue
    public String  getStringValue();
    public void    setStringValue(String value);
    
    //RatioNodeRec/TypeValue
    public short  getTypeValue();
    public void    setTypeValue(short value);
    
    //RatioNodeRec/OpCode
    public int  getOpCode();
    public void    setOpCode(int value);

    //RatioNodeRec/CalcAccuracy
    public short  getCalcAccuracy();
    public void    setCalcAccuracy(short value);
    
    //RatioNodeRec/RangeIndexFrom
    public int  getRangeIndexFrom();
    public void    setRangeIndexFrom(int value);
    
    //RatioNodeRec/RangeIndexTo
    public int  getRangeIndexTo();
    public void    setRangeIndexTo(int value);
    
}
