/*
 * Gives actions access to a web designer tab item and to its client container.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.framework.core.IClientContainer;

public interface IDesignerTabItemProvider
{
    AWebDesignerTabItem getTabItem();


    IClientContainer getContainer();
}
