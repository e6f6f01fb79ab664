/*
 * Client component that hosts the pattern bar inside a single white panel. initApp registers the
 * GUI access and event handlers, adds a pattern handler to the shared pattern manager, and sets up
 * help. stopApp tells that manager to save. switchPatternBarPanel replaces the panel's content
 * with the pattern bar of the currently selected modeling panel's designer frame. Texts are read
 * from a bundle that is resolved on each call from the container's interface locale.
 */
package com.quadetro.aris.client.components.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.BasePatternBarPanel;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ariswebdesigner.patterns.APopupHandler;
import com.quadetro.aris.client.components.basecomponents.patterns.APatternManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternHandler;
import com.quadetro.aris.client.components.patterns.logic.handlers.ADesignerPatternBarEventHandler;
import com.quadetro.aris.client.components.patterns.logic.handlers.ADesignerPatternBarGuiAccessHandler;
import com.quadetro.aris.client.components.patterns.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ADesignerPatternBarComponent extends AClientComponent implements IComponentHandler, IComponentPaneHandler,
		IPatternBarComponent, IComponentProfile {
	/**
	 * Its content is replaced on every switchPatternBarPanel call. Overriding updateUI reapplies
	 * the white background after super.updateUI, which resets it on a look-and-feel update.
	 */
	private final ALayoutablePanel m_panel = new ALayoutablePanel() {
		public void updateUI() {
			super.updateUI();
			setBackground(Color.white);
		}
	};

	public ADesignerPatternBarComponent(IClientContainer container) {
		super(container);
	}

	@Override
	public int getComponentId() {
		return 78;
	}

	@Override
	public void initApp() throws AUserCancelException {
		registerHandler(new ADesignerPatternBarGuiAccessHandler(this));
		registerHandler(new ADesignerPatternBarEventHandler(this));
		APatternManager.getInstance().registerPatternHandler(new ADesignerPatternHandler(this));
		// The help id is read from the bundle, so it follows the interface locale in effect when
		// initApp runs.
		getHelpHandler().setHelpId(getBundle().getString("HID_PATTERN_BAR.HLP"));
		AHelp.registerHelp(AHelpSetType.DESIGNER, getHelpHandler());
	}

	@Override
	public void startApp() {

	}

	@Override
	public void stopApp() {
		// Saves through the shared pattern manager when the component stops, so patterns added
		// while it ran are kept.
		APatternManager.getInstance().save();
	}

	@Override
	public void destroyApp() {
	}

	public String[] getPackageIdentifiers() {
		return new String[] { "Pw" };
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {};
	}

	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}

	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

	@Override
	public JComponent getPanel() {
		return m_panel;
	}

	@Override
	public String getTitle() {
		return getBundle().getString("PATTERN.Title.DBT"); //$NON-NLS-1$
	}

	@Override
	public String getTooltip() {
		return getBundle().getString("PATTERN.Title.TTT"); //$NON-NLS-1$
	}

	@Override
	public Icon getIcon(boolean activated) {
		// Returns null for both activated and inactive states, so the component shows no icon.
		return null;
	}

	@Override
	public boolean isModuleMainComponent() {
		return false;
	}

	@Override
	public IResourceBundle getBundle() {
		// Not cached: each call asks the container for the current interface locale, so titles and
		// tooltips follow a locale change.
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	@Override
	public void switchPatternBarPanel() {
		// The old pattern bar is removed first. If no designer frame can be reached, the panel is
		// left empty.
		m_panel.removeAll();

		IDesignerTabItem selectedModelingPanel = getDesigner().getSelectedModelingPanel();

		// Each step of the chain is checked because the selected panel, its designer component or
		// its frame may be null.
		if (selectedModelingPanel != null && selectedModelingPanel.getDesignerComponent() != null &&
				selectedModelingPanel.getDesignerComponent().getDesignerFrame() != null) {
			BasePatternBarPanel basePatternBarPanel = selectedModelingPanel.getDesignerComponent().getDesignerFrame()
					.getPatternBarPanel();
			// A new APopupHandler is registered every time the panel is switched in, and refresh
			// updates the bar before it is added.
			basePatternBarPanel.registerPopupHandler(new APopupHandler(this));
			basePatternBarPanel.refresh();
			// The bar is wrapped in a row that resizes in both directions with no spacing on any
			// side, so it fills the whole panel.
			m_panel.add(new ARow(basePatternBarPanel.getComponent(), AResizing.BOTH), ASpace.NONE, ASpace.NONE,
					ASpace.NONE, ASpace.NONE);
		}
		// After removeAll and add, Swing does not lay out or redraw a visible container by itself,
		// so both calls are needed.
		m_panel.revalidate();
		m_panel.repaint();
	}

	/**
	 * @return the designer component
	 */
	private ADesignerComponent getDesigner() {
		// The designer component is looked up through this component's container on every call.
		return ADesignerComponent.getDesignerComponent(getContainer());
	}
}
