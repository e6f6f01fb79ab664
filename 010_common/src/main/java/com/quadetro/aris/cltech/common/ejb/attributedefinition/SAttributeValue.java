package com.quadetro.aris.cltech.common.ejb.attributedefinition;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAttributeValue implements Serializable, ITLObject {
    static final long serialVersionUID = 1590893744451012786L;
    
    public SAttributeValue () {
    }
}
