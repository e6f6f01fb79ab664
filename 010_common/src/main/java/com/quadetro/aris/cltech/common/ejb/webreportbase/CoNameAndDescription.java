package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoNameAndDescription implements Serializable, ITLObject {
    static final long serialVersionUID = -6764276351219861894L;
    public String Name;
    public String Description;
    
    public CoNameAndDescription () {
    }
    
    public CoNameAndDescription (String Name, String Description) {
        this.Name = Name;
        this.Description = Description;
    }
}
