package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;

/**
 * This is the CL equivalent to struct mtadmin::VMTDefaultConnectionsInfo
 */
public class VMTDefaultConnectionsInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

    /* constructors */

    public VMTDefaultConnectionsInfo() {
    }

    /**
     * guidDefaultTargets is kept in m_Guid. This GUID is the only data the struct carries besides
     * its CL ID.
     */
    public VMTDefaultConnectionsInfo(VGUID guidDefaultTargets) {
        this.m_Guid = guidDefaultTargets;
    }

	static final long serialVersionUID = -5749578401839345862L;

	public VGUID m_Guid;

	/**
	 * Returns the CL ID
	 * @return CL ID
	 */
	public String _getCLID() {
		return "IDL:mtadmin/VMTDefaultConnectionsInfo:1.0";
	}
}
