/*
 * Serializable box with one public, mutable ExportExistsException field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

@SuppressWarnings({"UnusedDeclaration"})
public class ExportExistsExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    // Fixed serialization version, so serialized holders stay compatible as long as this value is
    // unchanged.
    static final long serialVersionUID = -37099406091915590L;

    public ExportExistsException value;

    public ExportExistsExceptionHolder() {
        super();
    }

    public ExportExistsExceptionHolder(ExportExistsException value) {
        super();
        this.value = value;
    }

}
