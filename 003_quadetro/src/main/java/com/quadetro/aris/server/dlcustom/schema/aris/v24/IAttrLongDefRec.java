/*
 * Attribute-definition record whose value is a 32-bit int, under table id 106.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IAttrLongDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 106;
    
    int getLongValue();
    void setLongValue(int value);
}
