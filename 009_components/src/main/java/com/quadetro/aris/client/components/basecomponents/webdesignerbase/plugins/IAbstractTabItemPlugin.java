/*
 * Plugin contract that lets a plugin choose the title of a tab showing a model, given the client
 * container and that model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IAbstractTabItemPlugin extends IPluginBase {
    String getTabTitle(IClientContainer containerb, IModel model);
}
