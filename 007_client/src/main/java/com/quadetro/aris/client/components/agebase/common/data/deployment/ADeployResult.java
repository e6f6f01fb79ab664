/*
 * Pairs a deployment's overall success flag with the list of ADeployMessage entries it produced.
 * Both values are set once in the constructor and returned as stored.
 */
package com.quadetro.aris.client.components.agebase.common.data.deployment;

import java.util.List;

/**
 * The result of deployment including an overview and deployment messages.
 */
public final class ADeployResult {

    private final boolean m_success;
    private final List<ADeployMessage> m_messages;

    public ADeployResult(final boolean success, final List<ADeployMessage> messages) {
        m_success = success;
        m_messages = messages;
    }

    public boolean isSuccess() {
        return m_success;
    }

    public List<ADeployMessage> getMessages() {
        return m_messages;
    }
}
