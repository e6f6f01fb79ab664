package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IButtonDefinition;
import com.quadetro.framework.gui.dialog.helpers.IPageChangeListener;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.implementation.ATabPagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.Assertions;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class must be used to represent the GUI of the dialog as  tab dialog if there are requested options pages to
 * display.<p> There are predefined {@link com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton} but at the
 * implementing developer side it is possible to add others if necessary.<p>
 */
public class ATabOptionsDialog extends ABaseDialog implements IPageChangeListener {
	/**
	 * The handler of a options page.
	 */
	private IOptionsDialogHandler m_Handler = null;

	/**
	 * Kept so that destroyDialog can unregister exactly this listener.
	 */
	private ChangeListener m_changeListener;

	/**
	 * PREVIEW-Button.
	 */
	private ADefaultActionButton m_ButtonPreview = null;

	/**
	 * RESET-Button.
	 */
	private ADefaultActionButton m_ButtonReset = null;

	/**
	 * Non-Modal Dialog mit null oben Links
	 */
	public ATabOptionsDialog(Component modalComponent, IOptionsDialogHandler Handler) {
		super(modalComponent, Handler);

		m_Handler = Handler;
	}

	/**
	 * Modal Dialog m. Parent der uebergeben wird
	 */
	public ATabOptionsDialog(IPage caller, IOptionsDialogHandler Handler) {
		super(caller, Handler);

		m_Handler = Handler;
	}

	/**
	 * Fragt den Handler, ob die Seite verlassen werden darf
	 *
	 * @param pageToLeave the page to leave
	 */
	public boolean canLeavePage(IPage pageToLeave) {
		return m_Handler.canLeavePage(pageToLeave);
	}

	/**
	 * Panel, das die Pages beinhaltet
	 *
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#getPagePanel()
	 */
	protected APagePanel getPagePanel() {
		// Every call registers this dialog as change listener on the returned panel, including the
		// calls from prepareData and destroyDialog.
		APagePanel aTabPagePanel = getFactory().getTabPagePanel(false);

		if (aTabPagePanel instanceof ATabPagePanel)
			((ATabPagePanel) aTabPagePanel).addChangeListener(this);

		return aTabPagePanel;
	}

	/**
	 * Methode welche alle Vorbereitungen fuer dieses Dialog trifft und die noetigen  Vorbereitungen fuer die
	 * Draewfunktionen trifft
	 */
	protected void prepareData() {
		// Requires the factory to return an ATabPagePanel here; any other panel fails the cast.
		final ATabPagePanel aTabPagePanel = (ATabPagePanel) getPagePanel();

		aTabPagePanel.setNodes(m_Handler.getRootNode());

		m_changeListener = new ChangeListener() {
			public void stateChanged(final ChangeEvent e) {
				// A change without an active page is ignored and does not switch pages.
				final IPage aActivePage = aTabPagePanel.getActivePage();

				if (aActivePage != null)
					switchToPage(aActivePage);
			}
		};
		// Registered only after the nodes are set on the panel.
		aTabPagePanel.addChangeListener(m_changeListener);


		// Runs after the listener is in place; then the button states are computed and the panel
		// is refreshed to show them.
		super.prepareData();

		setButtonStates();
		getButtonsPanel().refreshAll();
	}

	/**
	 * Diese Methode muss ueberschrieben werden, damit man noch ueberpruefen `kann, ob die vorherige Seite auch ohne
	 * Fehler verlassen werden kann und die neue Seite initialisiert wird
	 *
	 * @param pageToSwitch the new page to switch
	 */
	protected void switchToPage(IPage pageToSwitch) {
		Assertions.assertArgument(pageToSwitch != null, "ATabOptionsDialog.switchToPage: IPage==null!");

		// If the handler refuses, the current tab's page stays active, but the buttons are still
		// refreshed.
		if (canLeavePage(getActualPage())) {
			setPage(pageToSwitch);
			activatePage();
		}

		setButtonStates();
	}

	private IPropertyAndOptionPage getActualOptionPage() {
		IPage aPage = getActualPage();
		Assertions.assertArgument(aPage instanceof IPropertyAndOptionPage,
				"");
		return (IPropertyAndOptionPage) aPage;
	}

	/**
	 * Der Button um die aktuelle View auf dem angemeldeten Bereich anzzuzeigen
	 *
	 * @return the button preview
	 */
	private ADefaultActionButton getButtonPreview() {
		if (m_ButtonPreview == null) {
			m_ButtonPreview = new ADefaultActionButton(
					getBundle().getString("AOptionsDialog.PREVIEW.BTN"),
					getBundle().getMnemonic("AOptionsDialog.PREVIEW.BTN"), false, true) {
				public void actionPerformed(ActionEvent e) {
					m_Handler.handlePreview(getActualOptionPage());
				}
			};
		}
		return m_ButtonPreview;
	}

	/**
	 * Der Button um die View zuruecksetzen konnte
	 *
	 * @return IActionbutton the button to reset
	 */
	private ADefaultActionButton getButtonReset() {
		if (m_ButtonReset == null) {
			m_ButtonReset = new ADefaultActionButton(
					getBundle().getString("AOptionsDialog.RESET.BTN"),
					getBundle().getMnemonic("AOptionsDialog.RESET.BTN"),
					false, true) {
				public void actionPerformed(ActionEvent e) {
					m_Handler.handleReset(getActualOptionPage());
				}
			};
		}
		return m_ButtonReset;
	}

	/**
	 * Getting the buttons
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// Handler buttons come first, followed by cancel and help; OK, preview and reset are left
		// out.
		if (m_Handler instanceof IButtonDefinition) {
			IActionButton[] buttons = ((IButtonDefinition) m_Handler).getButtons();
			IActionButton[] allbutton = new IActionButton[buttons.length + 2];
			System.arraycopy(buttons, 0, allbutton, 0, buttons.length);
			allbutton[buttons.length] = getButtonCancel();
			allbutton[buttons.length + 1] = getButtonHelp();
			return allbutton;
		}

		if (m_Handler.isSingleAction())
			return new IActionButton[]{getButtonOK(), getButtonCancel(), getButtonHelp()};

		return new IActionButton[]{getButtonOK(), getButtonCancel(), getButtonPreview(), getButtonReset(), getButtonHelp()};
	}

	/**
	 * Setzt alle Steuerelemente default moesig
	 */
	protected void setButtonStates() {
		// Without a current page nothing is changed, not even by the superclass.
		if (getActualPage() == null)
			return;

		getButtonPreview().setEnabled(m_Handler.canDoPreview(getActualOptionPage()));
		getButtonOK().setEnabled(m_Handler.canFinish(getActualPage()));
		getButtonReset().setEnabled(m_Handler.canDoReset(getActualOptionPage()));

		// An invalid page disables preview and OK whatever the handler says; reset keeps the
		// handler's answer.
		if (!getActualPage().isInValidState()) {
			getButtonPreview().setEnabled(false);
			getButtonOK().setEnabled(false);
		}

		super.setButtonStates();
	}

	protected void destroyDialog() {

		// The listener is removed before the superclass teardown and cleared, so a second call
		// skips this step.
		if (null != m_changeListener) {
			((ATabPagePanel) getPagePanel()).removeChangeListener(m_changeListener);
			m_changeListener = null;
		}

		super.destroyDialog();

		// Cleared last, because the listener removal and the superclass teardown come before it.
		m_Handler = null;
	}
}
