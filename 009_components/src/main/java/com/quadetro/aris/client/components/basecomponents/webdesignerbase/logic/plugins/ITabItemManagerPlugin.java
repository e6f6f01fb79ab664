/*
 * Plugin contract called with a database context, its access controller and an array of designer
 * tab items, letting an implementation react when those tabs close.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface ITabItemManagerPlugin extends IPluginBase {
   void doOnTabItemClose(IDatabaseContext ctx, IDatabaseAccessController ctl, IDesignerTabItem[] tabItems);
}
