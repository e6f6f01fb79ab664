package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTemplateFiles implements Serializable, ITLObject {
    static final long serialVersionUID = 5955968005941821756L;
    public String[] files;
    public String[] names;
    
    public VBOTemplateFiles () {
    }
    
    public VBOTemplateFiles (String[] files, String[] names) {
        this.files = files;
        this.names = names;
    }
}
