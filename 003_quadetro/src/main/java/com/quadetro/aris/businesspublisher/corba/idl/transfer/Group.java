/*
 * Holds one Group record with an id, a guid string and the id of its parent, all sent as a CORBA
 * struct by GroupHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Group implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:transfer/Group:1.0";

    /**
     * Both ids are Java longs, so they are sent as IDL long long (64-bit) values.
     */
    public long Id;
    public String guid;
    public long parentId;

    public Group() {}

    public Group(long Id,
                 String guid,
                 long parentId) {
        this.Id = Id;
        this.guid = guid;
        this.parentId = parentId;
    }
}
