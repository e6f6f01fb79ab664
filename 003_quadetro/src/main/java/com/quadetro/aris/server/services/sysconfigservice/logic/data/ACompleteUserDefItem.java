/*
 * Base for a user-defined item together with its name structs; setNewItemNum renumbers both.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public abstract class ACompleteUserDefItem implements Serializable {
    public ANameStruct[] m_lstNames;

    public ACompleteUserDefItem() {
    }

    public ACompleteUserDefItem(ANameStruct[] names) {
        m_lstNames = names;
    }

    public abstract IGUID getGuid();

    protected abstract void setNewItemNumInData(int lItemTypeNum);

    /**
     * The subclass updates its own data first, then every name struct receives the same number.
     * The names array must be non-null.
     */
    public void setNewItemNum(int lItemTypeNum) {
        setNewItemNumInData(lItemTypeNum);
        for (int i = 0; i < m_lstNames.length; ++i) {
            m_lstNames[i].m_lItemTypeNum = lItemTypeNum;
        }
    }

}
