/*
 * Pairs an int model type code with a template VGUID, and arrays of these fill
 * VMTExecutionOptions.m_TemplateInfoList. The no-argument constructor leaves the type at 0 and the
 * VGUID null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateInformation implements Serializable, ICLObject {
    static final long serialVersionUID = -2480326906192080299L;

    public int m_lModelType;
    public VGUID m_TemplateGuid;

    public VTemplateInformation() {
    }

    public VTemplateInformation(int _m_lModelType, VGUID _m_TemplateGuid) {
        this.m_lModelType = _m_lModelType;
        this.m_TemplateGuid = _m_TemplateGuid;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VTemplateInformation:1.0";
    }
}
