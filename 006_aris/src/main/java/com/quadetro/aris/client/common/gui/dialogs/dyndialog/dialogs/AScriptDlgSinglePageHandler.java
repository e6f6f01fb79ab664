/*
 * Drives a script dialog whose one panel is shown as a single property page. The constructor
 * builds that page and registers the handler as the panel's page listener. Finishing runs the
 * panel's dialog function, and result state at index 0 is applied back to the panel.
 * setDialogInstance must be called before a dialog function asks to close, because canFinish then
 * calls closeDialogByCancel on that instance.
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
 * This class is responsible to show a single panel as a page
 * dialog. This class is a handler for IMultiPageDlgHandler.
 */
public class AScriptDlgSinglePageHandler extends ADefaultActionDialogHandler implements IMultiPageDlgHandler {

	private ABaseDialog		m_dialogInstance;
	private AAbsPositionPanel	m_absPosPanel;

	public AScriptDlgSinglePageHandler(String scriptName, AAbsPositionPanel absPositionPanel) {
		// The page id header is the same string as this dialog's id, so the page id is that id
		// plus "_" and the panel's help id.
		super(scriptName, "SCRIPT_PROPERTY_DLG_" + scriptName, new AScriptDlgPropertyPage(absPositionPanel, "SCRIPT_PROPERTY_DLG_" + scriptName), ARegistry.getInstance());
		m_absPosPanel = absPositionPanel;
		m_absPosPanel.addPageListener(this);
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

	public boolean isHelpVisible() {
		if (m_absPosPanel != null) {
			return m_absPosPanel.getDialogData().getHelpId() != null ? m_absPosPanel.getDialogData().getHelpId().length() > 0 : false;
		}
		return false;
	}

	public String getHelpId(int lastpage) {
		if (m_absPosPanel != null) {
			return m_absPosPanel.getDialogData().getHelpId();
		}
		return null;
	}

	/**
	 * The page argument is ignored. Without an OK button finishing is refused outright. Otherwise
	 * a true reply from the dialog function closes the dialog as canceled, and the value returned
	 * is the panel state's title-changed flag.
	 */
	public boolean canFinish(IPage page) {
		if (m_absPosPanel.hasOKButton()) {
			if (m_absPosPanel.fireDlgFuncEvent(60L, 50, 0)) {
				this.m_dialogInstance.closeDialogByCancel(true);
			}
			return m_absPosPanel.getDialogStateData().isTitleChanged();
		}
		return false;
	}

	public boolean isInValidState(IDialogFrameworkPage iDialogFrameworkPage) {
		return ((IDialogFrameworkPage) iDialogFrameworkPage).isInValidState();
	}

	public AAbsPositionPanel getLastSelectedReportPanel() {
		return m_absPosPanel;
	}

	public void applyDialogFuncChanges(AReportResult rpt, boolean bFinish) {
		m_absPosPanel.applyDialogFuncChanges(rpt.getDialogStateData(0), bFinish);
	}

	/**
	 * The index is ignored because index 0 holds the only page.
	 */
	public void notifyStateChanged(int i) {
		((AScriptDlgPropertyPage) getPageForIndex(0)).notifyStateChanged();
	}
}
