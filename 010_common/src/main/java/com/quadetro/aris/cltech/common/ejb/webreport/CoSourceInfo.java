package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoSourceInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -3049405120876539881L;
    public String sourceUrl;
    public String source;
    public int endLine;
    public boolean[] breakableLines;
    public byte[] breakpoints;
    
    public CoSourceInfo () {
    }
    
    public CoSourceInfo (String sourceUrl, String source, int endLine, boolean[] breakableLines, byte[] breakpoints) {
        this.sourceUrl = sourceUrl;
        this.source = source;
        this.endLine = endLine;
        this.breakableLines = breakableLines;
        this.breakpoints = breakpoints;
    }
}
