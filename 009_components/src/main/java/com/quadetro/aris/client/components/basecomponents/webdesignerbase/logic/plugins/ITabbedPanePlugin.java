/*
 * Plugin contract returning a tooltip string for a model's tab, given the client container, the
 * model and a resource bundle for the labels.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.utils.resource.IResourceBundle;

public interface ITabbedPanePlugin extends IPluginBase {
   String getTooltip(IClientContainer container, IModel model, IResourceBundle resources);
}
