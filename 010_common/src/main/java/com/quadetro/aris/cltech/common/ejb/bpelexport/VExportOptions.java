package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -6259203013175612092L;
    public boolean isARISAttributesToExport;
    public int[] epsaIDs;
    public short profileID;
    
    public VExportOptions () {
    }
    
    public VExportOptions (boolean isARISAttributesToExport, int[] epsaIDs, short profileID) {
        this.isARISAttributesToExport = isARISAttributesToExport;
        this.epsaIDs = epsaIDs;
        this.profileID = profileID;
    }
}
