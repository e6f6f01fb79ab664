/*
 * Builds a find or find-and-replace dialog over a script canvas. AFindReplacePage holds the
 * widgets, and class-wide static flags carry the last used options from one dialog to the next. In
 * find mode, the search button and Enter in the find box both call doFind. doFind queues a task on
 * the AWT thread that applies the page, hands the options to ASearchAndReplace and closes the
 * dialog when nothing is found. In replace mode the search button gets no listener here, and
 * doFind runs no search. Closing the dialog tells the canvas through setFindDialogClosed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.ASearchAndReplace;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class AFindReplaceDialog {
	private AActionDialog m_dialog;
	private IPage m_page;
	/**
	 * Decides the title, the search button listener, modality, the help ID and whether doFind
	 * searches at all.
	 */
	private boolean m_bReplaceMode;
	protected IResourceBundle m_bundle;
	private AScriptCanvas m_canvas;
	
	public AFindReplaceDialog(AScriptCanvas canvas, Frame parent, IResourceBundle bundle, boolean bReplaceMode) {
		// With an empty find text the page keeps the remembered "find.lastitem" selection, because
		// only a non-empty text overrides it.
		this(canvas, parent, bundle, "", bReplaceMode);
	}

	public AFindReplaceDialog(AScriptCanvas canvas, Frame parent, IResourceBundle bundle, String findText, boolean bReplaceMode) {
		m_bundle = bundle;
		m_bReplaceMode = bReplaceMode;
		m_canvas = canvas;
		m_page = new AFindReplacePage(m_canvas, m_bundle, findText, m_bReplaceMode);
		String title = (m_bReplaceMode ? m_bundle.getString("ID_FINDREPLACE_REPLACE_TITLE.DBI") : bundle.getString("ID_FINDREPLACE_FIND_TITLE.DBI"));
		// The anonymous subclass tells the canvas the dialog is going away before the base
		// teardown runs.
		m_dialog = new AActionDialog(parent, new AFindReplaceActionHandler(title, "FINDREPLACE", m_page, m_bReplaceMode)) {
			protected void destroyDialog() {
				m_canvas.setFindDialogClosed();
				super.destroyDialog();
			}
		};
	}
	
	public boolean showDialog() {
		// Whether this call blocks depends on isModal in the handler below, so it can return
		// before the user is done in find mode.
		return m_dialog.startDialog();
	}

	public void reActivateDialog() {
		// Reuses the existing window by moving focus back to it instead of building a new dialog.
		m_dialog.getDialogWindow().requestFocus();
	}
	
	public void close() {
		// Focus goes back to the canvas so the user can keep editing after the dialog is
		// dismissed.
		m_dialog.closeDialogByCancel(true);
		m_canvas.requestFocus();
	}
	
	public AFindReplaceOptions getOptions() {
		// The cast holds because the constructor always assigns an AFindReplacePage to m_page.
		return ((AFindReplacePage)m_page).getOptions();
	}

	/**
	 * Set while a search is queued and cleared by the queued task, so triggers that arrive before
	 * it runs are dropped. For example, a button press right after Enter queues only one search.
	 */
	private boolean m_findScheduled = false;
	public synchronized void doFind() {
		// startout in the AWT thread
		if (m_findScheduled)
			return;
		m_findScheduled = true;
		// Deferring puts the apply and the search on the event queue after the current event, on
		// the AWT thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// In replace mode this skips the search and only clears the scheduled flag.
				if (!m_bReplaceMode) {
					// - apply properties from panel into variables
					m_page.apply();
					// - tell search class what options are to be searched
					ASearchAndReplace.setOptions(getOptions());
					// - start search and close if nothing is found
					if (!ASearchAndReplace.find(m_canvas)) {
						// A failed find closes the dialog and returns focus to the canvas, as
						// close() does.
						m_dialog.closeDialogByCancel(true);
						m_canvas.requestFocus();
					}
				}
				// - reset state
				m_findScheduled = false;
			}
		});
	}

	/**
	 * Supplies the single search button and ties modality to the isSingleAction argument, which
	 * the outer constructor fills with m_bReplaceMode.
	 */
	class AFindReplaceActionHandler extends ADefaultActionDialogHandler {
		class SearchButtonListener implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				doFind();
			}
		}
		
		public AFindReplaceActionHandler(String title,
				String helpId, IPage page, boolean isSingleAction) {
			super(title, helpId, page, isSingleAction);
		}

		public IActionButton[] getButtons() {
			char mnemonic = m_bundle.getMnemonic("ID_FINDREPLACE_SEARCH.DBI");
			// Replace mode passes null as the listener; find mode attaches SearchButtonListener,
			// which routes to doFind.
			if (m_bReplaceMode)
				return new IActionButton[] {
					new ADefaultActionButton(m_bundle.getString("ID_FINDREPLACE_SEARCH.DBI"),
										 mnemonic, isSingleAction(), true, null, true)};
			else
				return new IActionButton[] {
					new ADefaultActionButton(m_bundle.getString("ID_FINDREPLACE_SEARCH.DBI"),
											 mnemonic, isSingleAction(), true, new SearchButtonListener(), true)};
		}
		
		/**
		 * Because isSingleAction mirrors m_bReplaceMode, the replace dialog is modal and the find
		 * dialog is modeless.
		 */
		public boolean isModal() {
			// - enable modeless behaviour
			return isSingleAction();
		}		
	}
	
	// - default values as std. holders
	protected static boolean m_searchForward = true;
	/**
	 * Static, so every dialog instance shares these values; apply, the selected-text listener and
	 * the regex/whole-word handlers write them.
	 */
	protected static boolean m_searchGlobal = true;
	protected static boolean m_searchCursor = true;
	protected static boolean m_bCaseSensitive = false;	
	protected static boolean m_bRegularExpressions = false;
	protected static boolean m_bWholeWordsOnly = false;
	
	public static AFindReplaceOptions getDefaultOptions() {
		// Built from the static flags with empty find and replace texts and false for the seventh
		// flag.
		return new AFindReplaceOptions(m_searchForward, m_searchGlobal, m_searchCursor, m_bCaseSensitive, m_bRegularExpressions, m_bWholeWordsOnly, false, "", "");
	}
	
	class AFindReplacePage extends ADefaultPage {
		protected ACheckBox m_regularExpressions;
		protected ACheckBox m_wholeWordsOnly;
		protected ACheckBox m_caseSensitive;
		protected ARadioButton m_radioForward;
		protected ARadioButton m_radioBackwards;
		protected ARadioButton m_global;
		protected ARadioButton m_selectedText;
		protected ARadioButton m_cursor;
		protected ARadioButton m_wholeDoc;
		protected IResourceBundle m_bundle;
		protected boolean m_bReplace;
		protected AComboBox m_textFind;
		protected AComboBox m_textReplace;

		/**
		 * Initial widget states come from the static flags and from the temporary history
		 * properties, not from arguments, except findText.
		 */
		AFindReplacePage(IReportCanvas canvas, IResourceBundle bundle, String findText, boolean bReplace) {
			ARow row;
			ALabelPanel panel;

			// - remember bundle for other runtime functions
			m_bundle = bundle;
			
			panel = new ALabelPanel(m_bundle);
			m_Panel.addPanel(panel);
			
			// - some internal states
			m_bReplace = bReplace;

			// - find
			m_textFind = new AComboBox();
			// The history list and the last used item are read from temporary properties that
			// apply writes back.
			m_textFind.setModel(new DefaultComboBoxModel<>(AGUIProperties.getTemporaryProperty("find.history")));
			m_textFind.setSelectedItem(AGUIProperties.getTemporaryPropertyString("find.lastitem"));
			// Pressing Enter in the editable find box starts a search directly.
			m_textFind.getEditor().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					doFind();
				}
			});

			panel.add("ID_FINDREPLACE_TEXTTOFIND.DBI", ALabelPosition.LEFT, m_textFind, AResizing.HORIZONTAL);
			m_textFind.setEditable(true);
			// A non-empty findText replaces the remembered last item as the selection.
			if (findText.length() > 0)
				m_textFind.setSelectedItem(findText);
			
			// - replace
			if (m_bReplace) {
				// m_textReplace stays null outside replace mode, and apply and getOptions check
				// for that.
				m_textReplace = new AComboBox();
				m_textReplace.setModel(new DefaultComboBoxModel<>(AGUIProperties.getTemporaryProperty("replace.history")));
				m_textReplace.setSelectedItem(AGUIProperties.getTemporaryPropertyString("replace.lastitem"));
				panel.add("ID_FINDREPLACE_REPLACEWITH.DBI", ALabelPosition.LEFT, m_textReplace, AResizing.HORIZONTAL);
				m_textReplace.setEditable(true);
			}
			
			// - move direction
			row = new ARow();
			
			ALabelPanel panel1 = new ALabelPanel(m_bundle);
			panel1.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), bundle.getString("ID_FINDREPLACE_DIRECTION.DBI")));

			m_radioForward = new ARadioButton(bundle.getString("ID_FINDREPLACE_FORWARDS.DBI"));
			m_radioForward.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_FORWARDS.DBI"));
			panel1.add(m_radioForward, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.LINESPACE);
			
			m_radioBackwards = new ARadioButton(bundle.getString("ID_FINDREPLACE_BACKWARDS.DBI"));
			m_radioBackwards.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_BACKWARDS.DBI"));
			panel1.add(m_radioBackwards, AResizing.NONE);
			
			panel1.fillGap();

			if (m_searchForward)
				m_radioForward.setSelected(true);
			else
				m_radioBackwards.setSelected(true);
				
			ButtonGroup group = new ButtonGroup();
			group.add(m_radioForward);
			group.add(m_radioBackwards);
			row.add(panel1, AResizing.BOTH, AAnchor.NORTH);

			// - option box
			ALabelPanel panel2 = new ALabelPanel(m_bundle);
			panel2.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), bundle.getString("ID_FINDREPLACE_OPTIONS.DBI")));

			m_caseSensitive = new ACheckBox(bundle.getString("ID_FINDREPLACE_CASESENSITIVE.DBI"));
			m_caseSensitive.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_CASESENSITIVE.DBI"));
			panel2.add(
					m_caseSensitive, 
					AResizing.HORIZONTAL,
					ASpace.NONE, ASpace.LINESPACE);
			
			m_wholeWordsOnly = new ACheckBox(bundle.getString("ID_FINDREPLACE_WHOLEWORDS.DBI"));
			m_wholeWordsOnly.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_WHOLEWORDS.DBI"));
			panel2.add(m_wholeWordsOnly);
			m_wholeWordsOnly.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					wholeWordsOnly_actionPerformed();
				}
			});
			
			m_regularExpressions = new ACheckBox(bundle.getString("ID_FINDREPLACE_REGULAREXPRESSIONS.DBI"));
			m_regularExpressions.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_REGULAREXPRESSIONS.DBI"));
			panel2.add(m_regularExpressions);
			panel2.fillGap();
			m_regularExpressions.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					regularExpressions_actionPerformed();
				}
			});
			
			// - read states from static vars
			m_caseSensitive.setSelected(m_bCaseSensitive);
			m_wholeWordsOnly.setSelected(m_bWholeWordsOnly);
			m_regularExpressions.setSelected(m_bRegularExpressions);

			row.add(panel2, AResizing.BOTH, AAnchor.NORTH);
			panel.add(row);
			
			// - search area
			row = new ARow();

			ALabelPanel panel3 = new ALabelPanel(m_bundle);
			panel3.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), bundle.getString("ID_FINDREPLACE_SEARCHIN.DBI")));

			m_global = new ARadioButton(bundle.getString("ID_FINDREPLACE_WHOLETEXT.DBI"));
			m_global.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_WHOLETEXT.DBI"));
			panel3.add(m_global, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE);
			
			m_selectedText = new ARadioButton(bundle.getString("ID_FINDREPLACE_SELECTEDTEXT.DBI"));
			m_selectedText.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_SELECTEDTEXT.DBI"));
			panel3.add(m_selectedText);

			ButtonGroup group1 = new ButtonGroup();
			group1.add(m_global);
			group1.add(m_selectedText);
			row.add(panel3, AResizing.BOTH, AAnchor.NORTH);
			
			// - search origin
			ALabelPanel panel4 = new ALabelPanel(m_bundle);
			panel4.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), bundle.getString("ID_FINDREPLACE_SEARCHFROM.DBI")));

			m_cursor = new ARadioButton(bundle.getString("ID_FINDREPLACE_CURSOR.DBI"));
			m_cursor.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_CURSOR.DBI"));
			panel4.add(m_cursor, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE);

			m_wholeDoc = new ARadioButton(bundle.getString("ID_FINDREPLACE_DOCUMENT.DBI"));
			m_wholeDoc.setMnemonic(bundle.getMnemonic("ID_FINDREPLACE_DOCUMENT.DBI"));
			panel4.add(m_wholeDoc);

			// Choosing the whole text makes the search origin choosable again.
			m_global.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_cursor.setEnabled(true);
					m_wholeDoc.setEnabled(true);
				}
			});

			// - selection forces search from whole document
			m_selectedText.addActionListener(new ActionListener() {
				// Searching in a selection forces the whole-document origin and writes false to
				// the static m_searchCursor at once, before any apply.
				public void actionPerformed(ActionEvent e) {
					m_cursor.setEnabled(false);
					m_wholeDoc.setEnabled(false);
					m_wholeDoc.setSelected(true);
					m_searchCursor = false;
				}
			});
			
			// - default: global and cursor
			if (m_searchGlobal)
				m_global.setSelected(true);
			else {
				// Reproduces the selected-text listener's effect when the last search was limited
				// to a selection.
				m_selectedText.setSelected(true);
				m_cursor.setEnabled(false);
				m_wholeDoc.setEnabled(false);
				m_wholeDoc.setSelected(true);
				m_searchCursor = false;
			}
			// After the branch above has cleared m_searchCursor, a selection search always shows
			// the document origin.
			if (m_searchCursor)
				m_cursor.setSelected(true);
			else
				m_wholeDoc.setSelected(true);

			ButtonGroup group2 = new ButtonGroup();
			group2.add(m_cursor);
			group2.add(m_wholeDoc);
			row.add(panel4, AResizing.BOTH, AAnchor.NORTH);

			panel.add(row);			
			panel.fillGap();
			
			// - set initial state
			if (m_regularExpressions.isSelected())
				regularExpressions_actionPerformed();
			else
				wholeWordsOnly_actionPerformed();
		}

		/**
		 * Regular expressions and whole words exclude each other. Ticking one disables the other
		 * and both direction buttons, clears the other and forces forward, also in the static
		 * m_searchForward. The constructor calls one of these two handlers so the initial enabled
		 * states match the restored check boxes.
		 */
		private void regularExpressions_actionPerformed() {
			m_wholeWordsOnly.setEnabled(!m_regularExpressions.isSelected());
			m_radioForward.setEnabled(!m_regularExpressions.isSelected());
			m_radioBackwards.setEnabled(!m_regularExpressions.isSelected());
			if (m_regularExpressions.isSelected()) {
				m_wholeWordsOnly.setSelected(false);
				m_radioForward.setSelected(true);
				m_searchForward = true;
			} 
		}

		/**
		 * Mirror of the regex handler. Ticking whole words unticks and disables regular
		 * expressions and locks the direction to forward.
		 */
		private void wholeWordsOnly_actionPerformed() {
			m_regularExpressions.setEnabled(!m_wholeWordsOnly.isSelected());
			m_radioForward.setEnabled(!m_wholeWordsOnly.isSelected());
			m_radioBackwards.setEnabled(!m_wholeWordsOnly.isSelected());
			if (m_wholeWordsOnly.isSelected()) {
				m_regularExpressions.setSelected(false);
				m_radioForward.setSelected(true);
				m_searchForward = true;
			}
		}
		
		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.SMALLEST;
		}
		
		/**
		 * Typed text that is not yet in the list has selected index -1 and is appended; then the
		 * whole list is saved as a string array. Example: items "a","b" and typed "c" gives three
		 * items, and "a","b","c" is stored under the key. A null selection stores nothing. The
		 * list is not trimmed, so the history grows with each new entry.
		 */
		protected void addComboEntry(AComboBox list, String recentItemsString) {
			Object newEntry = list.getSelectedItem();
			if (newEntry != null) {
				if (list.getSelectedIndex() == -1)
					list.addItem(newEntry);
				int count = list.getItemCount();
				String[] items = new String[count];
				for (int i = 0; i < count; i++)
					items[i] = list.getItemAt(i).toString();
				AGUIProperties.setTemporaryProperty(recentItemsString, items);
			}
		}

		/**
		 * Saves the find and replace histories and last items, then copies every widget state into
		 * the static flags. It always returns true.
		 */
		public boolean apply() {
			if (m_textFind != null) {
				addComboEntry(m_textFind, "find.history");
				Object item = m_textFind.getSelectedItem();
				if (item != null)
					AGUIProperties.setTemporaryProperty("find.lastitem", item.toString());
			}
			if (m_textReplace != null) {
				addComboEntry(m_textReplace, "replace.history");
				Object item = m_textReplace.getSelectedItem();
				if (item != null)
					AGUIProperties.setTemporaryProperty("replace.lastitem", item.toString());
			}
			
			// These writes are what getOptions and the next dialog instance read.
			m_searchForward = m_radioForward.isSelected();
			m_searchGlobal = m_global.isSelected();
			m_searchCursor = m_cursor.isSelected();
			m_bCaseSensitive = m_caseSensitive.isSelected();
			m_bRegularExpressions = m_regularExpressions.isSelected();
			m_bWholeWordsOnly = m_wholeWordsOnly.isSelected();
			
			return true;
		}
		
		public AFindReplaceOptions getOptions() {
			// Reads the static flags rather than the widgets, so the result reflects the last
			// apply or listener write. The replace text is empty when no replace box exists.
			return new AFindReplaceOptions(
					m_searchForward, 
					m_searchGlobal, 
					m_searchCursor, 
					m_bCaseSensitive, 
					m_bRegularExpressions, 
					m_bWholeWordsOnly, 
					false,
					(String)m_textFind.getSelectedItem(),
					m_textReplace != null ? (String)m_textReplace.getSelectedItem() : "");
		}

		public String getHelpId() {
			// The help ID is looked up in the bundle by mode, separate from the "FINDREPLACE" ID
			// given to the handler.
			if (m_bReplace)
				return m_bundle.getString("HID_FINDREPLACE_REPLACE_TITLE.HLP");
			else
				return m_bundle.getString("HID_FINDREPLACE_FIND_TITLE.HLP");			
		}		
	}
}
