/*
 * Package-tree transfer handler that offers move and copy as source actions and otherwise keeps
 * TransferHandler's defaults.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class UmlPackageTreeTransferHandler extends TransferHandler {

	public UmlPackageTreeTransferHandler() {
		super();
	}
	
	public int getSourceActions(JComponent tree) {
		return TransferHandler.MOVE | TransferHandler.COPY;
	}
			
}
