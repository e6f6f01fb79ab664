/*
 * Answers ICxnInformation queries by delegating to the filter input. The bundle and client
 * container come straight from the input. The method, object types and model types are read from
 * its filter information on each call and wrapped in sets. Source and destination object types are
 * built from the same object-type list, so both return equal sets.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnInformation;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

abstract class ACxnInformationHelper implements ICxnInformation {

	private AFilterInput m_Input;

	ACxnInformationHelper(AFilterInput inputData) {
		m_Input = inputData;
	}

	public IResourceBundle getBundle() {
		return m_Input.getBundle();
	}

	public IClientContainer getIClientContainer() {
		return m_Input.getIClientContainer();
	}

	public IMethod getMethod() {
		return m_Input.getFilterInformation().getMethod();
	}

	public Set getSourceObjTypes() {
		return AArrayConverter.getSet(m_Input.getFilterInformation()
				.getObjTypes());
	}

	public Set getDestinationObjTypes() {
		return AArrayConverter.getSet(m_Input.getFilterInformation()
				.getObjTypes());
	}

	public Set getAllowedModelTypes() {
		return AArrayConverter.getSet(m_Input.getFilterInformation()
				.getModelTypes());
	}

}
