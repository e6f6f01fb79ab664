package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This struct represents one deploy entry for every element, which has encountered an error while
 * checking or deploying.
 * @param m_modelId The model guid
 * @param m_objId The GUIDs of the objects in the model containing the error
 * @param m_cxnId The IDs of the connections containing the error
 * @param m_message The error message
 */
public class VDeployError implements Serializable, ICLObject {
    public VGUID m_modelId;
    /**
     * Both GUID arrays are stored as passed, without copying, and either may be null.
     */
    public VGUID[] m_objId;
    public VGUID[] m_cxnId;
    public AGEMessage m_message;
    static final long serialVersionUID = 2216302356285673817L;

    public VDeployError() {
    }

    public VDeployError(VGUID a_modelId, VGUID[] a_objId, VGUID[] a_cxnId, AGEMessage a_message) {
        m_modelId = a_modelId;
        m_objId = a_objId;
        m_cxnId = a_cxnId;
        m_message = a_message;
    }

    public String _getCLID() {
        // Fixed identifier with name and version 1.0; changing it changes the type identity this
        // struct reports.
        return "IDL:georchestration/VDeployError:1.0";
    }
}
