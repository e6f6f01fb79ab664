/*
 * Carries an object definition's group node id and default symbol number on top of the inherited
 * connectable data, and reports its type identifier from the static _CLID string.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSuperiorObjDefInfo extends VSuperiorConnectableDefInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -5935151107862658320L;

    public String _getCLID()
    {
        return _CLID;
    }

    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_GroupID;
    public int m_iObjDefDefaultSymbol;

    public static String _CLID = "IDL:webdesigner/VSuperiorObjDefInfo:1.0";

};
