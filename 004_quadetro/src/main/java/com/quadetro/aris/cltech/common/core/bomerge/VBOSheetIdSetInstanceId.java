/*
 * Pairs a sheet id with a set-instance id; VBOMatrixSource holds an array of these and
 * VBOExSheetIdSetInstanceId extends it with sub-category ids.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceId
implements Serializable, ICLObject {

    static final long serialVersionUID = -4243269437102852632L;
    public VNodeId m_SheetId;
    public VNodeId m_SetInstanceId;

    public VBOSheetIdSetInstanceId() {}

    public String _getCLID() {
        return _CLID;
    }
    /**
     * Each subclass declares its own _CLID and overrides _getCLID to return it.
     */
    public static String _CLID = "IDL:bomerge/VBOSheetIdSetInstanceId:1.0";
}
