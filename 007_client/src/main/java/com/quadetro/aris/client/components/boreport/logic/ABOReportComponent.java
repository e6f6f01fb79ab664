/*
 * Report client component that, when built, registers three handlers on the base report component.
 * The macro handler receives the base class's m_input, while the GUI-access handler and the event
 * handler share one resource provider. It reports component id 57, loads its bundle for the
 * container's current interface locale, and returns a new profile object on each request.
 */
package com.quadetro.aris.client.components.boreport.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseReportComponent;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.boreport.logic.handler.ABOReportEventHandler;
import com.quadetro.aris.client.components.boreport.logic.handler.ABOReportGUIAccessHandler;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOReportComponent extends ABaseReportComponent {

	public ABOReportComponent(IClientContainer container) {
		super(container);
		
		registerHandler(new ABOReportMacroHandler(m_input));
		
		// The provider loads its bundle from the container's interface locale as it is built, and
		// both handlers below share this one instance.
		AResourceProvider resourceProvider = new AResourceProvider(this);
		
		registerHandler(new ABOReportGUIAccessHandler(resourceProvider));
		
		registerHandler(new ABOReportEventHandler(resourceProvider));
	}

	public int getComponentId() {
		return 57;
	}

	protected IResourceBundle getBundle() {
		return AReportBundle.getBundle(getContainer().getLocaleController()
				.getInterfaceLocale());
	}

	protected IComponentProfile getProfile() {
		return new ABOReportProfile();
	}
}
