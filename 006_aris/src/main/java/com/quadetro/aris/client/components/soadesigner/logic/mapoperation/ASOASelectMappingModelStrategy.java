/*
 * Lets the mapping logic ask which existing model to use, and whether to create a new model, reuse
 * one or cancel.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation;

import com.quadetro.aris.common.soa.soaom.SOAModel;

import java.util.List;

public interface ASOASelectMappingModelStrategy {

	SOAModel selectModel(List<SOAModel> modelList);

	public enum CreateModelOption {
		CREATE_NEW_MODEL,
		REUSE_MODEL,
		CANCEL
	}

	CreateModelOption createNewModel(List<SOAModel> modelList);

}
