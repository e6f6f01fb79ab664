/*
 * Extends the attribute-definition record for table 106 with one int value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IAttrLongDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 106;


    int getLongValue();
    void setLongValue(int value);

}
