/*
 * Holds one access-right record as a plain mutable value of two 64-bit identifiers and a 32-bit
 * right code. The fields are public so AccessRightHelper can fill and read them directly, and the
 * no-argument constructor leaves all three at 0.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AccessRight implements org.omg.CORBA.portable.IDLEntity
{
    
    public long groupId;
    public long userGroupId;
    public int accRight;

    private static final java.lang.String _ob_id = "IDL:transfer/AccessRight:1.0";

    public AccessRight() {
    }

    public AccessRight(
                long a_groupId,
                long a_userGroupId,
                int a_accRight) {
        groupId = a_groupId;
        userGroupId = a_userGroupId;
        accRight = a_accRight;
    }
}
