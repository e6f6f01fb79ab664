/*
 * Pairs template file entries with their names, in the form IBOAdminBI.getTemplates returns.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateFiles implements Serializable, ICLObject {
     static final long serialVersionUID = 4310817642438265258L;

    public String[] files;
    public String[] names;

    public VBOTemplateFiles() {
    }

    /**
     * Keeps the caller's own arrays, so later edits to them show up here; no length match is
     * enforced.
     */
    public VBOTemplateFiles(final String[] files, final String[] names) {
        this.files = files;
        this.names = names;
    }

    /**
     * Returns a constant identifier string.
     */
    public String _getCLID() {
        return "IDL:boadmin/VBOTemplateFiles:1.0";
    }
}
