package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebAppServerList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1271215607086599827L;
    public VBPWebAppServerInfo[] value;
    
    public WebAppServerList_tHolder () {
    }
    
    public WebAppServerList_tHolder (VBPWebAppServerInfo[] value) {
        this.value = value;
    }
}
