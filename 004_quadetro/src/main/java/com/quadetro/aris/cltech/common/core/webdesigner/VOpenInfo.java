/*
 * Carries an integer error code and an error message string, and reports its identifier from the
 * static _CLID field.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VOpenInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    public int m_iErrorCode;
    public java.lang.String m_sErrorMessage; 
 
    static final long serialVersionUID = 3008721454291852077L;
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VOpenInfo:1.0";
}
