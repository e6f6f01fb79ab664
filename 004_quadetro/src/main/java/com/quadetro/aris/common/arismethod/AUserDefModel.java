/*
 * Serializable value holder that pairs a new model type number with a reference model type number
 * and a GUID. The constructor sets all three, and there are no setters.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public class AUserDefModel implements IUserDefModel, Serializable {

    private int m_nNewModelTypeNum;
    private int m_nRefModelTypeNum;
    private IGUID m_Guid;

    public AUserDefModel(int NewModelTypeNum, int RefModelTypeNum, IGUID Guid) {
        m_nNewModelTypeNum = NewModelTypeNum;
        m_nRefModelTypeNum = RefModelTypeNum;
        m_Guid = Guid;
    }

    
    @Override
    public int getRefModelTypeNum() {
        return m_nRefModelTypeNum;
    }

    
    @Override
    public int getNewModelTypeNum() {
        return m_nNewModelTypeNum;
    }

    
    @Override
    public IGUID getGuid() {
        return m_Guid;
    }
}
