package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.List;

/**
 * Chooses the SOA designer's actions; the plug-in of the preferred OEM profile is used.
 */
public interface ISoaActionChooserPlugin extends IPluginBase
{
    /**
     * @return new actions bound to the component, in the order they are offered
     */
    List<ISoaAction> addActions(SoaComponent component);
}
