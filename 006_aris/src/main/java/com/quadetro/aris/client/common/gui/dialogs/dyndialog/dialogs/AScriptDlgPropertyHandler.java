package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * This class is responsible to show more than one panel in a property page
 * dialog.
 * Each panel has its own page in the property dialog. This class is a handler
 * for IMultiPageDlgHandler.
 */
public class AScriptDlgPropertyHandler extends ADefaultOptionsDialogHandler implements IMultiPageDlgHandler {

	private ABaseDialog			m_dialogInstance;
	private AAbsPositionPanel[]	m_aPanels;

	/**
	 * Adds one property page per panel, in array order, and registers this handler as a page
	 * listener on each panel.
	 */
	public AScriptDlgPropertyHandler(String scriptName, AAbsPositionPanel[] aPanels) {
		super(scriptName, "SCRIPT_PROPERTY_DLG_" + scriptName, true, ARegistry.getInstance());
		// Example: script "Rep" and help id "H1" give the page id "SCRIPT_PROPERTY_DLG_Rep_H1".
		String sCommonID = "SCRIPT_PROPERTY_DLG_" + scriptName;

		for (AAbsPositionPanel absPositionPanel : aPanels) {
			m_Root.addChildNode(new AScriptDlgPropertyPage(absPositionPanel, sCommonID));
			absPositionPanel.addPageListener(this);
		}

		m_aPanels = aPanels;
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

	/**
	 * -1 means no page has been checked by canFinish yet.
	 */
	private int	m_nCurrentPageIndex	= -1;

	public AAbsPositionPanel getLastSelectedReportPanel() {
		// The index is set when a page is checked in canFinish
		if (m_nCurrentPageIndex >= 0 && m_nCurrentPageIndex < m_aPanels.length) {
			return m_aPanels[m_nCurrentPageIndex];
		} else {
			// If no selection has been done, return the first panel for values of
			// Help text and button enabling
			IPage firstPage = getFirstPage();
			// Before any selection, the first page's panel supplies the help id and button values.
			if (firstPage != null && firstPage instanceof AScriptDlgPropertyPage) {
				return ((AScriptDlgPropertyPage) firstPage).getDlgPanel();
			} else {
				return null;
			}
		}
	}

	public boolean isHelpVisible() {
		AAbsPositionPanel panel = this.getLastSelectedReportPanel();
		if (panel != null) {
			return panel.getDialogData().getHelpId() != null ? panel.getDialogData().getHelpId().length() > 0 : false;
		}
		return false;
	}

	/**
	 * lastpage is not used. The help id comes from the last selected panel.
	 */
	public String getHelpId(int lastpage) {
		AAbsPositionPanel panel = this.getLastSelectedReportPanel();
		if (panel != null) {
			return panel.getDialogData().getHelpId();
		}
		return null;
	}

	/**
	 * When the dialog function returns true, the dialog is closed as cancelled. Whether the page
	 * passes comes separately from the state's isTitleChanged flag.
	 */
	private boolean isCheckValidState(AAbsPositionPanel dp, boolean bDlgFuncFinish) {
		// Event 60 on finish, 61 when leaving a page
		if (dp.fireDlgFuncEvent(bDlgFuncFinish ? 60L : 61L, 50, 0)) {
			this.m_dialogInstance.closeDialogByCancel(true);
		}
		return dp.getDialogStateData().isTitleChanged();
	}

	public boolean canFinish(IPage page) {
		if (page != null && page instanceof AScriptDlgPropertyPage) {
			// The index is recorded before the check, so it is updated even when finishing is
			// refused.
			this.m_nCurrentPageIndex = this.getIndexForPage(page);
			return this.isCheckValidState(((AScriptDlgPropertyPage) page).getDlgPanel(), true);
		}
		// Pages of any other type can never finish.
		return false;
	}

	public boolean canLeavePage(IPage page) {
		if (page != null && page instanceof AScriptDlgPropertyPage) {
			return this.isCheckValidState(((AScriptDlgPropertyPage) page).getDlgPanel(), false);
		}
		return false;
	}

	public void deactivatePage(IDialogFrameworkPage iDialogFrameworkPage) {
		super.deactivatePage(iDialogFrameworkPage);
	}

	public boolean isInValidState(IDialogFrameworkPage iDialogFrameworkPage) {
		return ((IDialogFrameworkPage) iDialogFrameworkPage).isInValidState();
	}

	public void applyDialogFuncChanges(AReportResult rpt, boolean bFinish) {
		// State data index i belongs to panel i, in the same order the pages were added.
		for (int i = 0; i < m_aPanels.length; i++) {
			m_aPanels[i].applyDialogFuncChanges(rpt.getDialogStateData(i), bFinish);
		}
	}

	/**
	 * Assumes the page at index i is an AScriptDlgPropertyPage.
	 */
	public void notifyStateChanged(int i) {
		((AScriptDlgPropertyPage) getPageForIndex(i)).notifyStateChanged();
	}
}
