/*
 * Node id that wraps another INodeId and also carries an AProcess. AProcessDeploymentThread sends
 * it in its process-deployed event, so listeners receive the deployed process together with the
 * node.
 */
package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

public class AProcessDeploymentNodeId extends ANodeId {

    private final AProcess m_process;

    public AProcessDeploymentNodeId(INodeId p_id, AProcess p_process) {
        super(p_id);
        
        m_process = p_process;
    }

    public AProcess getProcess() {
        return m_process;
    }
}
