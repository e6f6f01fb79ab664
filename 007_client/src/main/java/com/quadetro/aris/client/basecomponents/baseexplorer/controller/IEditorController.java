/*
 * Contract for a controller that hands out an in-place editor component for a node and ends
 * editing by cancelling or committing it.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

import javax.swing.JComponent;

public interface IEditorController extends IExplorerController {
	JComponent getEditorComponent(AExplorerNode node);

	void cancelEditing();

	boolean stopEditing();

	AExplorerDocument getDocument();
}
