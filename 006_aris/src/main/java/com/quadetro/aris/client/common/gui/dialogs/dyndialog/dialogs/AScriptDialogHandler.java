/*
 * Adapts one script panel to the action-dialog framework. The panel's page becomes the dialog page
 * and supplies the first title. Queries about buttons, help, resources and the dialog function are
 * forwarded to the panel, and dialog-function events and results also pass straight through to it.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

public final class AScriptDialogHandler
	extends ADefaultActionDialogHandler
	implements IScriptDlgHandler {

	private AAbsPositionPanel m_panel;

	public AScriptDialogHandler(AAbsPositionPanel panel) {
		super(
			panel.getPage().getTitle(),
			"SCRIPT_DIALOG",
			panel.getPage() );
		m_panel = panel;
	}

	/**
	 * Assumes the first page is an AScriptDialogPage; any other page type at index 0 fails with a
	 * ClassCastException.
	 */
	public void setCancelHandler(AScriptDialog cancelHandler) {
		((AScriptDialogPage) m_Pages[0]).setCancelHandler(cancelHandler);
	}

	public void notifyStateChanged(int i) {
		// Nothing to do (only one page)
	}

	/**
	 * The state change is fired after the title is stored, so listeners that re-read the handler
	 * see the new title.
	 */
	public void setTitle(String title) {
		this.m_sTitle = title;
		this.fireStateHasChanged();
	}

	public ALeftBlockType getLeftBlockType() {
		return hasHelpButton() ? ALeftBlockType.EMBEDDED_HELP_ONLY : ALeftBlockType.NONE;
	}

	AAbsPositionPanel getPanel() {
		return m_panel;
	}

	public boolean hasOKButton() {
		return this.m_panel.hasOKButton();
	}

	public boolean hasCancelButton() {
		return this.m_panel.hasCancelButton();
	}

	/**
	 * A null help id and an empty help id both mean no help button; for example "" gives false,
	 * and so does null, without calling length().
	 */
	public boolean hasHelpButton() {
		return this.m_panel.getDialogData().getHelpId() != null ? this.m_panel.getDialogData().getHelpId().length() > 0 : false;
	}

	IResourceBundle getResource() {
		return this.m_panel.getBundle();
	}

	void notifyDlgElementChanged(long elementId) {
		this.m_panel.notifyDlgElementChanged(elementId);
	}

	public boolean hasDialogFunc() {
		return this.m_panel.hasDialogFunc();
	}

	boolean fireDlgFuncEvent(long triggerId, int eventId, int subId) {
		return this.m_panel.fireDlgFuncEvent(triggerId, eventId, subId);
	}

	/**
	 * Only the state entry at index 0 is applied, since this handler serves a single panel.
	 */
	public void applyDialogFuncChanges(AReportResult result, boolean bFinish) {
		this.m_panel.applyDialogFuncChanges(result.getDialogStateData(0), bFinish);
	}
}
