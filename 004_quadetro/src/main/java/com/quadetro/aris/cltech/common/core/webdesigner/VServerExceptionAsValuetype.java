package com.quadetro.aris.cltech.common.core.webdesigner;

//Information about CL server exceptions.

public class VServerExceptionAsValuetype implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //The error message
    public java.lang.String m_sErrorMessage; 
    
    //The stack trace
    public java.lang.String m_sErrorTrace ;
    
    //The error code
    public int m_shErrorCode;
 
    /**
     * Must stay fixed so serialized exception infos still deserialize; the trace travels only as
     * text.
     */
    static final long serialVersionUID = 6927275294497305392L;
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VServerExceptionAsValuetype:1.0";
}
