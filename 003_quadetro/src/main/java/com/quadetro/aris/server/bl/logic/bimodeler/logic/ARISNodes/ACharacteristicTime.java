package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.ul.aris.IObjDef;

/**
 * Characteristic variant whose only difference is type number 974 in its key. Reading and updating
 * are inherited unchanged.
 */
public class ACharacteristicTime extends ACharacteristic {
	/**
	 * Constructor for a source object given by an IBIObject object.
	 */
	public ACharacteristicTime(AState state, IBIObject src, AARISBIModel parentModel) {
		super(state, src, parentModel);
	}

	/**
	 * Constructor for a source object given by an IObjDef object.
	 */
	public ACharacteristicTime(AState state, IObjDef defintion, AARISBIModel parentModel) {
		super(state, defintion, parentModel);
	}

	int getSymbolTypeNum() {
		return 974;
	}
}
