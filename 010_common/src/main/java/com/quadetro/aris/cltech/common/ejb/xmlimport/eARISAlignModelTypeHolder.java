/*
 * Serializable wrapper holding one eARISAlignModelType in a public field.
 * eARISAlignModelTypeHolderConvertor moves it to and from the core package's holder.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eARISAlignModelTypeHolder implements Serializable, ICLObject {
    
    static final long serialVersionUID = -5577584327826694592L;
    
    /**
     * May be null; conversion keeps null as null and otherwise maps the constant by its int value.
     */
    public eARISAlignModelType value;
    
    
    /** Default constructor. */
    public eARISAlignModelTypeHolder() {
        
    }
    
    /** Fully initializing constructor. */
    public eARISAlignModelTypeHolder(eARISAlignModelType value) {
        this.value = value;
    }
}
