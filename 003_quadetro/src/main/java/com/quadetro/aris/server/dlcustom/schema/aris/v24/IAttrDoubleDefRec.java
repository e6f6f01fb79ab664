/*
 * Attribute-definition record holding one double value, under table id 107.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IAttrDoubleDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 107;
    
    double getDoubleValue();
    void setDoubleValue( double value );
}
