/*
 * Extends the attribute-definition record for table 107 with a single double value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IAttrDoubleDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 107;


    double getDoubleValue();
    void setDoubleValue(double value);
}
