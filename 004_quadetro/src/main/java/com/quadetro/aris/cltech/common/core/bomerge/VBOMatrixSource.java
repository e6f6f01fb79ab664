/*
 * Merge source made of sheet and set-instance id pairs, on top of the database session id
 * inherited from VBOSource; VBOMergeMatrix accepts it as its source.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixSource extends VBOSource
implements Serializable, ICLObject {

    static final long serialVersionUID = -4120718389675645467L;
    public VBOSheetIdSetInstanceId m_SheetSetInsts[];

    public VBOMatrixSource() {}

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOMatrixSource:1.0";
}
