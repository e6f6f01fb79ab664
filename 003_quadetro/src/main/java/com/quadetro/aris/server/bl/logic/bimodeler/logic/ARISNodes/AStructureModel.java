/*
 * Model wrapper that only supplies model type number 191; all other behaviour is inherited from
 * AARISBIModel.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;

public class AStructureModel extends AARISBIModel {

	public AStructureModel(IBIModel model, AState state) {
		super(model, state);
	}

	@Override
	int getModelTypeNum() {
		return 191;
	}

}
