/*
 * Builds the input and result areas of a text search panel and hands each created widget to a
 * mediator, which holds the search behaviour. createInputPanel stacks these rows: a "Search in"
 * group path with a browse button, a "Search for" row with the subclass's kind combo and the type
 * and symbol combos, a search-term row, and an expandable attribute-restriction section whose
 * widgets come from the mediator. setMediator must run before any panel is built, because several
 * factories and dispose dereference m_Mediator with no null check, while others skip registration
 * when it is null. The group field and the result table panel are built once and cached. The
 * symbol combo draws (id, name) pairs through an inner renderer.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.AResultTablePanel;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Container panel for text searches
 */
abstract class ATextSearchPanel extends ASearchPanel implements ISearchComponentConstants {

   /**
    * Fallback symbol id for list values that are not ATypedPair. Because 0 passes the renderer's
    * non-negative test, an icon is still requested for such values, shown next to an empty label.
    */
   private static final int DEFAULTSYMBOLID = 0;
   /**
    * Resource key that getResKey hands back to the base panel.
    */
   private static final String RES_KEY = "TextSearch";
   /**
    * Cached by createChooseGroupField, so a repeated build reuses one field and registers it with
    * the mediator only once. Nulled in dispose.
    */
   private AGroupField m_ChooseGroupField;
   /**
    * Created lazily by createResultTablePanel and nulled in dispose, so a call after dispose would
    * build and register a new table.
    */
   private AResultTablePanel m_ResultTablePanel;
   /**
    * Stays null until a subclass calls setMediator. Almost every builder method reads it, so it
    * must be set first.
    */
   private ATextSearchPanelMediator m_Mediator = null;

   public ATextSearchPanel( ASearchDialog searchDialog ) {
      super(searchDialog);
   }

   @Override
   public ASearchPanelMediator getMediator() {
      return m_Mediator;
   }

   @Override
   public void dispose() {
      super.dispose();
      // Runs unconditionally, so dispose requires a mediator to have been set. The base dispose
      // runs first, before the mediator and the cached widgets are released.
      m_Mediator.dispose();
      m_ChooseGroupField = null;
      m_ResultTablePanel = null;
   }

