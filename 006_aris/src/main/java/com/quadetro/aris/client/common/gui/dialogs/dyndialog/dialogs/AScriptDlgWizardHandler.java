/*
 * Runs a script dialog of several panels as a wizard, with one AScriptDlgWizardPage per panel in
 * array order. Step index, panel index and result index therefore line up. Each navigation check
 * first asks the base wizard, then lets the page's dialog function decide or close the dialog.
 * Results are copied back panel by panel, and the handler listens to every panel.
 * setDialogInstance must be called before a dialog function can request closing.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AScriptDlgWizardHandler extends ADefaultWizardHandler implements IMultiPageDlgHandler {

	private ABaseDialog			m_dialogInstance;

	private AAbsPositionPanel[]	m_aPanels;

	public AScriptDlgWizardHandler(String scriptName, AAbsPositionPanel[] aPanels) {
		super(scriptName, "SCRIPT_DLG_WIZARD_" + scriptName, getPages(aPanels), ARegistry.getInstance());
		m_aPanels = aPanels;

		for (AAbsPositionPanel absPositionPanel : m_aPanels) {
			absPositionPanel.addPageListener(this);
		}
	}

	/**
	 * Static because the pages are built inside the super call, before m_aPanels is assigned. An
	 * empty panel array gives a wizard with no pages.
	 */
	private static AScriptDlgWizardPage[] getPages(AAbsPositionPanel[] aPanels) {
		AScriptDlgWizardPage[] pages = new AScriptDlgWizardPage[aPanels.length];
		for (int i = 0; i < aPanels.length; i++) {
			pages[i] = new AScriptDlgWizardPage(aPanels[i]);
		}
		return pages;
	}

	public void setDialogInstance(ABaseDialog dialogInstance) {
		this.m_dialogInstance = dialogInstance;
	}

	/**
	 * We don't want the dialog to be resizeable.
	 */
	public boolean isResizeable() {
		return false;
	}

	public int getNCurrentPageIndex() {
		return this.getActualStepIndex();
	}

	public AAbsPositionPanel getLastSelectedReportPanel() {
		// Casts the current step's page, so a page of any other type throws a ClassCastException.
		return ((AScriptDlgWizardPage) this.getPageForIndex(this.getActualStepIndex())).getDlgPanel();
	}

	private boolean isCheckValidState(AAbsPositionPanel dp, boolean bDlgFuncFinish) {
		// Panels without a dialog function pass every check at once. When a function exists, a
		// true reply closes the whole dialog as canceled, and the check result is the state's
		// title-changed flag.
		if (!dp.hasDialogFunc())
			return true;
		// Event 60 on finish, 61 when changing the page
		if (dp.fireDlgFuncEvent(bDlgFuncFinish ? 60L : 61L, 50, 0)) {
			this.m_dialogInstance.closeDialogByCancel(true);
		}
		return dp.getDialogStateData().isTitleChanged();
	}

	public boolean isHelpVisible() {
		AAbsPositionPanel panel = this.getLastSelectedReportPanel();
		if (panel != null) {
			return panel.getDialogData().getHelpId() != null ? panel.getDialogData().getHelpId().length() > 0 : false;
		}
		return false;
	}

	public String getHelpId(int lastpage) {
		AAbsPositionPanel panel = this.getLastSelectedReportPanel();
		if (panel != null) {
			return panel.getDialogData().getHelpId();
		}
		return null;
	}

	public boolean canFinish(IPage page) {
		// The dialog function runs only after the base wizard allows finishing, so it is never
		// asked about a step the framework already refused. Pages of other types are refused.
		if (super.canFinish(page)) {
			if (page instanceof AScriptDlgWizardPage) {
				AScriptDlgWizardPage dp = (AScriptDlgWizardPage) page;
				return this.isCheckValidState(dp.getDlgPanel(), true);
			} else {
				return false;
			}
		}
		return false;
	}

	public boolean canGotoPreviousPage(IPage page) {
		// Same order as canFinish, but false is passed, so the page-change event is fired instead
		// of the finish event.
		if (super.canGotoPreviousPage(page)) {
			if (page instanceof AScriptDlgWizardPage) {
				AScriptDlgWizardPage dp = (AScriptDlgWizardPage) page;
				return this.isCheckValidState(dp.getDlgPanel(), false);
			} else {
				return false;
			}
		}
		return false;
	}

	public boolean canGotoNextPage(IPage page) {
		if (super.canGotoNextPage(page)) {
			if (page instanceof AScriptDlgWizardPage) {
				AScriptDlgWizardPage dp = (AScriptDlgWizardPage) page;
				return this.isCheckValidState(dp.getDlgPanel(), false);
			} else {
				return false;
			}
		}
		return false;
	}

	public boolean handleFinish() {
		return super.handleFinish();
	}
	
	public boolean handleCancel() {
		return super.handleCancel();
	}

	public boolean isInValidState(IDialogFrameworkPage iDialogFrameworkPage) {
		return ((IDialogFrameworkPage) iDialogFrameworkPage).isInValidState();
	}

	public void applyDialogFuncChanges(AReportResult rpt, boolean bFinish) {
		// Relies on the result holding one state entry per panel, at the same index as that panel
		// in m_aPanels.
		for (int i = 0; i < m_aPanels.length; i++) {
			AAbsPositionPanel dp = m_aPanels[i];
			dp.applyDialogFuncChanges(rpt.getDialogStateData(i), bFinish);
		}
	}

	public void notifyStateChanged(int i) {
		((AScriptDlgWizardPage) this.getPageForIndex(i)).notifyStateChanged();
	}
}
