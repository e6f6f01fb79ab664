/*
 * Serializable value pairing a sub-category node id with a name; VBODimensions groups arrays of
 * these, one array per dimension.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimension implements Serializable, ICLObject {

    static final long serialVersionUID = -651217207123921761L;
    public VNodeId m_SubCategoryId;
    public String m_Name;

    public VBODimension() {}

    public VBODimension(VNodeId _subCategoryId, String _name) {
        m_SubCategoryId = _subCategoryId;
        m_Name = _name;
    }

    /**
     * Returns a constant type identifier string, the same for every instance whatever its fields
     * hold.
     */
    public String _getCLID() {
        return "IDL:bomerge/VBODimension:1.0";
    }
}
