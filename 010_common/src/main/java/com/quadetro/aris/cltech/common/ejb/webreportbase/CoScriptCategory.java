package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptCategory implements Serializable, ITLObject {
    static final long serialVersionUID = 3991076626544562842L;
    public String name;
    public boolean deleteAllowed;
    public int componentID;
    public CoScriptCategory[] children;
    public CoScriptInfo[] scripts;
    
    public CoScriptCategory () {
    }
    
    public CoScriptCategory (String name, boolean deleteAllowed, int componentID, CoScriptCategory[] children, CoScriptInfo[] scripts) {
        this.name = name;
        this.deleteAllowed = deleteAllowed;
        this.componentID = componentID;
        this.children = children;
        this.scripts = scripts;
    }
}
