package com.quadetro.aris.cltech.common.core.webdesigner;

//Mapping of IDs of newly inserted nodes and VNodeID AOC
public class VIdMapper implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Old VNodeID AOC
    public com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId m_oldId;
    //New real VNodeID AOC
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_newId;
 
    public VIdMapper(){}
    /**
     * Pairs a temporary node ID with the real VNodeId; either may be null, since nothing here
     * checks.
     */
    public VIdMapper( com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId p_m_oldId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_m_newId ){
                this.m_oldId = p_m_oldId;
                this.m_newId = p_m_newId;
    }
 
    static final long serialVersionUID = -5509175413821764475L;
    /**
     * Returns a fixed ID string, distinct from the one each other class here returns.
     */
    public String _getCLID(){return "IDL:webdesigner/VIdMapper:1.0";}
}
