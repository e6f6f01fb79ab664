package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoSelectionInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 301659404705217128L;
    public int nItemKind;
    public int nType;
    public VNodeId oid;
    public String sGUID;
    public String sDataInfo;
    
    public CoSelectionInfo () {
    }
    
    public CoSelectionInfo (int nItemKind, int nType, VNodeId oid, String sGUID, String sDataInfo) {
        this.nItemKind = nItemKind;
        this.nType = nType;
        this.oid = oid;
        this.sGUID = sGUID;
        this.sDataInfo = sDataInfo;
    }
}
