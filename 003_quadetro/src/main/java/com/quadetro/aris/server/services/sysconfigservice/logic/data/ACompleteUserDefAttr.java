/*
 * Pairs a user-defined attribute with its name structs and supplies the GUID and number update
 * that the base item needs.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.Serializable;

public class ACompleteUserDefAttr extends ACompleteUserDefItem implements Serializable {
    public AUserDefAttr m_Attr;

    public ACompleteUserDefAttr() {
    }

    public ACompleteUserDefAttr(AUserDefAttr attr, ANameStruct[] names) {
        super(names);
        m_Attr = attr;
    }

    public IGUID getGuid() {
        // With no attribute set, the GUID factory's null GUID is returned instead of null.
        return m_Attr == null ? AServerRuntime.theInstance().getGUIDFactory().getNULLGUID() : m_Attr.m_GUID;
    }

    /**
     * Writes the new number into the nested user attribute's type number.
     */
    public void setNewItemNumInData(int lItemTypeNum) {
        m_Attr.m_UserAttr.m_nAttrTypeNum = lItemTypeNum;
    }
}
