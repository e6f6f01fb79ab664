/*
 * Client component for variants, reporting component id 93. The constructor builds one
 * AVariantActionInput from this component and its interface-locale bundle. That input is shared
 * with the GUI access handler, the node provider handler and the table definition handler. The
 * hooks for the tree toolbar, table toolbar, configuration bar and custom delete handler return
 * null. The component declares the VARIANTS and MERGE server proxies and only the standard server
 * mode, and its help set depends on the container type.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.handler.AVariantNodeProviderHandler;
import com.quadetro.aris.client.components.variants.logic.handler.AVariantsTableDefHandler;
import com.quadetro.aris.client.components.variants.properties.AVariantsComponentBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class AVariantsComponent extends AClientComponent implements IComponentProfile, IExplorerAccessHandler, IHasDebugId {
	private AVariantActionInput m_Input;
	
	public AVariantsComponent(IClientContainer container) {
		super(container);
		// The bundle is looked up during construction, which relies on the container having been
		// set by the super constructor.
		m_Input = new AVariantActionInput(new AActionInput(this, getInterfaceLocaleBundle()));
		registerHandler(new AVariantGuiAccessHandler(m_Input));
	}
	
	public int getComponentId() {
		return 93;
	}

	public String getDebugId() {
		return "variants component";
	}

	/**
	 * Any exception from the locale lookup is logged with its stack trace and yields null, so the
	 * shared input may hold no bundle.
	 */
	public IResourceBundle getInterfaceLocaleBundle() {
		try {
			return AVariantsComponentBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		} catch (Exception ex) {
			AClientDebug.println(this, "error getting bundle for interface locale");
			AClientDebug.printStackTrace(ex);
			return null;
		}
	} 

	/**
	 * Each call creates a new handler over the shared input; nothing is cached.
	 */
	public AVariantNodeProviderHandler getNodeProviderHandler() {
		return new AVariantNodeProviderHandler(m_Input);
	}

	/**
	 * The explorer profile is ignored; every explorer gets the same single handler type.
	 */
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
		return new INodeProviderHandler[] { getNodeProviderHandler() };
	}

	public AVariantsTableDefHandler getTableDefHandler() {
		return new AVariantsTableDefHandler(m_Input);
	}

	/**
	 * Ignores the profile and delegates to the overload without a profile, which creates a fresh
	 * handler.
	 */
	public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile) {
		return getTableDefHandler();
	}

	public IToolBarHandler getTreeToolBar(IExplorerProfile explorerProfile) {
		return null; // no toolBar available
	}

	public ITableToolBarHandler getTableToolBar(IExplorerProfile explorerProfile) {
		return null; // no tableToolBar available
	}

	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile) {
		return null;
	}

	/**
	 * Returns an empty array rather than null.
	 */
	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.VARIANTS, AServerProxyType.MERGE };
	}

	public AHelpSetType[] getUsedHelpSets() {
		return AVariantsComponentHelper.getHelpSet(getContainer());
	}

	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile explorerProfile) {
		return null;
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[]{AServerMode.STANDARD};
	}

}
