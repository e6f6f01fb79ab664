/*
 * Serializable wrapper around one StubHolder with a public, mutable value field, which the holder
 * convertor maps to the core holder type.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IWSDLImportResultProgressHolder implements Serializable, ICLObject
{
    /**
     * Fixed so that serialized holders stay compatible when this class is recompiled.
     */
    static final long serialVersionUID = 5998018326679220331L;

    public StubHolder value;

    /**
     * Default constructor for a holder.
     */
    public IWSDLImportResultProgressHolder()
    {
        // nothing to do
    }

    /**
     * Constructor for a holder.
     */
    public IWSDLImportResultProgressHolder(StubHolder value)
    {
        this.value = value;
    }
}
