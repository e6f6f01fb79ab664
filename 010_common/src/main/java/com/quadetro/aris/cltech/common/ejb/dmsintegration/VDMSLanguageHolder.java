/*
 * Mutable box with one public field holding a single VDMSLanguage, which callers can read or
 * replace. The value may be null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSLanguageHolder implements Serializable, ICLObject {

        static final long serialVersionUID = -516956213658983083L;

    public VDMSLanguage value;

    public VDMSLanguageHolder() {}

    public VDMSLanguageHolder(VDMSLanguage initialValue) {
        this.value = initialValue;
    }
}
