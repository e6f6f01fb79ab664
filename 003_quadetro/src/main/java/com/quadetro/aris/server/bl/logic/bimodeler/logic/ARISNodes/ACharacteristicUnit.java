package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.ul.aris.IObjDef;

/**
 * Characteristic variant whose only difference is type number 961 in its key. Reading and updating
 * are inherited unchanged.
 */
public class ACharacteristicUnit extends ACharacteristic {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ACharacteristicUnit(AState state, IBIObject src, AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ACharacteristicUnit(AState state, IObjDef defintion,
			AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	int getSymbolTypeNum() {
		return 961;
	}
}
