/*
 * Default type property page. It returns a help id given by the caller and builds an
 * ATypeInformationBasePanel whose name edits fire the page's state change through documentChanged.
 * activate first runs the base steps, which create the panel if needed and check the selected
 * locale, then hands the panel's initial focus owner to the dialog. On deactivate the base class
 * calls setDataToModel, which passes the panel's values to the model.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.ATypeInformationBasePanel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;

public class ATypeInformationPage extends ATypeBasePage {
	/**
	 * Returned as is by getHelpId. Subclasses pass their own id, or one resolved from a bundle.
	 */
	private String m_sHelpID;

	public ATypeInformationPage(AMethodExtensionModelBase model, String resKeyHeader,
			String sHelpID) {

		super(model, resKeyHeader);
		m_sHelpID = sHelpID;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 */
	public String getHelpId() {
		return m_sHelpID;
	}
	
	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage#createPanel()
	 */
	@Override
	protected AInformationPanelBase createPanel() {
		// Subclasses override this with other panels. The casts in activate and setDataToModel
		// expect whatever is returned to be an ATypeInformationBasePanel.
		ATypeInformationBasePanel myPanel = new ATypeInformationBasePanel(getModel());
		myPanel.createPanel();
		myPanel.addDocumentNameListener(this);
		return myPanel;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#activate()
	 */
	@Override
	public void activate() {
		// activate functionality from super class
		super.activate();

		// set the initial focus owner provided by the panel
		setInitialFocusOwner(((ATypeInformationBasePanel) getPanel()).getInitialFocusOwner());
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeBasePage#setDataToModel()
	 */
	@Override
	protected void setDataToModel() {
		((ATypeInformationBasePanel)getPanel()).setDataToModel();
	}
}
