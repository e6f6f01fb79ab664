package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.Assertions;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * This class must be used to represent the GUI of the dialog if there are requested pages to display.<p>
 * There are predefined {@link com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton} but at the implementing
 * developer side it is possible to add others if necessary.<p>
 */
public final class APropertyDialog extends ABaseDialog {
	/**
	 * The handler of a property page.
	 */
	private IPropertyDialogHandler m_Handler = null;

	/**
	 * PREVIEW-Button.
	 */
	private ADefaultActionButton m_ButtonPreview;

	/**
	 * RESET-Button.
	 */
	private ADefaultActionButton m_ButtonReset;

	/**
	 * Constructs a non modal property dialog with default size
	 *
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#ABaseDialog(Component, IDialogHandler)
	 */
	public APropertyDialog(Component modalComponent, IPropertyDialogHandler Handler) {
		super(modalComponent, Handler);

		// m_Handler is null while the superclass constructor runs.
		m_Handler = Handler;
	}

	/**
	 * @see APropertyDialog#APropertyDialog(Component, IPropertyDialogHandler)
	 */
	public APropertyDialog(IPage caller, IPropertyDialogHandler Handler) {
		super(caller, Handler);

		m_Handler = Handler;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#prepareData()
	 */

	protected void prepareData() {
		// The base preparation runs first, so a current page can exist before the button states
		// are computed.
		super.prepareData();

		setButtonStates();
	}

	/**
	 * Liefert die aktuelle Seite als IPropertyPage zurueck oder wirft AssertionError
	 *
	 * @return IPropertyPage the actual page or never null
	 */
	private IPropertyAndOptionPage getActualPropertyPage() {
		IPage ipage = getActualPage();
		// Fails the assertion when the current page is not an IPropertyAndOptionPage; preview,
		// reset and setButtonStates depend on it.
		Assertions.assertArgument(ipage instanceof IPropertyAndOptionPage,
				"");
		return (IPropertyAndOptionPage) ipage;
	}

	protected APagePanel getPagePanel() {
		return getFactory().getPropertyDialogPagePanel();
	}

	/**
	 * Der Button um die aktuelle View auf dem angemeldeten Bereich anzzuzeigen
	 *
	 * @return the Button for preview
	 */
	private ADefaultActionButton getButtonPreview() {
		// Created once per dialog, so the enabled state set in setButtonStates stays on the same
		// instance.
		if (m_ButtonPreview == null) {
			m_ButtonPreview = new ADefaultActionButton(
					getBundle().getString("AOptionsDialog.PREVIEW.BTN"),
					getBundle().getMnemonic("AOptionsDialog.PREVIEW.BTN"), false, true, null, true) {
				public void actionPerformed(ActionEvent e) {
					m_Handler.handlePreview(getActualPropertyPage());
				}
			};
		}
		return m_ButtonPreview;
	}

	/**
	 * Der Button um die View zuruecksetzen konnte
	 *
	 * @return IActionButton the reset button
	 */
	private ADefaultActionButton getButtonReset() {
		if (m_ButtonReset == null) {
			m_ButtonReset = new ADefaultActionButton(
					getBundle().getString("AOptionsDialog.RESET.BTN"),
					getBundle().getMnemonic("AOptionsDialog.RESET.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					m_Handler.handleReset(getActualPropertyPage());
				}
			};
		}
		return m_ButtonReset;
	}

	/**
	 * Getting the buttons
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// Unlike the options dialogs, handler-defined buttons are never asked for here.
		if (m_Handler.isSingleAction())
			return new IActionButton[]{
					getButtonOK(),
					getButtonCancel(),
					getButtonHelp()
			};

		return new IActionButton[]{
				getButtonOK(),
				getButtonCancel(),
				getButtonPreview(),
				getButtonReset(),
				getButtonHelp()
		};
	}

	/**
	 * Setzt alle Steuerelemente default moesig
	 */
	protected void setButtonStates() {
		// Without a current page nothing is changed, not even by the superclass.
		if (getActualPage() == null)
			return;

		getButtonPreview().setEnabled(m_Handler.canDoPreview(getActualPropertyPage()));
		getButtonOK().setEnabled(m_Handler.canFinish(getActualPage()));
		getButtonReset().setEnabled(m_Handler.canDoReset(getActualPropertyPage()));

		// An invalid page disables preview and OK whatever the handler says; reset keeps the
		// handler's answer.
		if (!getActualPage().isInValidState()) {
			getButtonPreview().setEnabled(false);
			getButtonOK().setEnabled(false);
		}

		super.setButtonStates();
	}

	protected void destroyDialog() {
		super.destroyDialog();

		// Cleared after the superclass teardown; later calls that need m_Handler fail.
		m_Handler = null;
	}
}
