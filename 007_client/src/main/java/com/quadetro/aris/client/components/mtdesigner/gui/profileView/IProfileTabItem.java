/*
 * Extends IMTDesignerTabItem without adding any members of its own.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;

public interface IProfileTabItem extends IMTDesignerTabItem {

}
