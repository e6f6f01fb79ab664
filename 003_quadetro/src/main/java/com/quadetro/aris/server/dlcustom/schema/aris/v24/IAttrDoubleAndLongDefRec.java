/*
 * Attribute-definition record holding both a double and a 32-bit int value, under table id 108.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IAttrDoubleAndLongDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 108;
    
    double getDoubleValue();
    void setDoubleValue( double value );

    int getLongValue();
    void setLongValue( int value );
}
