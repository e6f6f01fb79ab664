package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMovedElementInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
 
    //Identifier of moved ObjectDefinition
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID movedElement ;
 
    //Identifier of the group to which the object definition is moved
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID parentGroup ;
 
    //Changed names of the moved element
    public VChangedNameInfo[] changedNames ;
 
    public VMovedElementInfo(){}
    /**
     * Assigns all three references unchanged; changedNames is the caller's array, so later edits
     * to it are visible here.
     */
    public VMovedElementInfo( com.quadetro.aris.cltech.common.core.ariscommon.VSOID p_movedElement, com.quadetro.aris.cltech.common.core.ariscommon.VSOID p_parentGroup, VChangedNameInfo[] p_changedNames ){
                this.movedElement = p_movedElement;
                this.parentGroup = p_parentGroup;
                this.changedNames = p_changedNames;
    }
 
    /**
     * Must stay fixed so already serialized instances still deserialize.
     */
    static final long serialVersionUID = 5769707099183128553L;
    public String _getCLID(){return "IDL:webdesigner/VMovedElementInfo:1.0";}
}
