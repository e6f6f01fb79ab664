/*
 * Declares creation of a tab item delegate from a model handed to other modules.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

public interface ITabItemFactory {

    IDesignerTabItemDelegate createTabItem(IDesignerModelForOtherModule model);

}
