package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMoveElementInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
 
    //ID of the group to which the specified elements should be moved.
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID targetGroup ;
 
    //IDs of the elements to move
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] elementsToMove ;
 
    public VMoveElementInfo(){}
    /**
     * Takes the target group and element array as given; the array is shared, not copied, and
     * neither is checked for null.
     */
    public VMoveElementInfo( com.quadetro.aris.cltech.common.core.ariscommon.VSOID p_targetGroup, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] p_elementsToMove ){
                this.targetGroup = p_targetGroup;
                this.elementsToMove = p_elementsToMove;
    }
 
    static final long serialVersionUID = -5989413572511573535L;
    public String _getCLID(){return "IDL:webdesigner/VMoveElementInfo:1.0";}
}
