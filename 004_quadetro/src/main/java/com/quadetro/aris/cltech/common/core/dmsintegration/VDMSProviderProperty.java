/*
 * Holds three Strings, m_connectionParamter, m_localizedParamerter and m_toolTip, and is listed
 * per provider in VDMSProvider.m_providerPropList.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProviderProperty implements Serializable, ICLObject {
    static final long serialVersionUID = -474692960887314643L;
    public String m_connectionParamter;
    public String m_localizedParamerter;
    public String m_toolTip;

    /**
     * All three fields stay null until they are set directly, which their public access allows.
     */
    public VDMSProviderProperty() {
    }

    public VDMSProviderProperty(String m_connectionParamter, String m_localizedParamerter,
            String m_toolTip) {
        this.m_connectionParamter = m_connectionParamter;
        this.m_localizedParamerter = m_localizedParamerter;
        this.m_toolTip = m_toolTip;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSProviderProperty:1.0";
    }
}
