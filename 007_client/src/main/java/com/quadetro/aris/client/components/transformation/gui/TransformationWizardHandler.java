/*
 * Drives the transformation wizard's paging: before leaving a page it applies that page. Except on
 * the page at index 1, it then rebuilds the following page from the transformation that the shared
 * data container now holds. Cancelling clears the component's selected transformation before the
 * default cancel runs.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public class TransformationWizardHandler extends ADefaultWizardHandler
{
	private TransformationMacroComponent m_component;
    private TransformationWizardDataContainer m_dataHolder;
	
	public TransformationWizardHandler(	TransformationMacroComponent component, 
                                        TransformationWizardDataContainer dataHolder, 
                                        String strTitle, 
                                        IWizardPage[] wizardPages)
	{
		super(strTitle, wizardPages, "");
        m_component = component;
        m_dataHolder = dataHolder;
	}

    @Override
    public boolean canGotoNextPage(IPage page)
	{
		
		// On index 1 the page's own apply result decides whether the wizard may advance, and the
		// rebuild below is skipped.
		if (m_iActualIndex == 1) {
            return page.apply();
        }
		
		// The apply result is ignored here; only the superclass check at the end decides whether
		// to advance.
		page.apply();
		// The cast assumes the page after this one is a SetSubTypeWizardPage.
		SetSubTypeWizardPage nextPage = (SetSubTypeWizardPage) getNextPage(page);
//      Die erste Seite wird beim Anzeigen der Wizard-Page bereits gezeichnet. Da sich
//      der Subtype ändern kann, muss dieser neue Subtype bei der GuiPanel-Initialisierung
//      auf der zweiten SetSubTypePage berücksichtigt werden    
		nextPage.setSelectedAction(m_dataHolder.getSelectedTransformation());
		nextPage.setRuntype(m_dataHolder.getSelectedTransformation().getRuntype());
		nextPage.setRuntypeSubtype(m_dataHolder.getSelectedTransformation().getRuntypeSubType());
		// Clearing the panel first means initGuiPanel builds on an empty panel instead of adding
		// to the controls from the earlier build.
		nextPage.getMainPanel().removeAll();
		nextPage.initGuiPanel();
		
		return super.canGotoNextPage(page);
	}
    
    @Override
    public boolean handleCancel()
	{
        m_component.getTransformationImpl().setSelectedTransformation(null);
		return super.handleCancel();
	}
}
