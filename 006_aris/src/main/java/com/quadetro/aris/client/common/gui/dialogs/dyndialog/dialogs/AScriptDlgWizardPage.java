/*
 * Wraps one script panel as a wizard step. Title, help id, preferred size and validity come from
 * the panel; unlike the property page, this step has no page id of its own.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADialogUnitsHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

import java.awt.Rectangle;

public class AScriptDlgWizardPage extends ADefaultWizardPage {

	private AAbsPositionPanel	m_panel;

	public AScriptDlgWizardPage(AAbsPositionPanel panel) {
		super(panel.getDialogData().getTitle(), panel);
		m_panel = panel;
	}

	public String getHelpId() {
		return m_panel.getDialogData().getHelpId();
	}

	public String getTitle() {
		// The runtime title replaces the static one only when it is flagged as changed and is
		// longer than one character.
		if (m_panel.getDialogStateData().isTitleChanged() && m_panel.getDialogStateData().getDialogTitle().length() > 1) {
			return m_panel.getDialogStateData().getDialogTitle();
		} else {
			return m_panel.getDialogData().getTitle();
		}
	}

	public ADialogPageSize getPreferredSize() {
		Rectangle rect = m_panel.getDialogData().getRect();
		// The dialog-unit rectangle is converted to pixels, and 21 pixels are added to the height.
		return new AScriptDialogPage.AUserDialogPageSize(ADialogUnitsHelper.dlgUnits2PixelX(rect.width), ADialogUnitsHelper.dlgUnits2PixelY(rect.height) + 21);
	}

	AAbsPositionPanel getDlgPanel() {
		return m_panel;
	}

	public boolean isInValidState() {
		// The event runs before the flag is read, so the result reflects any state the dialog
		// function has just set.
		m_panel.fireDlgFuncEvent(62L, 50, 0);
		return m_panel.getDialogStateData().isTitleChanged();
	}

	public void notifyStateChanged() {
		this.fireStateHasChanged();
	}
}
