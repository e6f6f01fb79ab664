/*
 * Handles a script dialog with a single property page built from one absolute-position panel. The
 * constructor names the page "SCRIPT_PROPERTY_DLG_" plus the script name and registers this
 * handler as a page listener on the panel, so panel state changes reach notifyStateChanged, which
 * forwards them to page 0. Finishing and the can-finish check both fire a dialog-function event on
 * the panel and then let the panel state's isTitleChanged flag decide. Help visibility and help id
 * come from the panel's dialog data.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * class to handle dialog with a single page 
 * 
 *
 */
public class AScriptDlgSinglePageHandler extends ADefaultActionDialogHandler implements IMultiPageDlgHandler
{
	/**
	 * Set through setDialogInstance; canFinish dereferences it whenever the event call returns
	 * true, so it must be set before the dialog asks canFinish.
	 */
	private ABaseDialog 		m_dialogInstance;
	private AAbsPositionPanel 	m_absPosPanel;
	
    public AScriptDlgSinglePageHandler(String sScriptName, AAbsPositionPanel absPosPanel) {
        super(sScriptName, 
        		"SCRIPT_PROPERTY_DLG_" + sScriptName, 
        		new AScriptDlgPropertyPage(absPosPanel, "SCRIPT_PROPERTY_DLG_" + sScriptName),  
        		ARegistry.getInstance());
        m_absPosPanel = absPosPanel;
        // Registering here is what makes panel state changes call back into notifyStateChanged.
        m_absPosPanel.addPageListener(this);
	}
	
	public void setDialogInstance (ABaseDialog dlg)
	{
		m_dialogInstance = dlg;
	}
	
	 
	public boolean isResizeable()
	{
		return false;
	}
	
    /** 
     * Method that defines whether the help button is visible or not 
     * (depending on the existence of a help id assigned to the report)	
     */
	public boolean isHelpVisible()
	{
		// Help is shown only when the panel exists and its help id is non-null with length above
		// zero; a zero-length id hides the button.
		if ( !(m_absPosPanel != null && m_absPosPanel.getDialogData().getHelpId() != null) ) return false;
		else return m_absPosPanel.getDialogData().getHelpId().length() > 0;	
	}
	
	public String getHelpId(int nActivePageIndex)
	{
		// May return null or a zero-length id, which isHelpVisible filters out; the page index is
		// not used because there is only one page.
		if (m_absPosPanel != null) return m_absPosPanel.getDialogData().getHelpId();
		return null;
	}

	public boolean handleFinish()
	{
		// The event's return value is ignored here, unlike in canFinish; only the state flag read
		// afterwards decides whether the base finish runs.
		m_absPosPanel.fireDlgFuncEvent(60L, 50, 0);
		if (!m_absPosPanel.getDialogStateData().isTitleChanged()) return false;
		return super.handleFinish();
	}
	
	public boolean canFinish(IPage page)
	{	
		// Without an OK button, finishing is never allowed and no event is fired.
		if (!m_absPosPanel.hasOKButton()) return false;
		// A true result closes the dialog as cancelled, yet the state flag is still returned to
		// the caller.
		if (m_absPosPanel.fireDlgFuncEvent(60L, 50, 0))
			m_dialogInstance.closeDialogByCancel(true);
		return m_absPosPanel.getDialogStateData().isTitleChanged();	
	}

	public boolean isInValidState(IDialogFrameworkPage currentPage)
	{
		return currentPage.isInValidState();
	}
	
	public AAbsPositionPanel getLastSelectedReportPanel() 
	{
		return m_absPosPanel;
	}
	
	public void applyDialogFuncChanges(AReportResult dialogResult, boolean bForce)
	{
		// State data index 0 matches the only page.
		m_absPosPanel.applyDialogFuncChanges(dialogResult.getDialogStateData(0), bForce);
	}
	
	/**
	 * The index argument is ignored; page 0 always receives the notification.
	 */
	public void notifyStateChanged(int index)
	{
		((AScriptDlgPropertyPage)getPageForIndex(0)).notifyStateChanged();
	}
}
