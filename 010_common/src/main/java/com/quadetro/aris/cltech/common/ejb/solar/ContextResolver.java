package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ContextResolver implements Serializable, ITLObject {
    static final long serialVersionUID = -7091799659532495855L;
    public String sProductId;
    public String sVersionId;
    public String Product;
    public String Version;
    public String LogComp;
    
    public ContextResolver () {
    }
    
    public ContextResolver (String sProductId, String sVersionId, String Product, String Version, String LogComp) {
        this.sProductId = sProductId;
        this.sVersionId = sVersionId;
        this.Product = Product;
        this.Version = Version;
        this.LogComp = LogComp;
    }
}
