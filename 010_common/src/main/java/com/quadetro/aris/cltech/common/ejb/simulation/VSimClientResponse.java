package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimClientResponse implements Serializable, ITLObject {
    static final long serialVersionUID = -7778719008561839252L;
    public String m_objectId;
    public int m_statId;
    public int m_columnId;
    public int m_type;
    
    public VSimClientResponse () {
    }
    
    public VSimClientResponse (String m_objectId, int m_statId, int m_columnId, int m_type) {
        this.m_objectId = m_objectId;
        this.m_statId = m_statId;
        this.m_columnId = m_columnId;
        this.m_type = m_type;
    }
}
