package com.quadetro.aris.cltech.common.core.webdesigner;

//Information about an object whose saving failed

public class VSaveFailedInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //The identifier of the object for which saving failed
    public com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId m_idOfFailedObject;
    
    //The reason why saving failed
    public java.lang.String m_reason;
 
    public VSaveFailedInfo(){}
    /**
     * Stores both values unchanged, and a null ID or reason is accepted because nothing here
     * checks.
     */
    public VSaveFailedInfo( com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId p_m_idOfFailedObject, java.lang.String p_m_reason ){
                this.m_idOfFailedObject = p_m_idOfFailedObject;
                this.m_reason = p_m_reason;
    }
 
    /**
     * Must stay fixed so serialized failure infos still deserialize.
     */
    static final long serialVersionUID = 7031899232694749959L;
    public String _getCLID(){return "IDL:webdesigner/VSaveFailedInfo:1.0";}
}
