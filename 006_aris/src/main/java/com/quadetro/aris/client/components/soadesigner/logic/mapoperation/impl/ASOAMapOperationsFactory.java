/*
 * Static factory for the mapping parts. The public method builds the operation mapper for a client
 * component. The data collector and the model selection strategy are created through protected
 * methods, which only this package and subclasses can reach.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOAMapOperations;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOAMapOperationsDataCollector;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOASelectMappingModelStrategy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.util.Locale;

public class ASOAMapOperationsFactory {

	public static ASOAMapOperations createSOAOperationMapper(
			IClientComponent clientComponent) {

 		return new ASOAMapOperationsImpl(clientComponent);
	}

	/**
	 * The locale chooses the resource bundle used for error messages.
	 */
	protected static ASOAMapOperationsDataCollector createDataCollector(Locale i18nLocale) {
		return new ASOAMapOperationsDataCollectorImpl(i18nLocale);
	}

	protected static ASOASelectMappingModelStrategy createMappingModelSelector(
			IClientContainer container) {

		return new ASOASelectMappingModelStrategyImpl(container);
	}

}
