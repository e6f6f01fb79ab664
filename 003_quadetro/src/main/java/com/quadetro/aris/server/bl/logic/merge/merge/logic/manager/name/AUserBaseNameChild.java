/*
 * A name entry for a user or user group record. Its equality and hash extend those of ANameChild
 * with the record's global ID, so two entries with the same base state but different users stay
 * distinct. Brackets are not allowed in these names.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserBaseRec;

class AUserBaseNameChild
        extends ANameChild
{
    private IUserBaseRec m_userBaseRec;

    AUserBaseNameChild(IUserBaseRec userBaseRec,
                       IAttrTextDefRec attrTextDefRec,
                       IOID langOID,
                       ILogFile logFile, INameManager nameProvider) {
        super(attrTextDefRec, langOID, logFile, nameProvider);
        m_userBaseRec = userBaseRec;
    }

    public boolean equals(Object object)
    {
        if(!(object instanceof AUserBaseNameChild)) {
            return false;
        }

        if(!super.equals(object)) {
            return false;
        }

        AUserBaseNameChild userBaseNameChild = (AUserBaseNameChild) object;
        IUserBaseRec userBaseRecord = userBaseNameChild.m_userBaseRec;

        // Compares by global ID rather than by record identity, so two record objects for the same
        // user count as equal.
        return m_userBaseRec.getGlobalID().equals(userBaseRecord.getGlobalID());
    }

    public int hashCode()
    {
        int result = super.hashCode();

        // Mixes in the global ID with factor 31, covering the same field that equals compares.
        result = 31 * result + (m_userBaseRec.getGlobalID().hashCode());

        return result;
    }

    String getKind() {
        return "User/UserGroup";
    }

    public boolean canHaveBracketInName() {
        return false;
    }
}
