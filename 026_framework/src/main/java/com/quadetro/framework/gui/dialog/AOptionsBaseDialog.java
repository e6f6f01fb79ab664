package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.dialog.implementation.AHelpPanel;
import com.quadetro.framework.gui.dialog.implementation.AOptionHelpPane;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.Assertions;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class must be used to represent the base GUI of the dialog if there are requested options pages to display.<p>
 * There are predefined {@link ADefaultActionButton} but at the implementing developer side it is possible to add others
 * if necessary.<p>
 */
public abstract class AOptionsBaseDialog extends ABaseDialog {
	/**
	 * The handler of a options page.
	 */
	private IOptionsDialogHandler m_Handler = null;

	/**
	 * Handed to the factory for the OK and help buttons and the buttons panel, so they can reach
	 * this dialog's handler through getOptionDialogHandler().
	 */
	private AInnerOptionsDialogAccess m_innerDialogAccess;
	/**
	 * RESET-Button.
	 */
	private ADefaultActionButton m_ButtonReset = null;

	/**
	 * PREVIEW-Button.
	 */
	private ADefaultActionButton m_ButtonPreview = null;


	/**
	 * Non-Modal Dialog mit null oben Links
	 *
	 * @param modalComponent components for which this is dialog is model.
	 * @param Handler        the handler for this dialog
	 */
	public AOptionsBaseDialog(Component modalComponent, IOptionsDialogHandler Handler) {
		// m_Handler is still null while the superclass constructor runs; it is set only by
		// initialize below.
		super(modalComponent, Handler);

		this.initialize(Handler);
	}

	/**
	 * @see #AOptionsBaseDialog(Component, IOptionsDialogHandler)
	 */
	public AOptionsBaseDialog(Dialog parent, IOptionsDialogHandler Handler) {
		super(parent, Handler);

		this.initialize(Handler);
	}

	/**
	 * Modal Dialog m. Parent der uebergeben wird
	 *
	 * @param caller  caller of this dialog
	 * @param Handler the handler for this dialog
	 */
	public AOptionsBaseDialog(IPage caller, IOptionsDialogHandler Handler) {
		super(caller, Handler);

		this.initialize(Handler);
	}

	/**
	 * Holt die Buttons
	 */
	abstract protected IActionButton[] getActionButtonsForButtonsPanel();

	/**
	 * Returns the handler of this dialog.
	 *
	 * @return a handler for this dialog.
	 * @see AOptionsBaseDialog#AOptionsBaseDialog(Component, IOptionsDialogHandler)
	 * @see AOptionsBaseDialog#AOptionsBaseDialog(Dialog, IOptionsDialogHandler)
	 * @see AOptionsBaseDialog#AOptionsBaseDialog(IPage, IOptionsDialogHandler)
	 */
	public IOptionsDialogHandler getHandler() {
		return m_Handler;
	}

	/**
	 * Stores the handler, registers it at the help panel and creates the inner dialog access.
	 */
	private void initialize(IOptionsDialogHandler Handler) {
		m_Handler = Handler;

		// Only an AOptionHelpPane registers the handler as change listener; any other help panel
		// skips this step.
		if (getHelpPanel() instanceof AOptionHelpPane)
			((AOptionHelpPane) getHelpPanel()).addChangeListener(m_Handler);

		m_innerDialogAccess = new AInnerOptionsDialogAccess();
	}

