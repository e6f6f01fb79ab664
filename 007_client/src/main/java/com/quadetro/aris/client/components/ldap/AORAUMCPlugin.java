/*
 * No-op IUMCPlugin: when it is the one returned, no UMC service handler is registered.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.gui.helper.AActionInput;

public class AORAUMCPlugin implements IUMCPlugin {
    /**
     * {@inheritDoc}
     */
    public void registerUMC(AActionInput input) {
        // nothing to do
    }
}
