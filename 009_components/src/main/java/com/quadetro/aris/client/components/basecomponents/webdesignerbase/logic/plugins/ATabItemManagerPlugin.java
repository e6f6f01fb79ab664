/*
 * Default implementation of the tab-close plugin hook; it accepts the database context, access
 * controller and tab items and takes no action.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public class ATabItemManagerPlugin implements ITabItemManagerPlugin {
   public void doOnTabItemClose(IDatabaseContext ctx, IDatabaseAccessController ctl, IDesignerTabItem[] tabItems) {
   }
}
