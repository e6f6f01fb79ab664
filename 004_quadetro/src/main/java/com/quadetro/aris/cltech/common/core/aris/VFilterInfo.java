/*
 * Filter description, returned in arrays by IArisLoginBI.getFilters: a VGUID identifier plus name
 * and description strings. The GUID has the same VGUID type that VArisLoginInfo uses for its
 * filter fields.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFilterInfo implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -4557278576463872178L;

    public VFilterInfo() {
    }

    public VFilterInfo(VGUID m_FilterGUID, String m_sName, String m_sDescription) {
        this.m_FilterGUID = m_FilterGUID;
        this.m_sName = m_sName;
        this.m_sDescription = m_sDescription;
    }

    public String _getCLID() {
        return "IDL:aris/VFilterInfo:1.0";
    }

    public VGUID m_FilterGUID;
    public String m_sName;
    public String m_sDescription;
}
