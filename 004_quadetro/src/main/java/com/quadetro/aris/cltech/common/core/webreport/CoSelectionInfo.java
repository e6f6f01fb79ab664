/*
 * Describes one selected item by two int codes, a VNodeId and two strings, as a serializable value
 * with public fields. The no-argument constructor leaves the references null and both ints at 0.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSelectionInfo implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 6132141391941792085L;

    public CoSelectionInfo()
    {
        oid = null;
        sGUID = null;
        sDataInfo = null;
    }

    /**
     * The two ints are assigned directly, while the three reference fields are nulled and then
     * overwritten, so every field ends equal to its argument.
     */
    public CoSelectionInfo(int itemKind, int type, VNodeId nodeId, String guid, String dataInfo)
    {
        oid = null;
        sGUID = null;
        sDataInfo = null;
        nItemKind = itemKind;
        nType = type;
        oid = nodeId;
        sGUID = guid;
        sDataInfo = dataInfo;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoSelectionInfo:1.0";
    }

    public int nItemKind;
    public int nType;
    public VNodeId oid;
    public String sGUID;
    public String sDataInfo;
}
