/*
 * Adds a VBODimensionPair of sub-category ids to the sheet id and set-instance id inherited from
 * VBOSheetIdSetInstanceId.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExSheetIdSetInstanceId extends VBOSheetIdSetInstanceId
implements Serializable, ICLObject {

    static final long serialVersionUID = 2350159331224300349L;
    public VBODimensionPair m_SubCategoryIds;

    public VBOExSheetIdSetInstanceId() {}

    /**
     * Overridden so the reported identifier is this subclass's own _CLID rather than the parent's.
     */
    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOExSheetIdSetInstanceId:1.0";
}
