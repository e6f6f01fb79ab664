/*
 * Carries one VBOTemplateFiles in a public field that anyone holding the wrapper may read or
 * overwrite.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateFilesHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -2304087215820695611L;

    public VBOTemplateFiles value;

    /**
     * value is null after this constructor.
     */
    public VBOTemplateFilesHolder() {
    }

    public VBOTemplateFilesHolder(final VBOTemplateFiles value) {
	this.value = value;
    }
}
