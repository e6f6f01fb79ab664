/*
 * Holds one Grouping record, three 64-bit ids followed by two 32-bit ints, and is marshalled as a
 * CORBA struct by GroupingHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Grouping implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:transfer/Grouping:1.0";

    /**
     * The ids map to IDL long long, and zOrder and flags map to IDL long.
     */
    public long Id;
    public long modelId;
    public long unionId;
    public int zOrder;
    public int flags;

    public Grouping() {}

    public Grouping(long Id,
                    long modelId,
                    long unionId,
                    int zOrder,
                    int flags) {
        this.Id = Id;
        this.modelId = modelId;
        this.unionId = unionId;
        this.zOrder = zOrder;
        this.flags = flags;
    }
}
