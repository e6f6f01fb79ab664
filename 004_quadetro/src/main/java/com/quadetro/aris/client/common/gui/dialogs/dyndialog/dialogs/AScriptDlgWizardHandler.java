/*
 * Drives a multi-page wizard in which each page wraps one panel, in the same order as the panel
 * array. Every navigation and finish check first asks the base wizard, then fires a
 * dialog-function event on the page's panel and lets that panel's isTitleChanged state flag
 * decide. The handler registers itself as page listener on each panel, so notifyStateChanged
 * receives the index of the page to refresh. applyDialogFuncChanges maps result state data index i
 * to panel i. setDialogInstance must be called before any check whose event can close the dialog.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * implements wizard handler for script dialogs
 * 
 */
public class AScriptDlgWizardHandler extends ADefaultWizardHandler implements IMultiPageDlgHandler
{
	/**
	 * Dereferenced in isCheckValidState when an event returns true, so it must be set before
	 * navigation checks run.
	 */
	private ABaseDialog 					m_dialogInstance;
	/**
	 * Panel i is wrapped by page i and receives result state data i, so this order must not
	 * change.
	 */
	private AAbsPositionPanel[]				m_aPanels;
	
	public AScriptDlgWizardHandler(String sScriptName, AAbsPositionPanel[] aPanels ) 
	{
		// getPages is static because Java allows no instance method calls before the super
		// constructor has run.
		super(sScriptName, "SCRIPT_DLG_WIZARD_" + sScriptName, getPages(aPanels), ARegistry.getInstance());
		m_aPanels = aPanels;
		for (AAbsPositionPanel panel : m_aPanels) {
			panel.addPageListener(this);
		}
	}
	
	/**
	 * Builds one page per panel in array order; an empty array yields a wizard with no pages, and
	 * a null array throws NullPointerException at the length access.
	 */
	private static AScriptDlgWizardPage[] getPages(AAbsPositionPanel[] aPanels)
	{
		AScriptDlgWizardPage[] aPages = new AScriptDlgWizardPage[aPanels.length];
		for (int i=0; i<aPanels.length; i++) {
			aPages[i] = new AScriptDlgWizardPage(aPanels[i]);
		}
		return aPages;
	}
	
	public void setDialogInstance (ABaseDialog dlg)
	{
		m_dialogInstance = dlg;
	}
	
	public boolean isResizeable()
	{
		return false;
	}

	public int getNCurrentPageIndex()
	{
		return getActualStepIndex();
	}
	
	public AAbsPositionPanel getLastSelectedReportPanel()
	{
		// The cast holds for every page built by getPages; the result is the panel of the current
		// step.
		return ((AScriptDlgWizardPage)getPageForIndex(getActualStepIndex())).getDlgPanel();
	}

	/**
	 * Panels without a dialog function always pass. Otherwise event code 60 is fired when
	 * finishing and 61 for page moves; a true result closes the dialog as cancelled, and the state
	 * flag is still returned.
	 */
	private boolean isCheckValidState (AAbsPositionPanel panel, boolean bFinish)
	{
		if (!panel.hasDialogFunc()) return true;
		if (panel.fireDlgFuncEvent(bFinish ? 
				60L : 61L, 
				50, 
				0))
			m_dialogInstance.closeDialogByCancel(true);
		return panel.getDialogStateData().isTitleChanged();
	}
	
    public boolean isHelpVisible()
    {
        AAbsPositionPanel lastSelectedPanel = getLastSelectedReportPanel();
        // Same rule as the single-page handler, but applied to the current step's panel, so the
        // help button can change from page to page.
        if ( !(lastSelectedPanel != null && lastSelectedPanel.getDialogData().getHelpId() != null) ) return false;
        else return lastSelectedPanel.getDialogData().getHelpId().length() > 0;
    }	
    
    public String getHelpId(int nActivePageIndex)
    {
        AAbsPositionPanel lastSelectedPanel = getLastSelectedReportPanel();
        if (lastSelectedPanel != null)  return lastSelectedPanel.getDialogData().getHelpId();
        return null;
    }
    
	public boolean canFinish(IPage page)
	{
		if (!super.canFinish(page)) return false;
		// Pages of any other type can never finish, and the same holds for both page moves below.
		if(!(page instanceof AScriptDlgWizardPage)) return false;	
		return isCheckValidState ( ((AScriptDlgWizardPage)page).getDlgPanel(), true);	
	}

	public boolean canGotoPreviousPage(IPage page)
	{
		// Going back is also gated by the panel check, so a page that fails it blocks backward
		// moves too.
		if (!super.canGotoPreviousPage(page)) return false;
		if(!(page instanceof AScriptDlgWizardPage)) return false;	
		return isCheckValidState ( ((AScriptDlgWizardPage)page).getDlgPanel(), false);	
	}

	public boolean canGotoNextPage(IPage page)
	{
		if (!super.canGotoNextPage(page)) return false;
		if(!(page instanceof AScriptDlgWizardPage)) return false;	
		return isCheckValidState ( ((AScriptDlgWizardPage)page).getDlgPanel(), false);	
	}	
	
	public boolean handleFinish()
	{
		// Fires code 60 on the current step's panel without checking hasDialogFunc and ignores the
		// event's return value; only the state flag decides whether the base finish runs.
		AAbsPositionPanel lastSelectedPanel = getLastSelectedReportPanel();
		if (lastSelectedPanel != null)
		{
			lastSelectedPanel.fireDlgFuncEvent(60L, 50, 0);	
			if (!lastSelectedPanel.getDialogStateData().isTitleChanged()) return false;
		}
		return super.handleFinish();
	}
	
	public boolean handleCancel()
	{
		return super.handleCancel(); 
	}	
	
	public boolean isInValidState(IDialogFrameworkPage currentPage)
	{
		return currentPage.isInValidState();
	}
	
	public void applyDialogFuncChanges(AReportResult dialogResult, boolean bForce)
	{
		// Relies on the result holding state data for every panel index from 0 to the panel count
		// minus 1.
		for ( int i=0; i<m_aPanels.length; i++) {
			m_aPanels[i].applyDialogFuncChanges(dialogResult.getDialogStateData(i), bForce);
		}
	}
	
	/**
	 * The index comes from the panel listener and selects which wrapped page fires its state
	 * change.
	 */
	public void notifyStateChanged(int index)
	{
		((AScriptDlgWizardPage)getPageForIndex(index)).notifyStateChanged();
	}
	
}
