/*
 * A type column cell whose text is the type name read from the explorer object itself.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

public class AObjectTypeCell extends ATypeCell {

	public AObjectTypeCell(IExplorerObject explorerObject) {
		super(explorerObject);
	}

	@Override
	protected String getTypeName() {
		String typeName = null;
		// If the lookup throws AMethodException, the stack trace goes to ADebug and null is
		// returned, so getText also yields null.
		try {
			typeName = getExplorerObject().getTypeName();
		} catch (AMethodException ex) {
			ADebug.printStackTrace(ex);
		}
		return typeName;
	}

}
