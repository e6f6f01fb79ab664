/*
 * Extends VArisInfo with a model type number and a model identifier string, and reports its own
 * class identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VModelAssignmentInfo extends com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Model type number
    public int m_iModelTypeNum;
 
    //Identifier of the models
    public java.lang.String m_sIdentifier;
 
    static final long serialVersionUID = 3228473633787549409L;
    @Override
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VModelAssignmentInfo:1.0";
}
