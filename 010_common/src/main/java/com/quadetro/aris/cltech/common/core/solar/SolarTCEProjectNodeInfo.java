/*
 * Serializable pair of an SAP id and an origin string that ISolarBI.getSolarTCEProjectNodeInfo
 * returns; _getCLID gives its framework type identifier.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarTCEProjectNodeInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 1383608883380271234L;
    
    public String m_sSapId;
    public String m_sOrigin;
    
    /**
     * Leaves both strings null.
     */
    public SolarTCEProjectNodeInfo() {
    }

    public SolarTCEProjectNodeInfo(String sapId, String origin) {
        m_sSapId = sapId;
        m_sOrigin = origin;
    }

    public String _getCLID() {
        return "IDL:solar/SolarTCEProjectNodeInfo:1.0";
    }
}
