/*
 * Marker interface that adds no members to the designer tab item contract.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections;

import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;

public interface IDefaultConnectionsTabItem extends IMTDesignerTabItem {
}
