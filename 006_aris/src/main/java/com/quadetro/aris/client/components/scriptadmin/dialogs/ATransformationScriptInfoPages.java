package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Class for handling the wizard pages of the transformation script properties
 */
public class ATransformationScriptInfoPages extends AScriptInfoPages implements IReportPageConnector {
	
    //
    //  member variables
    //
	
    //the wizard pages
    private AScriptPropertiesWizardPageGeneral m_pageGeneral;
    private AScriptPropertiesWizardPageMacroContext m_pageContext;
    private AScriptPropertiesWizardPageTransformationRuntype m_pageRuntype;
    private AScriptPropertiesWizardPageTransformationOptions m_pageOptions;
	private INodeId[] m_selNodes;

	/**
	 * the wizard pages manager
	 * @param assistantDataRead 
	 * @param component the client component for referencing objects and calls
	 */
	public ATransformationScriptInfoPages(IAssistantData assistantDataRead,
			IClientComponent component) {

		super(assistantDataRead);

		//create the wizard pages
		m_pageGeneral = new AScriptPropertiesWizardPageGeneral(
				component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, m_selNodes);
		
		m_pageContext = new AScriptPropertiesWizardPageMacroContext(
				component.getContainer(), this, m_selNodes);
		//set the correct tab label
		m_pageContext.setTitle(AScriptAdminBundle.getBundle(component.getContainer().getLocaleController()
				.getInterfaceLocale()).getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT_START.TAB")); //$NON-NLS-1$
		m_pageRuntype = new AScriptPropertiesWizardPageTransformationRuntype( component.getContainer(), this);
		m_pageOptions = new AScriptPropertiesWizardPageTransformationOptions( component.getContainer(), this);
		
		//do the page init with or without the first page
		if (assistantDataRead.isPage0Needed() == true) {
			//create the wizard pages - generate the AScriptInfo
			m_pages = new IWizardPage[] {
					new AScriptPropertiesWizardPageNew(component,
							this.m_assistantDataRead.getInterfaceLocale(),
                            assistantDataRead.getPage0DataWrite(),
                            assistantDataRead.getComponentID(),
                            this.m_assistantDataRead.getServerContext()),
					m_pageGeneral, m_pageContext, m_pageRuntype, m_pageOptions };
		} else {
	    	//set the script information that is set from outside of the dialog
	    	setContextItemKinds(m_assistantDataRead.getScriptInfo().getItemKinds());
			
			m_pages = new IWizardPage[] { m_pageGeneral,
 					m_pageContext, m_pageRuntype, m_pageOptions};
		}
	}

    /**
     * Get component id of the changed script
     * 
     * @return component id
     */
	public int getComponentID() {
	    return m_assistantDataRead.getScriptInfo().getComponentID();
	}

	/**
	 * was any data changed ?
	 * @return true for changed 
	 */
	public boolean isChanged() {
		return m_pageGeneral.isDataChangedByUser() || m_pageContext.isDataChangedByUser();
	}

	/**
	 * returns the selected nodes
	 * @return the selected nodes
	 */
	public INodeId[] getSeletcedNodes() {
		return m_selNodes;
	}

}
