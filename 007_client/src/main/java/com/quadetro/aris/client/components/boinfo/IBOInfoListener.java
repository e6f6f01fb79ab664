/*
 * Callbacks a listener receives when the selection or the active sheet changes, or when its
 * contents must be refreshed or cleared.
 */
package com.quadetro.aris.client.components.boinfo;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOInfoListener {

	void selectionChanged(INodeId nodeId);

	void activeSheetChanged(INodeId nodeId);

	void refresh();

	void clearContents();
}
