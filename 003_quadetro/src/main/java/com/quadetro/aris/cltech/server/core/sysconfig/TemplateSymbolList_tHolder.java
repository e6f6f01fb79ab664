/*
 * Holds a VTemplateSymbol array in a public field as a serializable ICLObject, keeping the
 * caller's array reference rather than a copy.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TemplateSymbolList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 346490273256099073L;
    public VTemplateSymbol[] value;

    public TemplateSymbolList_tHolder() {
    }

    public TemplateSymbolList_tHolder(VTemplateSymbol[] value) {
        this.value = value;
    }
}
