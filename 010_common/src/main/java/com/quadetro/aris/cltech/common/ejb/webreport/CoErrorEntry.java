package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoErrorEntry implements Serializable, ITLObject {
    static final long serialVersionUID = -2097155743213860122L;
    public String sURL;
    public int nLine;
    public String sErrorText;
    public String sExceptionStack;
    
    public CoErrorEntry () {
    }
    
    public CoErrorEntry (String sURL, int nLine, String sErrorText, String sExceptionStack) {
        this.sURL = sURL;
        this.nLine = nLine;
        this.sErrorText = sErrorText;
        this.sExceptionStack = sExceptionStack;
    }
}