   /**
    * Adds rows to one layoutable panel from top to bottom. The options panel is given both to the
    * expandable panel, as its content, and to its own row added after the expander row. The
    * restriction panel is linked to the expander only once the expander exists.
    */
   protected ALayoutablePanel createInputPanel() {
      ALayoutablePanel inputPanel = new ALayoutablePanel();

      // "Search In:" group field
      ALabel chooseGroupLabel = new ALabel( getString("SearchIn", ".DBI") + " " ); // $NON-NLS-1$ $NON-NLS-2$
      // A 5-pixel left indent, matching the "Search for" label, so the two labels line up.
      chooseGroupLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
      ARow groupRow = new ARow();
      groupRow.add(chooseGroupLabel, AResizing.NONE, AAnchor.WEST);
      groupRow.add(createSearchInRowFields(), AResizing.BOTH);
      inputPanel.add(groupRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      // Search for ComboBox
      AItemKindComboBox searchForComboBox = createSearchForKindComboBox();

      // "Search for:" ComboBox Label
      ALabel searchForLabel = new ALabel( getString("SearchFor", ".DBI") + " " ); // $NON-NLS-1$ $NON-NLS-2$
      searchForLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
      AGuiHelper.setDisplayedMnemonic(searchForLabel,
                                      getMnemonic("SearchFor", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      searchForLabel.setLabelFor(searchForComboBox);

      ARow searchRow = new ARow();
      searchRow.add(searchForLabel, AResizing.NONE, AAnchor.WEST);
      // Only horizontal resizing here, unlike the group row above, which uses BOTH.
      searchRow.add(createSearchForRowFields(searchForComboBox), AResizing.HORIZONTAL);
      inputPanel.add(searchRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      // "Name:" LineEdit Panel
      ARow nameRow = new ARow();
      JComponent lineEditLabel = createSearchTermComponent();
      nameRow.add(lineEditLabel, AResizing.NONE, AAnchor.WEST);

      // Name ComboBox
      AComboBox lineEdit = createSearchTermComboBox();

      // The casts assume createSearchTermComponent returns an ALabel. A subclass that overrides it
      // to return any other JComponent would get a ClassCastException here.
      AGuiHelper.setDisplayedMnemonic((ALabel) lineEditLabel,
                                      getMnemonic("Name", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      ((ALabel) lineEditLabel).setLabelFor(lineEdit);

      nameRow.add(lineEdit, AResizing.BOTH);
      inputPanel.add(nameRow);

      // Option fields for the attribute restriction
      ALayoutablePanel optionsPanel = new ALayoutablePanel();

      ARow allTextAttributesRow = new ARow();
      m_Mediator.getAllTextAttr().setText( getString("AllTextAttributes", ".BTN") ); // $NON-NLS-1$ $NON-NLS-2$
      // The mnemonic is the first character of a bundle string. An empty value in the bundle would
      // throw StringIndexOutOfBoundsException at charAt(0).
      m_Mediator.getAllTextAttr().setMnemonic(m_Mediator.getInput().getBundle().getString( "ID_SEARCH_DIALOG.TextSearch.AllTextAttributes.BTN.MNE").charAt( 0));
      allTextAttributesRow.add(m_Mediator.getAllTextAttr(), AResizing.NONE);
      allTextAttributesRow.add(m_Mediator.getValueAllTextAttr(), AResizing.HORIZONTAL);

      optionsPanel.add(allTextAttributesRow);

      ARow restrictAttributesRow = new ARow();
      restrictAttributesRow.add(m_Mediator.getRestrictAttrsPanel(), AResizing.HORIZONTAL);

      optionsPanel.add(restrictAttributesRow, ASpace.NONE, ASpace.NONE,
                       ASpace.NONE, ASpace.NONE);

      AExpandablePanel expandablePanel = new AExpandablePanel(
                                                              getString("AttributeRestricton", ".BTN"), // $NON-NLS-1$ $NON-NLS-2$
                                                              optionsPanel,
                                                              inputPanel, true,
                                                              false);// add the text searching options panel

      ARow expandablePanelRow = new ARow();
      expandablePanelRow.add(expandablePanel, AResizing.HORIZONTAL, AAnchor.WEST);
      inputPanel.add(expandablePanelRow);

      // add the row containing the options panel, with line space above and below
      ARow indentedHitRow = new ARow();
      // Places the same options panel below the expander row, with line space above and below it.
      indentedHitRow.add(optionsPanel, AResizing.HORIZONTAL, AAnchor.WEST);
      inputPanel.add(indentedHitRow, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

      // set the expandable panel for the mediator of this restrict panel
      m_Mediator.getRestrictAttrsPanel().setLayoutablePanel(expandablePanel);

      return inputPanel;
   }

   /**
    * Builds the table only on the first call and returns the cached instance after that, so the
    * mediator registers one result panel per panel life until dispose clears it.
    */
   protected APanel createResultTablePanel() {
      if (m_ResultTablePanel == null) {
         ARow row = new ARow();
         m_ResultTablePanel = new AResultTablePanel(getSearchDialog().getSearchComponent(),
                                                    m_Mediator.getParentFrame(),
                                                    getSearchDialog().getBundle(),
                                                    getSearchDialog().getInput().getMethod());

         row.add(m_ResultTablePanel, AResizing.BOTH);
         // Registration sits inside the null check, so repeated calls never register the table
         // twice.
         m_Mediator.registerResultPanel(m_ResultTablePanel);
      }

      return m_ResultTablePanel;
   }

   /**
    * Subclasses decide which item kinds can be searched. The returned box goes at the left of the
    * "Search for" row and is the target of that label.
    */
   protected abstract AItemKindComboBox createSearchForKindComboBox();

   private ALayoutablePanel createSearchForRowFields(AItemKindComboBox searchForComboBox) {
      ARow searchForRow = new ARow();

      searchForRow.add(searchForComboBox, AResizing.NONE);
      searchForRow.add(createSearchForTypesPanel(), AResizing.HORIZONTAL);

      ALayoutablePanel fromElementsPanel = new ALayoutablePanel();
      fromElementsPanel.add(searchForRow);

      return fromElementsPanel;
   }

   /**
    * Returns one row: the type label and combo, which widen horizontally, followed by the symbol
    * label and combo at their natural width.
    */
   private ALayoutablePanel createSearchForTypesPanel() {
      // "Type:" ComboBox
      AComboBox typesCombo = createSearchForTypesComboBox();

      ALabel typeLabel = new ALabel(getString("Type", ".DBI"));// $NON-NLS-1$ $NON-NLS-2$
      // Right padding only, which separates the "Type" text from its combo.
      typeLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
      AGuiHelper.setDisplayedMnemonic(typeLabel,
                                      getMnemonic("Type", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      typeLabel.setLabelFor(typesCombo);

      ARow typeRow = new ARow();
      typeRow.add(typeLabel, AResizing.NONE, AAnchor.WEST);
      typeRow.add(typesCombo, AResizing.HORIZONTAL);

      // "Symbol:" ComboBox
      final ALabel symbolLabel = new ALabel(getString("Symbol", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      AComboBox symbolsCombo = createSearchForSymbolsComboBox();
      symbolLabel.setLabelFor(symbolsCombo);
      symbolLabel.setDisplayedMnemonic(getMnemonic("Symbol", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$

      // the symbol label follows the visibility of the symbols combo box
      symbolsCombo.addComponentListener(new ComponentAdapter() {

         public void componentHidden(ComponentEvent e) {
            symbolLabel.setVisible(false);
         }

         public void componentShown(ComponentEvent e) {
            symbolLabel.setVisible(true);
         }

      });

      symbolLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

      typeRow.add(symbolLabel, AResizing.NONE, AAnchor.WEST);
      typeRow.add(symbolsCombo, AResizing.NONE, AAnchor.WEST);

      ALayoutablePanel typePanel = new ALayoutablePanel();
      typePanel.add(typeRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      return typePanel;
   }

   /**
    * The group field starts at the path from createGroupPath. Wrapping it in ATextBrowseButton
    * supplies the browse button that is registered below.
    */
   private ALayoutablePanel createSearchInRowFields() {
      ARow searchInGroupRow = new ARow();

      AGroupField chooseGroupField = createChooseGroupField(createGroupPath());
      ATextBrowseButton chooseGroupTextField = new ATextBrowseButton(
                                                                     chooseGroupField);

      searchInGroupRow.add(chooseGroupTextField, AResizing.BOTH);

      // Guarded, unlike the combo-box factories, so this row can be built before a mediator exists
      // without failing.
      if (m_Mediator != null) {
         m_Mediator.registerBrowseGroupButton(chooseGroupTextField.getBrowseButton());
      }

      ALayoutablePanel groupPanel = new ALayoutablePanel();

      groupPanel.add(searchInGroupRow);

      return groupPanel;
   }

   protected JComponent createSearchTermComponent() {
      return new ALabel(getString("Name", ".DBI") + " "); // $NON-NLS-1$ $NON-NLS-2$
   }

   /**
    * Four check boxes, one per row, in a titled border with an empty title: include
    * subdirectories, case sensitive, match pattern, and ignore delimiters. Each registers with the
    * mediator only when one is set.
    */
   protected ALayoutablePanel createStdOptionsPanel() {
      ARow includeSubDirsRow = new ARow();

      includeSubDirsRow.add(createIncludeSubDirsCheckBox(), AResizing.HORIZONTAL,
                            AAnchor.WEST);

      ARow caseSensitiveRow = new ARow();

      caseSensitiveRow.add(createCaseSensitiveCheckBox(), AResizing.HORIZONTAL,
                           AAnchor.WEST);

      ARow matchPatternRow = new ARow();

      matchPatternRow.add(createMatchPatternCheckBox(), AResizing.HORIZONTAL,
                          AAnchor.WEST);

      ARow ignoreDelimitersRow = new ARow();

      ignoreDelimitersRow.add(createIgnoreDelimitersCheckBox(), AResizing.HORIZONTAL,
                              AAnchor.WEST);

      ALayoutablePanel optionsPanel = new ALayoutablePanel();
      // An empty title still draws the border frame, which visually groups the four options.
      optionsPanel.setBorder( BorderFactory.createTitledBorder("") );
      optionsPanel.add(includeSubDirsRow, ASpace.NONE, ASpace.NONE, ASpace.NONE,
                       ASpace.NONE);
      optionsPanel.add(caseSensitiveRow, ASpace.NONE, ASpace.NONE, ASpace.NONE,
                       ASpace.NONE);
      optionsPanel.add(matchPatternRow, ASpace.NONE, ASpace.NONE, ASpace.NONE,
                       ASpace.NONE);
      optionsPanel.add(ignoreDelimitersRow, ASpace.NONE, ASpace.NONE, ASpace.NONE,
                       ASpace.NONE);
      return optionsPanel;
   }

   @Override
   protected String getResKey() {
      return RES_KEY;
   }

   /**
    * Has to be called before createInputPanel, createResultTablePanel, getMediator users, or
    * dispose.
    */
   protected void setMediator(ATextSearchPanelMediator mediator) {
      m_Mediator = mediator;
   }

   private ACheckBox createCaseSensitiveCheckBox() {
      ACheckBox caseSensitiveCheckBox = new ACheckBox(
                                                      getString("CaseSensitive", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      caseSensitiveCheckBox.setMnemonic(getMnemonic("CaseSensitive", ".DBI")); // $NON-NLS-1$ // $NON-NLS-2$

      if (m_Mediator != null) {
         m_Mediator.registerCaseSensitiveCheckBox(caseSensitiveCheckBox);
      }

      return caseSensitiveCheckBox;
   }

   /**
    * Lazy singleton. On later calls the groupPath argument is ignored and the first field is
    * returned unchanged.
    */
   private AGroupField createChooseGroupField(AGroupPath groupPath) {
      if (m_ChooseGroupField == null) {
         m_ChooseGroupField = new AGroupField(groupPath);

         if (m_Mediator != null) {
            m_Mediator.registerChooseGroupField(m_ChooseGroupField);
         }
      }

      return m_ChooseGroupField;
   }

   /**
    * Starts from the dialog's selected node. A null node, or any node whose kind is not GROUP, is
    * replaced with the id from ASearchDialogHelper.getRootGroupID, so the path always comes from a
    * group node or that substitute. The path pairs that id with the absolute name the input
    * reports for it.
    */
   private AGroupPath createGroupPath() {
      ASearchDialogInput input = getSearchDialog().getInput();
      INodeId id = input.getSelectedNode();

      // Example: with a non-group node selected, the second test is true, so the search starts
      // from the helper's group id instead of the node itself.
      if (id == null || id.getKind() != ANodeKind.GROUP) {
         id = ASearchDialogHelper.getRootGroupID(id);
      }

      return new AGroupPath(id,
                            input.getAbsoluteName(id));
   }

   private ACheckBox createIncludeSubDirsCheckBox() {
      ACheckBox includeSubDirsCheckBox = new ACheckBox(
                                                       getString("IncludeSubDirs", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      includeSubDirsCheckBox.setMnemonic(getMnemonic("IncludeSubDirs", ".DBI")); // $NON-NLS-1$ // $NON-NLS-2$

      if (m_Mediator != null) {
         m_Mediator.registerIncludeSubDirsCheckBox(includeSubDirsCheckBox);
      }

      return includeSubDirsCheckBox;
   }

   private ACheckBox createIgnoreDelimitersCheckBox() {
      ACheckBox ignoreDelimiters = new ACheckBox(
                                                 getString("IgnoreDelimiters", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      ignoreDelimiters.setMnemonic(getMnemonic("IgnoreDelimiters", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$

      if (m_Mediator != null) {
         m_Mediator.registerIgnoreDelimitersCheckBox(ignoreDelimiters);
      }

      return ignoreDelimiters;
   }

   private ACheckBox createMatchPatternCheckBox() {
      ACheckBox matchPattern = new ACheckBox(
                                             getString("MatchPattern", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$
      matchPattern.setMnemonic(getMnemonic("MatchPattern", ".DBI")); // $NON-NLS-1$ $NON-NLS-2$

      if (m_Mediator != null) {
         m_Mediator.registerMatchPatternCheckBox(matchPattern);
      }

      return matchPattern;
   }

   private AComboBox createSearchForTypesComboBox() {
      AComboBox typesCombo = new AComboBox();
      // Registered with no null check, so the mediator must already be set. The same holds for the
      // symbol and search-term combos below.
      m_Mediator.registerSearchForTypesComboBox(typesCombo);

      return typesCombo;
   }

   private AComboBox createSearchForSymbolsComboBox() {
      AComboBox symbolsCombo = new AComboBox();
      // Without this renderer, the combo would display the raw pair objects rather than an icon
      // and a name.
      symbolsCombo.setRenderer(new ADefaultSymbolRenderer());
      m_Mediator.registerSearchForSymbolsComboBox(symbolsCombo);

      return symbolsCombo;
   }

   private AComboBox createSearchTermComboBox() {
      AComboBox lineEdit = new AComboBox();
      m_Mediator.registerSearchTermComboBox(lineEdit);

      return lineEdit;
   }

   //-------------------------
   //
   //          inner classes
   //
   //-------------------------

   private class ADefaultSymbolRenderer extends AComboBoxRenderer {

      /**
       * Expects each value to be an ATypedPair of Integer id and String name. Other pair contents
       * throw ClassCastException. Any other value type falls back to the default id and an empty
       * label.
       */
      public Component getListCellRendererComponent(JList list, Object value,
                                                    int index, boolean isSelected,
                                                    boolean hasFocus) {
         Icon icon = null;
         // symbol id
         int symbolId = DEFAULTSYMBOLID;
         // symbol name
         String label = ""; //$NON-NLS-1$

         if (value instanceof ATypedPair) {
            symbolId = ((Integer) ((ATypedPair) value).getFirst()).intValue();
            label = (String) ((ATypedPair) value).getSecond();
         }

         // A negative id skips the icon lookup. A pair (-1, "x") therefore renders as the text "x"
         // with no icon.
         if (symbolId >= 0) {
            // The icon is looked up through the mediator's container for the input's method and
            // this symbol id.
            icon = m_Mediator.getContainer().getResourceController().getIcon(m_Mediator.getInput().getMethod(),
                    symbolId,
                    12, false,
                    false, null);
         }

         // Set on every call, including to null, because the renderer instance is reused for all
         // cells. Otherwise a previous cell's icon would remain on entries that have none.
         setIcon(icon);

         // Passes the extracted name instead of the pair, so the base renderer shows plain text
         // alongside the icon.
         return super.getListCellRendererComponent(list, label, index, isSelected,
                                                   hasFocus);
      }
   }
}
