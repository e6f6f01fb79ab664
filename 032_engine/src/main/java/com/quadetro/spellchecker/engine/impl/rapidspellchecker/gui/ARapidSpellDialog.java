/*
 * Builds a localized version of the RapidSpell GUI dialog, with labels and button texts taken from
 * the spell checker controller's resource bundle. buildGUI stores that bundle in m_bundle, creates
 * the buttons and labels into inherited fields, and arranges them in two boxed sections. Both
 * constructors then call init, which reads the bundle for the title and attaches the engine. The
 * dialog is modal and hides on close or on Cancel, and dispose does nothing, so an instance stays
 * reusable after it is closed.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker.gui;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import com.quadetro.utils.resource.IResourceBundle;
import com.ralvanix.rapidSpell.RapidSpellChecker;
import com.ralvanix.rapidSpell.desktop.RapidSpellGUIDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Own implementation of the <code>RapidSpellGUIDialog</code>.<br />
 * It builds the dialog with localized texts.
 */

public class ARapidSpellDialog extends RapidSpellGUIDialog {

  /**
   * Bundle for every text in this dialog. It is assigned only in buildGUI and read in init, so
   * buildGUI must run first. It has no initializer, so a value set while a superclass constructor
   * runs is kept.
   */
  private IResourceBundle m_bundle;


  /**
   * Constructs a new spell checker dialog.
   *
   * @param frame The modal owner frame.
   * @param spellCheckEngine The spell check engine to show in this dialog.
   */

  public ARapidSpellDialog(JFrame frame, RapidSpellChecker spellCheckEngine) {
    // true makes the dialog modal. The frame may be null when no frame ancestor was found.
    super(frame, true);

    init(spellCheckEngine);
  }

  /**
   * Constructs a new spell checker dialog.
   *
   * @param parentDialog The modal owner dialog.
   * @param spellCheckEngine The spell check engine to show in this dialog.
   */

  public ARapidSpellDialog(JDialog parentDialog, RapidSpellChecker spellCheckEngine) {
    // Same as the frame constructor, but the modal dialog is owned by a dialog.
    super(parentDialog, true);

    init(spellCheckEngine);
  }


  /**
   * Does nothing; this dialog is never disposed.
   */

  public void dispose() {
    // Never dispose a dialog
  }


  /**
   * Holds the setup shared by both constructors. The title lookup needs m_bundle to be set
   * already; if it is still null, getString throws a NullPointerException.
   */
  private void init(RapidSpellChecker spellCheckEngine) {
    // m_bundle is set in buildGUI()
    setTitle(m_bundle.getString("ASpellCheckerPanel.Title.DBT"));
    setCheckerEngine(spellCheckEngine);
    setShowFinishedMessageBox(false);
    // Closing only hides the window, like the Cancel handler and the no-op dispose, so the same
    // instance can be shown again.
    setDefaultCloseOperation(HIDE_ON_CLOSE);
  }

  /**
   * Override <tt>buildGUI</tt> in order to use localized texts.
   *
   * @see RapidSpellGUIDialog#buildGUI()
   */

