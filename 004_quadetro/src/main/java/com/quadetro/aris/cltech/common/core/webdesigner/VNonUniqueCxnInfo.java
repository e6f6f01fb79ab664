/*
 * Describes one connection by a role string, the connection's VNodeId and its target's VNodeId. It
 * returns a fixed class identifier string.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VNonUniqueCxnInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //The role, id and target id of a non-unique connection
    public java.lang.String m_cxnRole;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_cxnID;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_targetID;    
 
    /**
     * Leaves all three fields null.
     */
    public VNonUniqueCxnInfo(){}
    /**
     * Assigns the three arguments to the fields in order without any null check, so any field may
     * end up null.
     */
    public VNonUniqueCxnInfo( java.lang.String p_m_cxnRole, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_m_cxnID,
             com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_m_targetID){
                this.m_cxnRole = p_m_cxnRole;
                this.m_cxnID = p_m_cxnID;
                this.m_targetID = p_m_targetID;
    }
 
    static final long serialVersionUID = -8380537880096106959L;
    /**
     * Returns a string literal, so every instance reports the same identifier.
     */
    public String _getCLID(){return "IDL:webdesigner/VNonUniqueCxnInfo:1.0";}
}
