/*
 * Plugin contract for saving a model from the designer's menu, given the client container that
 * holds the designer and the model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IMenuManagerPlugin extends IPluginBase {
   void saveModel(IClientContainer container, IModel model);
}