  protected void buildGUI() throws Exception {
    // Builds a vertical mainBox with two sections. The not-in-dictionary section has a label row
    // above the query text area, with the Ignore, Ignore All and Add buttons to its right. The
    // suggestions section has a label row above the suggestion list, with Change and Cancel to its
    // right. queryWordPane and suggestionsList are used as existing inherited fields and are not
    // created here.
    JButton emptyButton;

    JScrollPane      jScrollPane1;
    JScrollPane      jScrollPane2;
    APanel            queryPanel;
    APanel            changeButtonsPanel;
    GridLayout       changeButtonsLayout;
    APanel            suggestionsListPanel;
    APanel            notInDictionaryPanel;
    APanel            suggestionsPanel;
    GridLayout       ignoreButtonsLayout;
    APanel            ignoreButtonsPanel;
    Box              mainBox;
    Box              notInDictptionaryLabelBox;
    Box              notInDictptionaryBox;
    Box              ignoreBufBox;
    Box              suggestionsBox;
    Box              suggestionsRowBox;
    Box              suggestionsLabelBox;

    // Set before anything else because every text below comes from it, and init reads it later.
    m_bundle = ASpellCheckerController.getSpellCheckerController().getBundle();

    changeButton       = new AButton(m_bundle.getString("ASpellCheckerPanel.Change.BTN"));
    ignoreButton       = new AButton(m_bundle.getString("ASpellCheckerPanel.Ignore.BTN"));
    ignoreAllButton    = new AButton(m_bundle.getString("ASpellCheckerPanel.IgnoreAll.BTN"));
    addButton          = new AButton(m_bundle.getString("ASpellCheckerPanel.AddToDictionary.BTN"));
    cancelButton       = new AButton(m_bundle.getString("ASpellCheckerPanel.Cancel.BTN"));

    // Cancel only hides the dialog; the instance and its state are kept.
    cancelButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }

    });

    // Must be created before any setFont call below, since each one copies this label's font
    // family and style at size 11.
    suggestionsLabel   = new ALabel(m_bundle.getString("ASpellCheckerPanel.Suggestions.DBI"));
    notInDictionaryLabel = new ALabel(m_bundle.getString("ASpellCheckerPanel.NotInDictionary.DBI"));
    // 20 and 30 are VERTICAL_SCROLLBAR_AS_NEEDED and HORIZONTAL_SCROLLBAR_AS_NEEDED, so scroll
    // bars appear only on overflow. The suggestion list uses the same pair.
    jScrollPane1                = new JScrollPane(queryWordPane,20,30);
    queryPanel                   = new APanel ();
    emptyButton                = new JButton();
    changeButtonsPanel           = new APanel ();
    changeButtonsLayout          = new GridLayout();
    suggestionsListPanel         = new APanel ();
    notInDictionaryPanel         = new APanel ();
    suggestionsPanel             = new APanel ();
    ignoreButtonsLayout         = new GridLayout();
    ignoreButtonsPanel = new APanel ();
    mainBox                      = Box.createVerticalBox();
    notInDictptionaryLabelBox     = Box.createHorizontalBox();
    notInDictptionaryBox          = Box.createVerticalBox();
    ignoreBufBox              = Box.createHorizontalBox();
    suggestionsBox               = Box.createVerticalBox();
    suggestionsRowBox            = Box.createHorizontalBox();
    suggestionsLabelBox          = Box.createHorizontalBox();

    // Change, Ignore, Ignore All and Add start disabled, and nothing in this class enables them.
    ignoreButton.setEnabled(false);
    ignoreButton.setMaximumSize(new Dimension(57, 15));
    ignoreButton.setMinimumSize(new Dimension(57, 15));
    ignoreButton.setPreferredSize(new Dimension(57, 15));
    ignoreButton.setMargin(new Insets(0, 10, 0, 10));
    ignoreButton.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                               suggestionsLabel.getFont().getStyle(), 11));
    ignoreAllButton.setMargin(new Insets(0, 10, 0, 10));
    ignoreAllButton.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                                  suggestionsLabel.getFont().getStyle(), 11));
    ignoreAllButton.setEnabled(false);
    // Zero rows with one column lets GridLayout add a row for each component, stacking the buttons
    // vertically with 5-pixel gaps. If the panel gets its preferred 63 pixels of height, each of
    // the three cells is about (63 - 2*5) / 3 = 17 pixels.
    ignoreButtonsLayout.setColumns(1);
    ignoreButtonsLayout.setRows(0);
    ignoreButtonsLayout.setVgap(5);
    ignoreButtonsPanel.setLayout(ignoreButtonsLayout);
    ignoreButtonsPanel.setPreferredSize(new Dimension(95, 63));
    // The text area is editable and sized at 30 columns by 4 rows, but its scroll pane is given a
    // fixed 245x80 preferred and minimum size.
    queryWordPane.setToolTipText("");
    queryWordPane.setEditable(true);
    queryWordPane.setColumns(30);
    queryWordPane.setRows(4);
    addButton.setMargin(new Insets(0, 10, 0, 10));
    addButton.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                            suggestionsLabel.getFont().getStyle(), 11));
    addButton.setEnabled(false);
    notInDictionaryLabel.setAlignmentX((float)0.0);
    notInDictionaryLabel.setMaximumSize(new Dimension(200, 19));
    notInDictionaryLabel.setPreferredSize(new Dimension(300, 19));
    notInDictionaryLabel.setHorizontalAlignment(SwingConstants.LEFT);
    notInDictionaryLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    notInDictionaryLabel.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                                        suggestionsLabel.getFont().getStyle(), 11));
    queryPanel.setAlignmentX((float)0.0);
    jScrollPane1.setPreferredSize(new Dimension(245, 80));
    jScrollPane1.setMinimumSize(new Dimension(245, 80));
    cancelButton.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                               suggestionsLabel.getFont().getStyle(), 11));
    suggestionsList
    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    changeButtonsPanel.setLayout(changeButtonsLayout);
    changeButtonsPanel.setPreferredSize(new Dimension(95, 46));
    changeButton.setMargin(new Insets(0, 10, 0, 10));
    changeButton.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                               suggestionsLabel.getFont().getStyle(), 11));
    changeButton.setEnabled(false);
    // Uses the same one-column grid: Change, the hidden emptyButton and Cancel with two 5-pixel
    // gaps give (46 - 10) / 3 = 12 pixels per cell at the preferred height.
    changeButtonsLayout.setColumns(1);
    changeButtonsLayout.setRows(0);
    changeButtonsLayout.setVgap(5);
    suggestionsLabel.setAlignmentY((float)0.0);
    suggestionsLabel.setMaximumSize(new Dimension(200, 17));
    suggestionsLabel.setPreferredSize(new Dimension(200, 17));
    suggestionsLabel.setHorizontalAlignment(SwingConstants.LEFT);
    suggestionsLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    suggestionsLabel.setFont(new Font(suggestionsLabel.getFont().getFamily(),
                                    suggestionsLabel.getFont().getStyle(), 11));
    // The label and the list follow the inherited findSuggestions flag as it stands at build time.
    // A later change to the flag does not update them here.
    suggestionsLabel.setEnabled(findSuggestions);

    // Containers are filled before being attached to their parents. Within each container the
    // order of add calls sets the position, so adding the list panel before the buttons panel puts
    // the buttons on the right.
    suggestionsPanel.add(suggestionsBox,  null);
    suggestionsRowBox.add(suggestionsListPanel, null);

    suggestionsList.setEnabled(findSuggestions);
    jScrollPane2        = new JScrollPane(suggestionsList,20,30);
    suggestionsListPanel.add(jScrollPane2,  null);
    jScrollPane2.setPreferredSize(new Dimension(245, 80));
    jScrollPane2.setMinimumSize(new Dimension(245, 80));
    suggestionsRowBox.add(changeButtonsPanel, null);
    changeButtonsPanel.add(changeButton,  null);
    // A hidden component still takes a GridLayout cell, so this leaves an empty slot between
    // Change and Cancel.
    emptyButton.setVisible(false);
    changeButtonsPanel.add(emptyButton, null);
    changeButtonsPanel.add(cancelButton,  null);
    suggestionsBox.add(suggestionsLabelBox,  null);
    suggestionsLabelBox.add(suggestionsLabel, null);
    suggestionsLabelBox.add(Box.createHorizontalGlue(),  null);
    suggestionsBox.add(suggestionsRowBox,  null);
    mainBox.add(notInDictionaryPanel,  null);
    mainBox.add(suggestionsPanel, null);
    notInDictptionaryBox.add(notInDictptionaryLabelBox, null);
    notInDictptionaryBox.add(ignoreBufBox, null);
    notInDictptionaryLabelBox.add(notInDictionaryLabel, null);
    notInDictptionaryLabelBox.add(Box.createHorizontalGlue(), null);
    ignoreBufBox.add(queryPanel, null);
    queryPanel.add(jScrollPane1, null);
    ignoreBufBox.add(ignoreButtonsPanel, null);
    ignoreButtonsPanel.add(ignoreButton, null);
    ignoreButtonsPanel.add(ignoreAllButton, null);
    ignoreButtonsPanel.add(addButton, null);
    notInDictionaryPanel.add(notInDictptionaryBox, null);

    // The user cannot resize the dialog, so the fixed sizes above are never stretched.
    this.setResizable(false);
    getContentPane().add(mainBox, BorderLayout.CENTER);
  }
}
