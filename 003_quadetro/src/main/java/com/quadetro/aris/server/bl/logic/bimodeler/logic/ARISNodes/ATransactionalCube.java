/*
 * Info cube variant that differs from AInfoCube only in its symbol type number, 963.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class ATransactionalCube extends AInfoCube {

	/**
	 * Like the other node classes, it is built either around a BI source object or around an
	 * existing object definition, and both constructors pass straight to the parent.
	 */
	public ATransactionalCube(AState state, IBIObject source,
			AARISBIModel parent) {
		super(state, source, parent);
	}

	public ATransactionalCube(AState state, IObjDef definition,
			AARISBIModel parent) {
		super(state, definition, parent);
	}

	@Override
	int getSymbolTypeNum() {
		return 963;
	}

}
