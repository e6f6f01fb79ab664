/*
 * Builds the "query" tab of the search dialog: a row for choosing where to search (item kind
 * combobox, list of chosen items, Add button), a row for picking a query (combobox plus Browse
 * button), an options box with the include-subdirectories checkbox, and a result table. Every
 * widget is handed to an AQuerySearchPanelMediator as soon as it is created, and the mediator
 * holds the behaviour that links them. The mediator is created with the field, so it already
 * exists while the constructor builds the widgets. The constructor finishes by giving the mediator
 * the buttons panel and then calling init with the owning dialog's start and stop buttons.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.AResultTablePanel;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * Search panel whose widgets are all driven through m_Mediator; the panel itself only builds and
 * lays them out.
 */
class AQuerySearchPanel extends ASearchPanel implements ISearchComponentConstants {
   private static final String RES_KEY = "QuerySearch";
   /**
    * Set by createSearchInComboBox and read for its preferred size by createSearchInList and
    * createQueryDescPanel, so it must be created before either of those runs.
    */
   private AItemKindComboBox m_SearchInCombobox;
   private AQuerySearchPanelMediator m_Mediator = new AQuerySearchPanelMediator(this);
   private AResultTablePanel m_ResultTablePanel;
   private ATextArea m_QueryDescArea;

   public AQuerySearchPanel(ASearchDialog owner) {
      super(owner);
      AButtonsPanel buttonsPanel = createButtonsPanel();
      // Inside createInputPanel the search-in combobox is created before the search-in list, which
      // satisfies the list's need for the combobox's size.
      ALabelPanel inputPanel = createInputPanel();
      this.add(inputPanel, AResizing.HORIZONTAL);
      ALayoutablePanel optionsPanel = this.createOptionsPanel();
      this.add(optionsPanel);
      // Creates the description area and registers it with the mediator; the returned area is not
      // added to this panel here.
      this.createQueryDescArea();
      APanel resPanel = this.createResultTablePanel();
      this.add(resPanel, AResizing.BOTH);
      this.m_Mediator.registerButtonsPanel(buttonsPanel);
      // Runs last, so by the time init is called every widget and the buttons panel have already
      // been registered.
      this.m_Mediator.init(this.getSearchDialog().getStartButton(), this.getSearchDialog().getStopButton());
   }

   public ASearchPanelMediator getMediator() {
      return this.m_Mediator;
   }

   /**
    * Drops the result panel before the superclass cleanup and clears the mediator only afterwards,
    * so getMediator still returns it while super.dispose runs.
    */
   public void dispose() {
      this.m_ResultTablePanel = null;
      super.dispose();
      this.m_Mediator = null;
   }

   private AButton createBrowseQueryButton() {
      AButton res = new AButton(this.getString("Browse", ".BTN"));
      res.setName(ASearchDialogElementID.SEARCH_BROWSE_BUTTON.toString());
      res.setMnemonic(this.getMnemonic("Browse", ".BTN"));
      this.m_Mediator.registerBrowseQueryBtn(res);
      return res;
   }

   private ACheckBox createIncludeSubDirsCheckBox() {
      ACheckBox res = new ACheckBox(this.getString("IncludeSubDirs", ".DBI"));
      res.setMnemonic(this.getMnemonic("IncludeSubDirs", ".DBI"));
      this.m_Mediator.registerIncludeSubDirsCheckBox(res);
      return res;
   }

