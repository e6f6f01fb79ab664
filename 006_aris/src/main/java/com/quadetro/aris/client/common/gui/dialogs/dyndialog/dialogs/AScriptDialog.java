package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.LinkedList;

/**
 * Dialog for a single script panel. The buttons, their states and the close decisions all come
 * from the panel through the handler.
 */
public final class AScriptDialog extends AActionDialog {

	private AScriptDialogHandler		m_handler;

	public AScriptDialog(Frame parent, AScriptDialogHandler handler) {
		super(parent, handler);
		// Kept with its own type so the panel, resources and dialog-function calls can be reached
		// without casting.
		this.m_handler = handler;
	}

	/**
	 * Hide must not execute the messages from the
	 * AActionDialog.cancelPressed method.
	 */
	public void hide() {
		// No messages on cancel
		m_handler.setCancelHandler(null);

		// Force close, don't show a Message
		try {
			super.cancelPressed();
		} catch (NullPointerException e) {
			// As a consequence the result must be set to canceled manually
			m_isCanceled = true;
		}
	}

	/*
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#prepareData()
	 * Before the dialog is shown, we have to set the button states
	 * from the panel.
	 */
	protected void prepareData() {
		super.prepareData();
		// Runs after the base preparation, so the panel's button states are in place before the
		// dialog shows.
		setButtonStates();
	}

	private ADefaultActionButton	m_ButtonCancel	= null;

	/**
	 * The cancel button is created lazily and calls cancelPressed
	 * of this dialog.
	 */
	protected ADefaultActionButton getButtonCancel() {
		if (m_ButtonCancel == null) {
			// Cached, so every rebuild of the button list reuses this one instance. Its action
			// goes through this dialog's cancelPressed, so the cancel check still runs.
			m_ButtonCancel = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Cancel.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Cancel.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					AScriptDialog.this.cancelPressed();
				}
			};
		}
		return m_ButtonCancel;
	}

	private ADefaultActionButton	m_ButtonHelp	= null;

	/**
	 * The help button is created lazily and toggles the help display,
	 * updating its own text.
	 */
	protected ADefaultActionButton getButtonHelp() {
		if (m_ButtonHelp == null) {
			m_ButtonHelp = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Help.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Help.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					// On each toggle the button text becomes whatever setHelpOnOff returns.
					this.setText(setHelpOnOff());
				}
			};

		}
		return m_ButtonHelp;
	}

	/**
	 * Starts empty, so pageStateHasChanged changes nothing before the buttons panel has been
	 * built.
	 */
	ADefaultActionButton[]	m_lstButtons	= new ADefaultActionButton[0];

	/**
	 * getActionButtonsForButtonsPanel collects only the available
	 * buttons for the dialog. And set the default values for them.
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		LinkedList buttonList = new LinkedList();
		if (m_handler.hasOKButton()) {
			// Unlike cancel and help, the OK button is created again on every call.
			ADefaultActionButton btn = new ADefaultActionButton(m_handler.getResource().getString("DYNDIALOG.Ok.BTN"), m_handler.getResource().getMnemonic("DYNDIALOG.Ok.BTN"), true, true, null, true);
			buttonList.add(btn);
		}

		if (m_handler.hasCancelButton()) {
			buttonList.add(getButtonCancel());
		}

		if (m_handler.hasHelpButton()) {
			buttonList.add(getButtonHelp());
		}

		// The order OK, cancel, help must stay as it is, because pageStateHasChanged works out
		// each button's index from it.
		m_lstButtons = (ADefaultActionButton[]) buttonList.toArray(new ADefaultActionButton[buttonList.size()]);

		// Applies the panel's states to the array that was just built, before it is handed to the
		// buttons panel.
		pageStateHasChanged();

		return m_lstButtons;
	}

	public void pageStateHasChanged() {
		// Positions of OK, cancel and help in m_lstButtons; missing buttons shift the following ones
		int iOK = 0;
		int iCanc = 1;
		int iHelp = 2;

		if (!m_handler.hasOKButton()) {
			iOK -= 1;
			iCanc -= 1;
			iHelp -= 1;
		}
		if (!m_handler.hasCancelButton()) {
			iCanc = -1;
			iHelp -= 1;
		}

		// Panel button ids: 1 = OK, 2 = cancel, 3 = help
		for (int i = 0; i < m_lstButtons.length; i++) {
			if (i == iOK) {
				m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(1));
				m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(1));
				m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(1));
			}
			if (i == iCanc) {
				m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(2));
				m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(2));
				m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(2));
			}
			if (i == iHelp) {
				m_lstButtons[i].setEnabled(m_handler.getPanel().getButtonEnabled(3));
				m_lstButtons[i].setVisible(m_handler.getPanel().getButtonVisible(3));
				m_lstButtons[i].setDefault(m_handler.getPanel().getButtonFocus(3));
			}
		}

		// The base notification comes only after the new enabled, visible and default states are
		// set.
		super.pageStateHasChanged();
	}

	public void onHelp(ADefaultActionButton btLayout) {
		// The help display is only forwarded when the panel has a non-empty help id.
		if (m_handler.hasHelpButton()) {
			super.onHelp(btLayout);
		}
	}

	/**
	 * The check is done if the user presses cancel while the dialog
	 * is shown. If a dialog function exists, it decides about closing.
	 */
	public boolean checkCancelPressed() {
		// Element 2 is cancel. The panel is told first, then the dialog function decides. Without
		// a dialog function, cancel always closes.
		m_handler.notifyDlgElementChanged(2L);
		if (m_handler.hasDialogFunc()) {
			return m_handler.fireDlgFuncEvent(2L, 2, 0);
		}
		return true;
	}

	/**
	 * On reaction to an OK we let the dialog function decide
	 * whether the dialog may close. If so we call the default closeDialog.
	 */
	public boolean closeDialogByOk() {
		// Stays true when there is no dialog function, so OK then closes through the base class.
		boolean result = true;
		m_handler.notifyDlgElementChanged(1L);
		if (m_handler.hasDialogFunc()) {
			result = m_handler.fireDlgFuncEvent(1L, 2, 0);
		}

		if (result) {
			return super.closeDialogByOk();
		} else {
			return result;
		}
	}
}
