package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VServerExceptionAsValuetype
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 3953631428633241941L;

    public int m_shErrorCode;
    public String m_sErrorMessage;
    public String m_sErrorTrace;

    public static String _CLID = "IDL:webdesigner/VServerExceptionAsValuetype:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
