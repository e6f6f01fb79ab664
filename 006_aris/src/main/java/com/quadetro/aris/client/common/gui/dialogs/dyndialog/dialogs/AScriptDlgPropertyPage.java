/*
 * Wraps a script panel as a page of a property or single-page dialog. Title, help id, size and
 * validity come from the panel's static dialog data and its runtime state.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.awt.Rectangle;

public class AScriptDlgPropertyPage extends ADefaultPropertyAndOptionPage {

	private AAbsPositionPanel	m_panel;

	private String				m_sPageID	= "";

	public AScriptDlgPropertyPage(AAbsPositionPanel panel, String sPageIDHeader) {
		super(panel.getDialogData().getTitle(), panel);
		m_panel = panel;
		// A header "SCRIPT_PROPERTY_DLG_X" with help id "h1" gives "SCRIPT_PROPERTY_DLG_X_h1"; a
		// null help id is appended as the text "null".
		m_sPageID = sPageIDHeader + "_" + m_panel.getDialogData().getHelpId();
	}

	public String getHelpId() {
		return m_panel.getDialogData().getHelpId();
	}

	public String getPageId() {
		return m_sPageID;
	}

	public String getTitle() {
		// A changed title is used only when it is longer than one character, so a changed title
		// "A" falls back to the static title.
		if (m_panel.getDialogStateData().isTitleChanged() && m_panel.getDialogStateData().getDialogTitle().length() > 1) {
			return m_panel.getDialogStateData().getDialogTitle();
		} else {
			return m_panel.getDialogData().getTitle();
		}
	}
	
	public ADialogPageSize getPreferredSize() {
		Rectangle rect = m_panel.getDialogData().getRect();
		// The panel rectangle is in dialog units and is converted to pixels, with 21 pixels added
		// to the height.
		return new AScriptDialogPage.AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width), ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
	}

	/**
	 * This panel was created by the user.
	 * Nothing to preview.
	 */
	public boolean canDoPreview() {
		return false;
	}

	AAbsPositionPanel getDlgPanel() {
		return m_panel;
	}

	public boolean isInValidState() {
		// The event is fired before the flag is read, so the flag returned is the one left after
		// the dialog function ran.
		m_panel.fireDlgFuncEvent(62L, 50, 0);
		return m_panel.getDialogStateData().isTitleChanged();
	}

	public void notifyStateChanged() {
		this.fireStateHasChanged();
	}

}
