/*
 * Wizard page for the template name, with title key and help key supplied by the caller. On first
 * creation of the panel, the page registers itself as its document listener. Each name edit then
 * calls documentChanged, which fires a state change so the wizard rechecks isInValidState, and
 * that is true only while the panel reports a valid name. deactivate lets the panel write its data
 * into the model, and destroy removes the listeners again.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ATemplateInformationPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ATemplateNamePage extends ATemplateBasePage implements IDocumentChanged{

	/**
	 * A bundle key, resolved in getHelpId rather than held as finished text.
	 */
	private String m_sHelpID;
	private String m_label;
	private ATemplateInformationPanel m_TemplateNamePagePanel;

	public ATemplateNamePage(ATemplateInput input, String titleKey, String helpId, String label, INodeId[] ids) {
		super(titleKey,input,ids);
		m_sHelpID = helpId;
		m_label = label;
	}
	
	@Override
	public APanel getGuiPanel() {
		if(null == m_TemplateNamePagePanel) {
			m_TemplateNamePagePanel = new ATemplateInformationPanel(getTemplateInput(),m_label,m_NodeIds);
			// Registered only when the panel is first built, so repeated getGuiPanel calls add no
			// duplicate listeners.
			m_TemplateNamePagePanel.addDocumentNameListener(this);
		}		
		// Runs on every call, not only the first, so the name field asks for focus each time the
		// panel is fetched.
		m_TemplateNamePagePanel.getTextNameField().requestFocus();
		return m_TemplateNamePagePanel;
	}	
	

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		// Reads the panel, so getGuiPanel must have run. The initial focus owner is set before
		// super.activate is called.
		setInitialFocusOwner(m_TemplateNamePagePanel.getInitialFocusOwner());
		super.activate();		
	}
	
	public boolean showMethodChangedConfirmation() {
		return m_TemplateNamePagePanel.showMethodChangedConfirmation();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		super.deactivate();
		// Runs after super.deactivate and copies the panel's entered values into the model.
		m_TemplateNamePagePanel.setDataToModel();
	} 
	
	public void checkFilterChanged() {
		m_TemplateNamePagePanel.checkFilterChanged();
	}
	
 
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#isInValidState()
	 */
	public boolean isInValidState() {
		// The page counts as valid exactly when the panel reports a valid name.
		return m_TemplateNamePagePanel.hasValidName();
	}
	
	//Implemented for IDocumentChanged
	public void documentChanged() {
		// Lets the wizard re-evaluate isInValidState after each name edit.
		fireStateHasChanged();
	}
	
	public String getHelpId() {
			return getBundle().getString(m_sHelpID);
	}

	
	public void destroy() { 
		// Removes every name listener from the panel, this page included, while the panel itself
		// is kept.
		m_TemplateNamePagePanel.removeAllDocumentNameListener();
	}
	
	
	public ATemplateInformationPanel getTemplateNamePagePanel() {
		return m_TemplateNamePagePanel;
	}
}
