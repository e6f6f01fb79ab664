package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextSelection;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**	
 * An instance of this class creates a presentation of a modeless dialog for replacing a string.<br>
 * The window contains the following buttons:<br>
 * <ul>
 * <li>Replace</li>
 * <li>Replace All</li>
 * <li>Skip</li>
 * <li>Cancel</li>
 * </ul>
 */
public class AReplaceButtonWindow {

	private AScriptCanvas m_canvas;
	private AOptionPane m_optionPane;
	private boolean m_bSearchGlobal;
	private JDialog m_dialog;
	private ATextSelection[] m_aSelection;
	private ATextSelection[] m_aSelectionInitial;

	public AReplaceButtonWindow(AScriptCanvas canvas, boolean bSearchGlobal) {
		super();
		m_canvas = canvas;
		m_bSearchGlobal = bSearchGlobal;
		AScriptActionHandler handler = m_canvas.getActionHandler();
		AButton btnReplaceCurrent = new AOptionButtonValue(handler, "ID_REPLACE_OPT_YES.BTN").toButton();
		AButton btnReplaceAll = new AOptionButtonValue(handler, "ID_REPLACE_OPT_YESALL.BTN").toButton();
		AButton btnSkipCurrent = new AOptionButtonValue(handler, "ID_REPLACE_OPT_NO.BTN").toButton();
		AButton btnCancel = new AOptionButtonValue(handler, "ID_REPLACE_OPT_CANCEL.BTN").toButton();
		AButton[] aButtons = new AButton[] { btnReplaceCurrent, btnReplaceAll, btnSkipCurrent, btnCancel };
		// Replace is given as the initial value, so it is the preselected button.
		m_optionPane = new AOptionPane(
				handler.getBundle().getString("ID_REPLACE_OPTION_DIALOG.STR"),
				JOptionPane.QUESTION_MESSAGE,
				JOptionPane.DEFAULT_OPTION,
				null,
				aButtons,
				btnReplaceCurrent);
		m_dialog =
				m_optionPane.createDialog(
						handler.getParentFrame(),
						handler.getBundle().getString("ID_REPLACE_OPTION_DIALOG_TITLE.DBT"));

		// remove the default listeners
		for (int iButton = 0; iButton < aButtons.length; iButton++) {
			AButton button = aButtons[iButton];
			ActionListener[] listeners = button.getActionListeners();
			// This runs after createDialog, so every listener the buttons carried by then is
			// removed. Only the handlers added below react to clicks, and they alone decide when
			// the dialog hides.
			for (int iListener = listeners.length - 1; iListener >= 0; iListener--) {
				button.removeActionListener(listeners[iListener]);
			}
		}

		/** button replace */
		btnReplaceCurrent.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (m_bSearchGlobal) {
						ASearchAndReplace.replace(m_canvas);
						m_canvas.getTextArea().setSelection(m_aSelection);
						ASearchAndReplace.getOptions().setSearchCursor(true);
						m_dialog.setVisible(ASearchAndReplace.find(m_canvas));
					} else {
						// The selection is read before replace changes the text. At least one
						// selection must exist, since element 0 is read.
						m_aSelection = m_canvas.getTextArea().getSelection();
						ASearchAndReplace.replace(m_canvas);
						// The text length changes by this amount with each replacement. For
						// example, search "ab" and replace "xyz" give 1, so the initial range that
						// holds the match grows by 1 at its end.
						int iDiff =
								ASearchAndReplace.getReplaceString().length()
										- ASearchAndReplace.getSearchString().length();
						int iIndexCurrentSelection = m_aSelection[0].getStart();
						for (int iSelection = 0; iSelection < m_aSelectionInitial.length; iSelection++) {
							// Both bounds are inclusive. The initial range that contains the
							// start of the replaced match is widened; the ranges after it are
							// shifted by the same amount.
							if (iIndexCurrentSelection >= m_aSelectionInitial[iSelection].getStart()
									&& iIndexCurrentSelection <= m_aSelectionInitial[iSelection].getEnd()) {
								m_aSelectionInitial[iSelection] =
										new ATextSelection.Range(
												m_aSelectionInitial[iSelection].getStart(),
												m_aSelectionInitial[iSelection].getEnd() + iDiff);
							} else if (m_aSelectionInitial[iSelection].getStart() > iIndexCurrentSelection) {
								m_aSelectionInitial[iSelection] =
										new ATextSelection.Range(
												m_aSelectionInitial[iSelection].getStart() + iDiff,
												m_aSelectionInitial[iSelection].getEnd() + iDiff);
							}
						}
						// The widened initial selections are put back before the next find, so the
						// search runs on the updated bounds.
						m_canvas.getTextArea().setSelection(m_aSelectionInitial);
						ASearchAndReplace.getOptions().setSearchCursor(true);
						boolean bFound = ASearchAndReplace.find(m_canvas);
						m_dialog.setVisible(bFound);
						if (!bFound) {
							// After the last match, the user is left with the initial selections
							// selected.
							m_canvas.getTextArea().setSelection(m_aSelectionInitial);
						}
					}
				}
			});

		/** button replace all */
		btnReplaceAll.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					if (m_bSearchGlobal) {
						ASearchAndReplace.replaceAll(m_canvas);
						m_dialog.setVisible(false);
					} else {
						m_aSelection = m_canvas.getTextArea().getSelection();
						m_canvas.getTextArea().setSelection(m_aSelectionInitial);

						// range for replacing all: from the current selection or caret to the end of the initial selection
						int iIndexStart;
						if (m_aSelection.length > 0) {
							iIndexStart = m_aSelection[0].getStart();
						} else {
							// With no selection, the range starts at the caret.
							iIndexStart = m_canvas.getTextArea().getCaretPosition();
						}

						int iIndexEnd;
						if (m_aSelectionInitial.length > 0) {
							iIndexEnd = m_aSelectionInitial[m_aSelectionInitial.length - 1].getEnd();
						} else {
							// With no initial selections, the range has zero length.
							iIndexEnd = iIndexStart;
						}

						ASearchAndReplace.replaceAll(m_canvas, iIndexStart, iIndexEnd);
						m_dialog.setVisible(false);
					}
				}
			});

		/** button skip current */
		btnSkipCurrent.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_canvas.getTextArea().setSelection(m_aSelectionInitial);
					ASearchAndReplace.getOptions().setSearchCursor(true);
					m_dialog.setVisible(ASearchAndReplace.find(m_canvas));
				}
			});

		/** button cancel */
		btnCancel.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_dialog.setVisible(false);
					m_canvas.getTextArea().setSelection(m_aSelectionInitial);
				}
			});
		// Every path that hides the dialog (Cancel, Replace All, a find with no further match)
		// disposes it. So an instance is used for one run only.
		addDialogHandler(m_dialog);
		// The global Replace handler restores this selection, which is taken here when the window
		// is built.
		m_aSelection = m_canvas.getTextArea().getSelection();
	}

	/**
	 * Shows a modeless window.<br>
	 * The initial selections will be stored in a member variable.
	 *
	 * @param aSelectionInitial	the selections to be processed from the window
	 */
	public void showModelessDialog(ATextSelection[] aSelectionInitial) {
		// The non-global handlers and Skip and Cancel read this field. It is set only here, so it
		// must be set before any button can be pressed.
		m_aSelectionInitial = aSelectionInitial;
		// A non-modal dialog makes show return at once, so the caller keeps running while the
		// dialog stays open.
		m_dialog.setModal(false);
		m_dialog.show();
	}

	/**
	 * Adds an instance of {@link ADialogHandler} to the specified dialog.<br>
	 * <code>ADialogHandler</code> is responsible for disposing the dialog if it is hidden.
	 *
	 * @param dialog	the dialog to which a dialog handler will be added
	 */
	static void addDialogHandler(JDialog dialog) {
		dialog.addComponentListener(new ADialogHandler(dialog));
	}

	/**
	 * This class offers special window behaviour, especially disposing a modeless dialog when it is hidden.
	 */
	static class ADialogHandler extends ComponentAdapter {

		private JDialog m_dialog;

		ADialogHandler(JDialog dialog) {
			super();
			m_dialog = dialog;
		}

		public void componentHidden(ComponentEvent e) {
			m_dialog.dispose();
		}
	}

	/**
	 * This class converts an internal string ID to a resource string ID using the current language.<br>
	 * An object wraps a button or rather a button string to generate all necessary languages and mnemonics.<br>
	 */
	static class AOptionButtonValue {

		private String m_sResourceID;
		private AScriptActionHandler m_resourceProvider;

		public AOptionButtonValue(AScriptActionHandler resourceProvider, String sResourceID) {
			super();
			m_resourceProvider = resourceProvider;
			m_sResourceID = sResourceID;
		}

		/**
		 * Compare current text with text of object. <br>
		 * Objects that are not strings are compared by their string representation.
		 *
		 * @param anObject The object to compare.
		 */
		public boolean equals(Object anObject) {
			if (anObject == null) {
				return false;
			}

			if (anObject instanceof String) {
				String sValue = m_resourceProvider.getBundle().getString(m_sResourceID);
				return sValue.compareTo((String) anObject) == 0;
			} else if (anObject instanceof Object) {
				String sValue = m_resourceProvider.getBundle().getString(m_sResourceID);
				return sValue.compareTo(anObject.toString()) == 0;
			}
			return false;
		}

		/**
		 * Returns the object hash code.
		 * @return The hash code for string.
		 */
		public int hashCode() {
			// required for compare
			return m_sResourceID.hashCode();
		}

		/**
		 * Gets  a string with mnemonic based on the current locale.<p>
		 *
		 * @return String with mnemonic based on the current locale.
		 */
		public String toString() {
			return m_resourceProvider.getBundle().getString(m_sResourceID);
		}

		/**
		 * Gets  a button with mnemonic based on current locale.<p>
		 *
		 * @return Button with mnemonic based on the current locale.
		 */
		public AButton toButton() {
			AButton button = new AButton(toString());
			// The mnemonic is read from the same resource ID as the label.
			AGuiHelper.setMnemonic(button, m_resourceProvider.getBundle().getMnemonic(m_sResourceID));
			return button;
		}
	}
}
