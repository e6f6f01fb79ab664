package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFileInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -4945731831605816147L;
    public long ServerID;
    public eFileType FileType;
    
    public VFileInfo () {
    }
    
    public VFileInfo (long ServerID, eFileType FileType) {
        this.ServerID = ServerID;
        this.FileType = FileType;
    }
}
