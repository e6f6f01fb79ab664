/*
 * Pairs a user-defined model with its name structs so the base item can renumber them.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public class ACompleteUserDefModel extends ACompleteUserDefItem implements Serializable {
    public AUserDefModel m_Model;

    public ACompleteUserDefModel() {
    }

    public ACompleteUserDefModel(AUserDefModel model, ANameStruct[] names) {
        super(names);
        m_Model = model;
    }

    /**
     * Returns null, not a null GUID, when no model is set.
     */
    public IGUID getGuid() {
        return m_Model == null ? null : m_Model.m_guid;
    }

    public void setNewItemNumInData(int m_nNewModelTypeNum) {
        m_Model.m_nNewModelTypeNum = m_nNewModelTypeNum;
    }
}