	/**
	 * Methode welche alle Vorbereitungen fuer dieses Dialog trifft und die noetigen  Vorbereitungen fuer die
	 * Draewfunktionen trifft
	 */
	protected void prepareData() {
		// Must run before getRootNode below, so that the tree handed to the help pane is already
		// flattened.
		removeSingleRoot();

		IOptionTreeNode theTreeNodes = m_Handler.getRootNode();

		((AOptionHelpPane) getHelpPanel()).setNodes(theTreeNodes, m_Handler.isTreeExpandedAtStart());

		((AOptionHelpPane) getHelpPanel()).addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent aEvent) {
				// Expects the tree nodes to be DefaultMutableTreeNode instances holding an
				// IOptionTreeNode as user object; anything else fails the casts.
				DefaultMutableTreeNode aTemp = (DefaultMutableTreeNode) aEvent.getPath().getLastPathComponent();

				switchToPage((IOptionTreeNode) aTemp.getUserObject());

				m_helpWasNeverVisible = true;
			}
		});

		// The base preparation runs only when the handler's last active page cannot be selected;
		// otherwise that selection decides the first page.
		if (!((AOptionHelpPane) getHelpPanel()).selectPage(m_Handler.getLastActivePage())) {
			super.prepareData();
		}

		setButtonStates();
	}

	/**
	 * Waehlt die Seite mit der uebergebenen Node-ID aus und aktualisiert die Buttons
	 *
	 * @param nodeID the id of the node to select
	 */
	public void selectPage(String nodeID) {
		((AOptionHelpPane) getHelpPanel()).selectPage(nodeID);

		setButtonStates();
	}

	/**
	 * Diese Methode muss ueberschrieben werden, damit man noch ueberpruefen `kann, ob die vorherige Seite auch ohne
	 * Fehler verlassen werden kann und die neue Seite initialisiert wird
	 *
	 * @param pageToSwitch the new page to switch
	 */
	protected void switchToPage(IOptionTreeNode pageToSwitch) {
		// A null node fails here before the handler is asked anything.
		Assertions.assertArgument(pageToSwitch != null, "AOptionsDialog.switchToPage: IOptionTreeNode==null!");

		// If the handler refuses to let the current page go, the dialog stays on it, but the
		// button states are still refreshed.
		if (m_Handler.canLeavePage(getActualPage())) {
			setPage(pageToSwitch.getPage());
			activatePage();
		}

		setButtonStates();
	}

	/**
	 * Liefert die aktuelle Seite als IPropertyAndOptionPage zurueck oder wirft AssertionError
	 *
	 * @return IPropertyAndOptionPage the actual page or null
	 */
	private IPropertyAndOptionPage getActualOptionPage() {
		IPage ipage = getActualPage();
		// Fails the assertion when the current page is not an IPropertyAndOptionPage; preview,
		// reset and setButtonStates rely on this.
		Assertions.assertArgument(ipage instanceof IPropertyAndOptionPage,
				"");
		return (IPropertyAndOptionPage) ipage;
	}

	/**
	 * Der Button um die aktuelle View auf dem angemeldeten Bereich anzzuzeigen
	 *
	 * @return the button for preview
	 */
	protected ADefaultActionButton getButtonPreview() {
		// Created once per dialog, so setButtonStates and the buttons panel always work on the
		// same instance and its enabled state.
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
	 * @return IActionButton the button to reset
	 */
	protected ADefaultActionButton getButtonReset() {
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
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#getInitialHelpButtonResourceID()
	 */
	protected String getInitialHelpButtonResourceID() {
		return "ABaseDialog.HELP.BTN";
	}

	/**
	 * The help button of the options dialog
	 *
	 * @return the help button provided by the factory
	 */
	protected ADefaultActionButton getButtonHelp() {
		return getFactory().getOptionsDialogButtonHelp(m_innerDialogAccess, gic);
	}

	/**
	 * Das Wechseln der Optionen muss bei diesen Dialogen nicht mehr implementiert werden.
	 *
	 * @see com.quadetro.framework.gui.dialog.ABaseDialog#onHelp(com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton)
	 */
	public void onHelp(ADefaultActionButton button) {
		// The label names the next action: after hiding help it offers help again, and after
		// showing help it offers the selection.
		if (getHelpPanel().isHelpVisible()) {
			button.setText(getBundle().getString("ABaseDialog.HELP.BTN"));
			button.setMnemonic(getBundle().getMnemonic("ABaseDialog.HELP.BTN"));

			getHelpPanel().hideHelp();
		} else {
			button.setText(getBundle().getString("AOptionsDialog.SELECTION.BTN"));
			button.setMnemonic(getBundle().getMnemonic("AOptionsDialog.SELECTION.BTN"));

			getHelpPanel().showHelp();
		}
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

		// An invalid page overrides the handler for preview and OK; reset keeps the handler's
		// answer.
		if (!getActualPage().isInValidState()) {
			getButtonPreview().setEnabled(false);
			getButtonOK().setEnabled(false);
		}

		super.setButtonStates();
	}

	/**
	 * The OK button
	 *
	 * @return the actual ok button
	 */
	protected ADefaultActionButton getButtonOK() {
		return getFactory().getOptionsDialogButtonOK(m_innerDialogAccess);
	}

	/**
	 * @return the active helppanel by {@link ADialogHandlerFactory}
	 */
	protected AHelpPanel getHelpPanel() {
		return getFactory().getOptionsDialogHelpPanel();
	}

	/**
	 * Destroys the dialog and releases the handler
	 */
	protected void destroyDialog() {
		super.destroyDialog();

		// Cleared only after the superclass teardown, which may still use the handler; later calls
		// that need m_Handler fail.
		m_Handler = null;
	}

	/**
	 * Wenn der Root Node nur 1 Child hat dann wird dieses gr√∂ssere Gummi nicht angezeigt.
	 */
	protected void removeSingleRoot() {
		// Example: a root with the single child A, where A has children B and C, ends with A
		// removed and B and C attached directly to the root entry. If A has no children, the tree
		// stays as it is.
		IOptionTreeNode aRootNode = m_Handler.getRootNode();
		if (isSingleNode(aRootNode)) {
			IOptionTreeNode aSingleNode = aRootNode.getChildren()[0];
			IOptionTreeNode[] aSingleNodeChilds = aSingleNode.getChildren();
			if (aSingleNode instanceof ADefaultOptionTreeNode) {
				ADefaultOptionTreeNode aSingleNodeToRemove = (ADefaultOptionTreeNode) aSingleNode;
				// Requires the handler to be an ADefaultOptionsDialogHandler whenever the single
				// child is an ADefaultOptionTreeNode.
				IExternalTreeNode aRootNodeToModify = ((ADefaultOptionsDialogHandler) m_Handler).getRootNodeEntry();
				if (hasChildren(aSingleNodeToRemove)) {
					aRootNodeToModify.removeChildNode(aSingleNodeToRemove);
				}
				for (int i = 0; i < aSingleNodeChilds.length; i++) {
					IOptionTreeNode aNodeToAdd = aSingleNodeChilds[i];
					if (aNodeToAdd instanceof IExternalTreeNode) {
						aRootNodeToModify.addChildNode((IExternalTreeNode) aNodeToAdd);
					} else {
						// Children added before the failing one stay attached to the root entry.
						Assertions.assertArgument(false, "could only handle IExternalTreeNode");
					}

				}
			}

		}
	}

	/**
	 * True only for exactly one child; no children or several children leave the tree untouched.
	 */
	private boolean isSingleNode(IOptionTreeNode aRootNode) {
		return aRootNode.getChildren().length == 1;
	}

	private boolean hasChildren(ADefaultOptionTreeNode aNodeToRemove) {
		return aNodeToRemove.getChildren() != null && aNodeToRemove.getChildren().length > 0;
	}

	/*
		Protected method to work with the options dialog buttons panel
	 */
	protected AButtonsPanel getButtonsPanel() {
		return getFactory().getOptionsDialogButtonsPanel(m_innerDialogAccess, gic);
	}

	/*
	 * Provide access to certain elements of the dialog for the buttons panel
	 * */
	private class AInnerOptionsDialogAccess extends AInnerDialogAccess implements IInnerOptionsDialogAccess {

		@Override
		public IOptionsDialogHandler getOptionDialogHandler() {
			return AOptionsBaseDialog.this.m_Handler;
		}
	}
}
