package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class MappingEntry implements Serializable, ITLObject {
    static final long serialVersionUID = 309161653690651258L;
    
    public MappingEntry () {
    }
}
