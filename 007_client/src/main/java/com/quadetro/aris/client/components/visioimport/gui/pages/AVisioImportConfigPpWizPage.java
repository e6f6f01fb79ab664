/*
 * Base class for Visio import configuration wizard pages. It keeps the client container and the
 * wizard handler and registers itself as its panel's page notifier, so panel changes reach the
 * wizard through fireStateHasChanged. It hands the handler to the panel on activate and pulls
 * panel data back into the handler on deactivate unless the page is read-only.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.visioimport.actions.AVisioMappingData;
import com.quadetro.aris.client.components.visioimport.gui.panels.AVisioImportConfigPanel;
import com.quadetro.aris.client.framework.core.IClientContainer;

public abstract class AVisioImportConfigPpWizPage extends APropertyAndWizardPage implements IPageNotify {
	protected IClientContainer m_container;
	protected AModelMappingWizardHandler m_handler;

	public AVisioImportConfigPpWizPage(String name, IClientContainer container, AVisioMappingData model, AVisioImportConfigPanel panel) {
		// Leaves m_handler null, so the panel receives null in activate and transferData.
		super(name, panel);
		m_container = container;
		getPanel().setPageNotify(this);
	}
	
	public AVisioImportConfigPpWizPage(String name, IClientContainer container, AModelMappingWizardHandler handler, AVisioImportConfigPanel panel) {
		super(name, panel);
		m_container = container;
		m_handler = handler;
		getPanel().setPageNotify(this);
	}

	protected AVisioImportConfigPanel getPanel() {
		return (AVisioImportConfigPanel) getGuiPanel();
	}
	
	public boolean isDataChangedByUser() {
		// every time the user switches to a different page the transferData
		// is called automatically.
		return false;
	}
	
	public boolean isInValidState() {
		// The page never blocks navigation because of its own state.
		return true;
	}
	
	@Override
	public void activate() {
		super.activate();
		getPanel().activate(m_handler);
	}

	@Override
	public void deactivate() {
		// transfer data unless the page is read-only
		super.deactivate();
		if (!isReadOnly()) {
			getPanel().transferData(m_handler);
		}
	}

	@Override
	public void notifyStateChanged() {
		fireStateHasChanged();
	}
}
