package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * UMC client plugin interface
 */
public interface IUMCPlugin extends IPluginBase {

    /**
     * Registers UMC
     * @param input action input
     */
    public void registerUMC(AActionInput input);

}
