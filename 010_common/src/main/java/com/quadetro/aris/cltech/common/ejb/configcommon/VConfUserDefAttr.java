package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfUserDefAttr implements Serializable, ITLObject {
    static final long serialVersionUID = -4855439221648428689L;
    public int m_lAttrTypeNum;
    public int m_lAttrGroupTypeNum;
    public int m_lRefAttrTypeNum;
    public int m_lMaxValueIndex;
    public VGUID m_guid;
    public VConfUserDefAttrValue[] m_Values;
    public VConfNameStruct[] m_lstNames;
    
    public VConfUserDefAttr () {
    }
    
    public VConfUserDefAttr (int m_lAttrTypeNum, int m_lAttrGroupTypeNum, int m_lRefAttrTypeNum, int m_lMaxValueIndex, VGUID m_guid, VConfUserDefAttrValue[] m_Values, VConfNameStruct[] m_lstNames) {
        this.m_lAttrTypeNum = m_lAttrTypeNum;
        this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
        this.m_lRefAttrTypeNum = m_lRefAttrTypeNum;
        this.m_lMaxValueIndex = m_lMaxValueIndex;
        this.m_guid = m_guid;
        this.m_Values = m_Values;
        this.m_lstNames = m_lstNames;
    }
}
