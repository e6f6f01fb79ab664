/*
 * Immutable value holding one access right, as a short, together with the group and user base IDs
 * it concerns; IPersistenceProvider.setAccessRights takes an array of these.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;

public final class AAccessRightInfo {

    private final IOID m_GroupID;
    private final IOID m_UserBaseID;
    private final short m_AccessRight;

    /**
     * Arguments are stored as given, without null or range checks.
     */
    public AAccessRightInfo(IOID groupID, IOID userBaseID, short accessRight) {
        super();
        m_GroupID = groupID;
        m_UserBaseID = userBaseID;
        m_AccessRight = accessRight;
    }

    /**
     * @return Returns the accessRight.
     */
    public short getAccessRight() {
        return m_AccessRight;
    }

    /**
     * @return Returns the groupID.
     */
    public IOID getGroupID() {
        return m_GroupID;
    }

    /**
     * @return Returns the userBaseID.
     */
    public IOID getUserBaseID() {
        return m_UserBaseID;
    }
}
