/*
 * Declares what a formatting-attributes data provider exposes: a begin and finish pair for a
 * multiple command, the attribute data provider, focus and direct-edit state, the selected
 * attribute-definition ids, and the container.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.framework.core.IClientContainer;

public interface IFormatingAttributesDataProvider {
	public void beginMultipleCommand();

	public void finishMultipleCommand();

	public AAttrDataProvider getAttrDataProvider();

	public boolean hasFocus();

	public AAttrTable.AAttrDefNodeId[] getSelectedItems();

	public boolean isDirectEditActive();

	public IClientContainer getContainer();
}
