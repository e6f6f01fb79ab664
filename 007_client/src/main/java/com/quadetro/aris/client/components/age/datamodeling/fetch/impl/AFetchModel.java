/*
 * Holds one macro model as a fetch model and returns it unchanged; the model is stored as given,
 * even when it is null.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public class AFetchModel implements IFetcher.IFetchModel {

	private final IModel m_model;
	
	public AFetchModel(IModel p_model ){
		m_model = p_model;
	}
	
	@Override
	public IModel macroModel() {
		return m_model;
	}
	

	
}
