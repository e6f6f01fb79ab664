/*
 * Extends the attribute-definition record for table 108, holding both a double value and an int
 * value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IAttrDoubleAndLongDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 108;


    double getDoubleValue();
    void setDoubleValue(double value);

    int getLongValue();
    void setLongValue(int value);
}
