package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.AResultTablePanel;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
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

//////////////////////////////////////////////////////////////////////////////
//--------------------------- class AQuerySearchPanel ----------------------//
//////////////////////////////////////////////////////////////////////////////

/**
 * The query search panel.
 */
class AQuerySearchPanel extends ASearchPanel implements ISearchComponentConstants
{
   //------------------------------------------------------------------------
   // Constants
   //------------------------------------------------------------------------
   /**
    * Resource access key.
    */
   private static final String RES_KEY = "QuerySearch";

   //------------------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------------------
   /**
    * Constructs a new <CODE>AQuerySearchPanel</CODE> instance.
    *
    * @param searchDialog the search dialog
    */
   public AQuerySearchPanel(ASearchDialog searchDialog)
   {
      // m_Mediator is initialized by its field initializer only after this super call returns.
      // Code run from the super constructor therefore sees a null mediator.
      super(searchDialog);
      // Initialize local variables.
      AButtonsPanel buttonsPanel = createButtonsPanel();
      // Construct the GUI.
      add(createInputPanel(), AResizing.HORIZONTAL);
      // Components are added in display order: input row, options, then the result table.
      add(createOptionsPanel());
      createQueryDescArea();
      // The result table panel is created and registered with the mediator once; later calls
      // return the same instance.
      add(createResultTablePanel(), AResizing.BOTH);
      // Register components at the mediator.
      m_Mediator.registerButtonsPanel(buttonsPanel);
      // Initialize mediator.
      m_Mediator.init(getSearchDialog().getStartButton(), getSearchDialog().getStopButton());
   }

   //------------------------------------------------------------------------
   // Public Methods
   //------------------------------------------------------------------------
   public ASearchPanelMediator getMediator()
   {
      return m_Mediator;
   }

   //------------------------------------------------------------------------
   // Protected Methods
   //------------------------------------------------------------------------
   /**
    * Returns the resource access key.
    *
    * @see ASearchPanel#getResKey
    */
   protected String getResKey()
   {
      return RES_KEY;
   }

   protected APanel createResultTablePanel()
   {
      if (m_ResultTablePanel == null) {
         // The mediator must already exist here because its parent frame is passed to the table
         // panel.
         m_ResultTablePanel = new AResultTablePanel(getSearchDialog().getSearchComponent(), m_Mediator.getParentFrame(), getSearchDialog().getBundle(), getSearchDialog().getInput().getMethod());
         m_Mediator.registerResultPanel(m_ResultTablePanel);
      }

      return m_ResultTablePanel;
   }

   //------------------------------------------------------------------------
   // Private Methods
   //------------------------------------------------------------------------
   private AButton createBrowseQueryButton() {
      AButton button = new AButton(getString("Browse", ".BTN"));
      button.setMnemonic(getMnemonic("Browse", ".BTN"));
      m_Mediator.registerBrowseQueryBtn(button);
      return button;
   }

   private ACheckBox createIncludeSubDirsCheckBox() {
      ACheckBox checkBox = new ACheckBox(getString("IncludeSubDirs", ".DBI"));
      checkBox.setMnemonic(getMnemonic("IncludeSubDirs", ".DBI"));
      m_Mediator.registerIncludeSubDirsCheckBox(checkBox);
      return checkBox;
   }

