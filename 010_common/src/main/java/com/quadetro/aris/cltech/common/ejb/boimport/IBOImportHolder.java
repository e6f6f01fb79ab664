/*
 * Serializable holder carrying an IBOImport reference in its StubHolder form so the value can
 * travel through the transfer layer.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for IBOImport
 */
public class IBOImportHolder
    implements Serializable, ICLObject {

    /**
     * Fixed serial version so the serialized form stays compatible.
     */
    static final long serialVersionUID = -7949852080222288963L;

    /**
     * the value
     */
    public StubHolder value;

    /**
     * default constructor
     */
    public IBOImportHolder() {
    }

    /**
     * constructor
     */
    public IBOImportHolder(StubHolder value) {
        this.value = value;
    }

}
