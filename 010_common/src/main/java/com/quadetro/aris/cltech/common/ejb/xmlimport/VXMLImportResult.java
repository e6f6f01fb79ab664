/*
 * Serializable result of an XML import: an array of error messages, an integer duration and a
 * success flag. It keeps these in public fields, which VXMLImportResultConvertor reads and writes
 * directly when moving a result to or from the core package.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMLImportResult implements Serializable, ITLObject {
    
    /**
     * This fixed serialVersionUID ties serialized instances to this class layout; changing it
     * makes previously serialized results fail to deserialize.
     */
    static final long serialVersionUID = 8912345637201806543L;
    
    public VErrorMessages[] m_lstErrors;
    
    public int m_lDuration;
    
    public boolean m_bSuccess;
    
    
    /** Default constructor. */
    public VXMLImportResult() {
        
    }
    
    /** Fully initializing constructor. */
    public VXMLImportResult(VErrorMessages[] m_lstErrors, int m_lDuration, boolean m_bSuccess) {
        this.m_lstErrors = m_lstErrors;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
    }
}