   /**
    * Creates the input panel containing the "Query" and "Search in" settings, plus the "Browse" buttons.
    *
    * @return the input panel
    */
   private ALabelPanel createInputPanel()
   {
      ALabelPanel inputPanel = new ALabelPanel(getSearchDialog().getBundle());
      // VVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVV
      // The "Search in"-row:
      //
      // The "Search in" label and combo-box
      ALabel label = new ALabel(getString("SearchIn", ".DBI") + " ");
      label.setDisplayedMnemonic(getMnemonic("SearchIn", ".DBI"));
      // This must run before createSearchInList in the same row, which asserts this combo box
      // exists and sizes the list from its preferred size.
      AComboBox searchInCombobox = createSearchInComboBox();
      label.setLabelFor(searchInCombobox);
      // A row for the label panel
      ARow row1 = new ARow();
      row1.add(label, AResizing.NONE);
      ALayoutablePanel anotherComboPanel = new ALayoutablePanel();
      // The label is wrapped in its own panel so that a line space can be added above it, separate
      // from the combo box.
      anotherComboPanel.add(row1, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      // Add the combo-box to the row
      ARow row = new ARow();
      row.add(anotherComboPanel, AResizing.NONE);
      row.add(searchInCombobox, AResizing.NONE);
      // Add the search-in list
      row.add(createSearchInList(), AResizing.HORIZONTAL);
      // Add the search-in "Add" button
      row.add(createSearchInBrowseButton(), AResizing.NONE);
      // Add the row to the input panel
      inputPanel.add(row);

      // The "Query"-row:
      //
      // The "Query" label and combo-box
      label = new ALabel(getString("Query", ".DBI") + " ");
      label.setDisplayedMnemonic(getMnemonic("Query", ".DBI"));
      AComboBox queryCombobox = createQueryComboBox();
      label.setLabelFor(queryCombobox);
      // A row for the label
      row = new ARow();
      row.add(label, AResizing.NONE, AAnchor.WEST);
      // Add the combo-box
      row.add(1, 2, queryCombobox, AResizing.HORIZONTAL);
      // Add the "browse" button
      row.add(createBrowseQueryButton(), AResizing.NONE);
      // Add the row to the input panel
      inputPanel.add(row);
      // AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA
      // The end of the "Query"-row.

      return inputPanel;
   }

   /**
    * Creates the panel with the query search options.
    *
    * @return the panel with the query search options
    */
   private ALayoutablePanel createOptionsPanel()
   {
      // Insets in pixels for the outer empty border: 5 on the left and right, none on the top and
      // bottom.
      final int TOP = 0;
      final int LEFT = 5;
      final int BOTTOM = 0;
      final int RIGHT = 5;

      ALayoutablePanel result = new ALayoutablePanel();

      // Add the row containing the "Include subgroups" check box.
      ARow row = new ARow();
      row.add(createIncludeSubDirsCheckBox(), AResizing.HORIZONTAL);
      result.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      // Embed the panel with an invisible empty border.
      result.setBorder(BorderFactory.createCompoundBorder(
         BorderFactory.createEmptyBorder(TOP, LEFT, BOTTOM, RIGHT), BorderFactory.createTitledBorder("")));

      return result;
   }

   /**
    * Creates a query combo-box.
    *
    * @return the query combo-box
    */
   private AComboBox createQueryComboBox()
   {
      AComboBox result = new AComboBox();
      m_Mediator.registerQueryComboBox(result);
      return result;
   }

   /**
    * Creates the query description field.
    *
    * @return the query description field.
    */
   private ATextArea createQueryDescArea()
   {
      m_QueryDescArea = new ATextArea();
      // The description area is three rows high.
      m_QueryDescArea.setRows(3);
      m_Mediator.registerQueryDescArea(m_QueryDescArea);
      return m_QueryDescArea;
   }

   /**
    * Create a panel containing a text component that displays the description of the currently selected query.
    * Panel layout and size is adjusted to that of the search term combo-box panel.
    *
    * @return the created panel.
    */
   private ALabelPanel createQueryDescPanel()
   {
      ALabelPanel result = new ALabelPanel(getSearchDialog().getBundle());

      AScrollPane scrollPane = new AScrollPane(createQueryDescArea());
      result.add("ID_SEARCH_DIALOG.QuerySearch.QueryDesc.DBI", ALabelPosition.ABOVE, scrollPane, AResizing.HORIZONTAL);

      // Set the size of the scroll pane to match the current size of the search term panel.
      ADebug.Assert(m_SearchInCombobox != null);
      scrollPane.setMinimumSize(m_SearchInCombobox.getPreferredSize());
  
      return result;
   }

   /**
    * Creates the "search-in" browse button.
    *
    * @return the button
    */
   private AButton createSearchInBrowseButton()
   {
      AButton result = new AButton(getString("Add", ".BTN"));
      result.setMnemonic(getMnemonic("Add", ".BTN"));
      m_Mediator.registerBrowseSearchInButton(result);
      return result;
   }

   /**
    * Creates a combo-box that allows to select if the "Search in" list is for groups and/or models, or models
    * and/or source objects.
    *
    * @return the combo-box for the "Search in" list
    */
   private AComboBox createSearchInComboBox()
   {
      // The item labels are, in order, group, model and object.
      m_SearchInCombobox = new AItemKindComboBox(getString("Group", ".LBI"), getString("Model", ".LBI"), getString("Object", ".LBI"));
      m_Mediator.registerSearchInComboBox(m_SearchInCombobox);
      return m_SearchInCombobox;
   }

   /**
    * Creates the "search-in" list to display the selected groups, models and/or objects to search in.
    *
    * @return the list
    */
   private AScrollPane createSearchInList()
   {
      // Create the model.
      AList searchInList = new AList();
      // This matches the three-row height fixed below.
      searchInList.setVisibleRowCount(3);
      m_Mediator.registerSearchInList(searchInList);
      // Create and return the scroll pane.
      ADebug.Assert(m_SearchInCombobox != null);
      Dimension size = m_SearchInCombobox.getPreferredSize();
      // Example: a combo box preferred height of 22 gives a list of 66 pixels with cells of 22
      // pixels, so exactly three rows fit.
      size = new Dimension(size.width, 3 * size.height);
      AScrollPane result = new AScrollPane(searchInList);
      result.setMinimumSize(size);
      result.setMaximumSize(size);
      result.setSize(size);
      // Minimum, maximum, current and preferred sizes are all set to the same value, so layouts
      // cannot stretch or shrink the list.
      result.setPreferredSize(size);
      searchInList.setFixedCellHeight(size.height / 3);
      return result;
   }

   /**
    * Passing this here exposes the panel to the mediator before the constructor body has built any
    * components.
    */
   private AQuerySearchPanelMediator m_Mediator = new AQuerySearchPanelMediator(this);
   private AResultTablePanel m_ResultTablePanel;
   /**
    * This combo-box allows to select whether the "Search in" list is for groups and/or models, or models
    * and/or source objects.
    */
   private AItemKindComboBox m_SearchInCombobox;
   /**
    * The text area displaying the query description.
    */   
   private ATextArea m_QueryDescArea;

   
}
