package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMessage implements Serializable, ITLObject {
    static final long serialVersionUID = 7138215302464351030L;
    public int mMessageLevel;
    public String mMessage;
    public boolean mHidden;
    
    public VMessage () {
    }
    
    public VMessage (int mMessageLevel, String mMessage, boolean mHidden) {
        this.mMessageLevel = mMessageLevel;
        this.mMessage = mMessage;
        this.mHidden = mHidden;
    }
}
