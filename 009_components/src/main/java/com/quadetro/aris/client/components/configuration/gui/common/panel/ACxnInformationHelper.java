/*
 * Partial ICxnInformation. The bundle and client container come from the action input, and the
 * method, object types and model types come from the connection info helper. Subclasses add the
 * connection type name and base type number.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

/**
 * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnInformation
 */
abstract class ACxnInformationHelper implements ICxnInformation {

	private final IActionInput m_Input;
	private final ICxnInfoHelper m_cxnInfoHelper;



	/**
	 * @param actionInput
	 * @param cxnInfoHelper
	 */
	ACxnInformationHelper(IActionInput actionInput, ICxnInfoHelper cxnInfoHelper) {
		super();
		// Neither argument is checked for null. A null one fails only when a getter that uses it
		// is called.
		m_Input = actionInput;
		m_cxnInfoHelper = cxnInfoHelper;
	}

	public IResourceBundle getBundle() {
		return m_Input.getBundle();
	}

	public IClientContainer getIClientContainer() {
		return m_Input.getIClientContainer();
	}

	public IMethod getMethod() {
		return m_cxnInfoHelper.getMethod();
	}

	public Set getSourceObjTypes() {
		// Source and destination sets are both built from the same getObjTypes call, so they hold
		// the same types.
		return AArrayConverter.getSet(m_cxnInfoHelper.getObjTypes());
	}

	public Set getDestinationObjTypes() {
		return AArrayConverter.getSet(m_cxnInfoHelper.getObjTypes());
	}

	public Set getAllowedModelTypes() {
		// Built from the helper's model types in the same way as the object type sets.
		return AArrayConverter.getSet(m_cxnInfoHelper.getModelTypes());
	}
	
	public IMFStyleProvider getStyleProvider() {
		// A new style provider is created on every call.
		return new AConfigStyleProvider();
	}

}