   /**
    * Lays out two rows: search-in label, combobox, a list that grows horizontally and the Add
    * button; then the query label anchored west, the query combobox (which grows horizontally) and
    * the Browse button.
    */
   private ALabelPanel createInputPanel() {
      ALabelPanel res = new ALabelPanel(this.getSearchDialog().getBundle());
      ALabel searchInLabel = new ALabel(this.getString("SearchIn", ".DBI") + " ");
      searchInLabel.setDisplayedMnemonic(this.getMnemonic("SearchIn", ".DBI"));
      AComboBox searchInCombobox = this.createSearchInComboBox();
      // Links the label to the combobox it names, the component its displayed mnemonic is meant to
      // reach.
      searchInLabel.setLabelFor(searchInCombobox);
      ARow subRow = new ARow();
      subRow.add(searchInLabel, AResizing.NONE);
      // The search-in label is wrapped in its own layoutable panel so it can get ASpace.LINESPACE
      // on one side and no spacing on the other three.
      ALayoutablePanel layoutableSearchInLabelPanel = new ALayoutablePanel();
      layoutableSearchInLabelPanel.add(subRow, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      subRow = new ARow();
      subRow.add(layoutableSearchInLabelPanel, AResizing.NONE);
      subRow.add(searchInCombobox, AResizing.NONE);
      subRow.add(this.createSearchInList(), AResizing.HORIZONTAL);
      subRow.add(this.createSearchInBrowseButton(), AResizing.NONE);
      res.add(subRow);
      ALabel queryLabel = new ALabel(this.getString("Query", ".DBI") + " ");
      queryLabel.setDisplayedMnemonic(this.getMnemonic("Query", ".DBI"));
      AComboBox queryCombobox = this.createQueryComboBox();
      queryLabel.setLabelFor(queryCombobox);
      ARow subRow2 = new ARow();
      subRow2.add(queryLabel, AResizing.NONE, AAnchor.WEST);
      subRow2.add(1, 2, queryCombobox, AResizing.HORIZONTAL);
      subRow2.add(this.createBrowseQueryButton(), AResizing.NONE);
      res.add(subRow2);
      return res;
   }

   private ALayoutablePanel createOptionsPanel() {
      ALayoutablePanel optionsPanel = new ALayoutablePanel();
      ARow row = new ARow();
      row.add(this.createIncludeSubDirsCheckBox(), AResizing.HORIZONTAL);
      optionsPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      // An empty border 5 pixels wide on the left and right surrounds a titled border with an
      // empty title, so the checkbox is framed without a caption.
      optionsPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5), BorderFactory.createTitledBorder("")));
      return optionsPanel;
   }

   private AComboBox createQueryComboBox() {
      AComboBox res = new AComboBox();
      this.m_Mediator.registerQueryComboBox(res);
      return res;
   }

   private ATextArea createQueryDescArea() {
      this.m_QueryDescArea = new ATextArea();
      this.m_QueryDescArea.setRows(3);
      this.m_Mediator.registerQueryDescArea(this.m_QueryDescArea);
      return this.m_QueryDescArea;
   }

   /**
    * Builds a labelled, scrollable description area whose minimum size equals the search-in
    * combobox's preferred size; each call creates a new area and registers it with the mediator
    * again.
    */
   private ALabelPanel createQueryDescPanel() {
      ALabelPanel lp = new ALabelPanel(this.getSearchDialog().getBundle());
      ATextArea queryDescArea = this.createQueryDescArea();
      AScrollPane scrollPane = new AScrollPane(queryDescArea);
      lp.add("ID_SEARCH_DIALOG.QuerySearch.QueryDesc.DBI", ALabelPosition.ABOVE, scrollPane, AResizing.HORIZONTAL);
      ADebug.Assert(this.m_SearchInCombobox != null);
      scrollPane.setMinimumSize(this.m_SearchInCombobox.getPreferredSize());
      return lp;
   }

   /**
    * Created lazily, only once: later calls return the same table panel and skip registering it
    * with the mediator a second time.
    */
   protected APanel createResultTablePanel() {
      if (this.m_ResultTablePanel == null) {
         this.m_ResultTablePanel = new AResultTablePanel(this.getSearchDialog().getSearchComponent(), this.m_Mediator.getParentFrame(), this.getSearchDialog().getBundle(), this.getSearchDialog().getInput().getMethod());
         this.m_Mediator.registerResultPanel(this.m_ResultTablePanel);
      }

      return this.m_ResultTablePanel;
   }

   /**
    * Returns the same text as RES_KEY.
    */
   protected String getResKey() {
      return "QuerySearch";
   }

   private AButton createSearchInBrowseButton() {
      AButton btn = new AButton(this.getString("Add", ".BTN"));
      btn.setName(ASearchDialogElementID.SEARCH_ADD_BUTTON.toString());
      btn.setMnemonic(this.getMnemonic("Add", ".BTN"));
      this.m_Mediator.registerBrowseSearchInButton(btn);
      return btn;
   }

   private AComboBox createSearchInComboBox() {
      // The three labels are the localized names for group, model and object, the kinds of item
      // that can be searched in.
      this.m_SearchInCombobox = new AItemKindComboBox(this.getString("Group", ".LBI"), this.getString("Model", ".LBI"), this.getString("Object", ".LBI"));
      this.m_Mediator.registerSearchInComboBox(this.m_SearchInCombobox);
      return this.m_SearchInCombobox;
   }

   /**
    * Sizes the list from the combobox: if its preferred size is 120x22, the scroll pane is fixed
    * at 120x66 and each cell is 22 high, so exactly three rows fit.
    */
   private AScrollPane createSearchInList() {
      AList list = new AList();
      list.setName(ASearchDialogElementID.SEARCH_IN_LISTBOX_ID.toString());
      list.setVisibleRowCount(3);
      this.m_Mediator.registerSearchInList(list);
      ADebug.Assert(this.m_SearchInCombobox != null);
      Dimension size = this.m_SearchInCombobox.getPreferredSize();
      Dimension dim = new Dimension(size.width, 3 * size.height);
      AScrollPane scrollPane = new AScrollPane(list);
      // Minimum, maximum, current and preferred size are all set to the same value so the layout
      // can neither stretch nor shrink the list.
      scrollPane.setMinimumSize(dim);
      scrollPane.setMaximumSize(dim);
      scrollPane.setSize(dim);
      scrollPane.setPreferredSize(dim);
      list.setFixedCellHeight(size.height);
      return scrollPane;
   }
}
