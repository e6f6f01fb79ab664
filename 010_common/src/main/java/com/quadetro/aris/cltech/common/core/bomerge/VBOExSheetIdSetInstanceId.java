/*
 * Extends the sheet and set-instance id pair with one dimension pair of sub-category ids. It
 * overrides _getCLID so instances report this class's id string.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExSheetIdSetInstanceId extends VBOSheetIdSetInstanceId
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 2350159331224300349L;

    public VBODimensionPair m_SubCategoryIds;

    public static String _CLID = "IDL:bomerge/VBOExSheetIdSetInstanceId:1.0";

    @Override
    public String _getCLID()
    {
        return _CLID;
    }
}
