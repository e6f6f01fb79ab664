/*
 * Transport value type extending VSuperiorConnectableDefInfo with a group node ID and an int
 * default symbol; _getCLID returns the type-identifier string that the convertor keys on.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSuperiorObjDefInfo extends VSuperiorConnectableDefInfo
    implements Serializable, ITLObject
{

    public VSuperiorObjDefInfo()
    {
    }

    public static String _CLID = "IDL:webdesigner/VSuperiorObjDefInfo:1.0";
    public VNodeId m_GroupID;
    public int m_iObjDefDefaultSymbol;
    static final long serialVersionUID = -2985233665890909078L;

    public String _getCLID()
    {
        return _CLID;
    }

}
