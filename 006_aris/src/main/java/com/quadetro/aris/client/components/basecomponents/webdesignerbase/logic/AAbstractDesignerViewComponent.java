/*
 * Acts as the shared base for designer view components. It supplies the designer resource bundle,
 * package and help-set identifiers, title, tooltip, icon, and the single STANDARD server mode. It
 * has no system filters or server proxies. The designer component is looked up from the container
 * once and then reused, and selection queries are passed on to it. The start, stop and destroy
 * lifecycle hooks do nothing, and initApp only sets the help id.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * AAbstractDesignerViewComponent is a <code>AClientComponent</code> which puts
 * itself in a <code>Pane</code>, and handles the selection in a tree or the
 * model view.
 */
public abstract class AAbstractDesignerViewComponent extends AClientComponent
		implements IComponentProfile, IComponentPaneHandler,
		IComponentHandler, ISelectionHandler {

	/**
	 * Filled on the first getDesigner call and reused afterwards.
	 */
	private ADesignerComponent m_cachedDesigner = null;

	/**
	 * 
	 * @param container
	 *            The container the ClientComponent has been added to.
	 */
	protected AAbstractDesignerViewComponent(IClientContainer container) {
		super(container);
	}

	/**
	 * Resolved again on each call from the container's current interface locale.
	 */
	public IResourceBundle getBundle() {
		return ADesignerBundle
			.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}
	
	public String[] getPackageIdentifiers() {
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
	}

	public AHelpSetType[] getUsedHelpSets() {
		return AHelpSetType.HELPSETS_DESIGNER;
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	/**
	 * The lookup runs only while the cache is null, so a null result is looked up again on the
	 * next call.
	 */
	protected ADesignerComponent getDesigner() {
		if (m_cachedDesigner == null) {
			m_cachedDesigner = ADesignerComponent.getDesignerComponent(getContainer());
		}

		return m_cachedDesigner;
	}

	/**
	 * {@inheritDoc}
	 */
	public INodeId[] getSelectedNodes() {
		// The selection is the designer's selection, not one kept by this view.
		return getDesigner().getSelectedNodes();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isModuleMainComponent() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void destroyApp() {
		// do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	public void startApp() {
		// do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	public void stopApp() {
		// do nothing
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isArisVisible() {
		// Visibility follows only whether the component is in the foreground.
		return getComponentStateHandler().isInForeground();
	}

	/**
	 * {@inheritDoc}
	 */
	public void initApp() {
		// Subclasses that override initApp call super so this help id is still set.
		getHelpHandler().setHelpId(getBundle().getString("HID_MOD_SELECTED.HLP"));
	}

	public String getTitle() {
		return getBundle().getString("DESIGNERTAB.Title.TAB");
	}

	public String getTooltip() {
		return getBundle().getString("DESIGNERTAB.Title.TTP");
	}

	public Icon getIcon(boolean large) {
		return large ? AIconType.MODULE_DESIGNER.getIcon() : AIconType.MODULE_DESIGNER_SMALL.getIcon();
	}

	/**
	 * Returns the server modes in which this application is able to run.
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
}
