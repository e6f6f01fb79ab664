package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This struct represents the result of a deployment.
 * @param m_success Was the deployment successful or not.
 * @param m_deployErrorList The list of error messages.
 */
public class VDeployResult implements Serializable, ICLObject {
    public boolean m_success;
    /**
     * Stored as passed; nothing here ties it to m_success, so both fields need checking.
     */
    public VDeployError[] m_deployErrorList;
    static final long serialVersionUID = 6285720181935125543L;

    public VDeployResult() {
    }

    public VDeployResult(boolean a_success, VDeployError[] a_deployErrorList) {
        m_success = a_success;
        m_deployErrorList = a_deployErrorList;
    }

    public String _getCLID() {
        return "IDL:georchestration/VDeployResult:1.0";
    }
}
