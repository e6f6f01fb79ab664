package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class FunctionCreate implements Serializable, ITLObject {
    static final long serialVersionUID = -2827858462388929504L;
    public int lFunctionType;
    public String sName;
    public String sSystem;
    public boolean bModelCreate;
    public String sDescription;
    public String sURL;
    
    public FunctionCreate () {
    }
    
    public FunctionCreate (int lFunctionType, String sName, String sSystem, boolean bModelCreate, String sDescription, String sURL) {
        this.lFunctionType = lFunctionType;
        this.sName = sName;
        this.sSystem = sSystem;
        this.bModelCreate = bModelCreate;
        this.sDescription = sDescription;
        this.sURL = sURL;
    }
}
