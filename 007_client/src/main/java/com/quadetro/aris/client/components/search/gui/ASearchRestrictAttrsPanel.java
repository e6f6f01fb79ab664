/*
 * Builds the attribute-restriction part of a search dialog. It shows a table of attribute types
 * with per-row search values, Add, Delete and Reset buttons, and AND/OR radio buttons held by the
 * superclass. The list m_attrTypeNums mirrors the table rows by index, and every add, delete,
 * reset or reload tells registered listeners which attribute type numbers changed. dispose stores
 * the rows and the AND choice in the registry as Base64 text of a serialized array. init reads
 * them back and keeps only the attribute types allowed for the item types last given to setTypes.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrTreeModelExtSearch;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ADefaultRestrictAttrsPanelExt;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ARestrictAttrsTable;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ITextAttrsOptions;
import com.quadetro.aris.client.components.search.properties.ASearchCompBundle;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;


public class ASearchRestrictAttrsPanel extends ADefaultRestrictAttrsPanelExt implements ListSelectionListener
{
  /**
   * Holds the same table object as the superclass field m_RestrictAttrsTable, because
   * createRestrictAttrsTable assigns both.
   */
  private ARestrictAttrsTable m_restrictAttrsTable;
  private AAttrTreeModelExtSearch m_attrTreeModelNew;
  private AExpandablePanel m_expandablePanel;
  protected AButton m_ResetBtn;
  private ALabel m_rules;
  private ACheckBox m_allTextAttrSelected;
  private Object[][] m_data;
  /**
   * Entry i is the attribute type number of table row i, so every path that adds, removes or
   * clears rows must update this list in step.
   */
  private List<Integer> m_attrTypeNums = new ArrayList<>();
  private List<ISearchRestrictAttrsListener> m_attrListeners = new ArrayList<>();

  final int MaxAttributeCharacterCounter = 100;

  public ASearchRestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method)
  {
    super(container, parentFrame, resBundle, method);
  }

  /**
   * Overridden as no-ops, so no text-attribute options panel is built or configured for this
   * panel.
   */
  protected void addTextAttrsOptionsPanel(ITextAttrsOptions textAttrsOptions) {}

  public void setTextAttrsOptions(ITextAttrsOptions textAttrsOptions) {}

  protected void initTextAttrsOptionsPanel() {}

  /**
   * Fixed answers for the text matching options, which this panel does not let the user change.
   */
  protected boolean ignoreDelimiters()
  {
    return false;
  }

  protected boolean isCaseSensitive()
  {
    return false;
  }

  protected boolean matchPattern()
  {
    return false;
  }

  protected ALayoutablePanel createAttrsTablePanel()
  {
    ALayoutablePanel layoutPanel = new ALayoutablePanel();
    layoutPanel.setBorder(BorderFactory.createTitledBorder(""));

    return layoutPanel;
  }

  protected void addAttrsTable()
  {
    ALayoutablePanel layoutPanel = createAttrsTablePanel();
    ALabelPanel combPanel = createRadioBtnCombPanel();
    // The first child of the combination panel is taken as the label whose text shows the AND/OR
    // rule.
    m_rules = (ALabel)combPanel.getComponent(0);
    m_rules.setText(m_ResBundle.getString("ID_RESTRICT_ATTRS.Comb.DBI"));
    m_rules.setForeground(combPanel.getForeground());
    layoutPanel.addPanel(combPanel, AResizing.NONE);

    ALayoutablePanel modelAttrsPanel = new ALayoutablePanel();
    ARow row = new ARow();

    m_restrictAttrsTable = createRestrictAttrsTable();
    m_restrictAttrsTable.setName(ASearchDialogElementID.SEARCH_ATTR_FILTER_TABLE.toString());
    // hide the first column
    m_restrictAttrsTable.getColumnModel().getColumn(0).setMaxWidth(0);
    // Width is pinned to zero on both the body and header column models so the first column takes
    // no space in either.
    m_restrictAttrsTable.getColumnModel().getColumn(0).setMinWidth(0);
    m_restrictAttrsTable.getTableHeader().getColumnModel().getColumn(0).setMaxWidth(0);
    m_restrictAttrsTable.getTableHeader().getColumnModel().getColumn(0).setMinWidth(0);

    // One renderer instance serves every column, so enabled and disabled colouring stays the same
    // across the row.
    DisableRenderer disabledRenderer = new DisableRenderer();
    for (int i = 0; i < m_restrictAttrsTable.getColumnCount(); i++) {
      m_restrictAttrsTable.getColumnModel().getColumn(i).setCellRenderer(disabledRenderer);
    }

    m_restrictAttrsTable.allowRowSelection();
    // Selection changes re-evaluate which buttons are enabled, through valueChanged.
    m_restrictAttrsTable.getSelectionModel().addListSelectionListener(this);
    row.add(new AScrollPane(m_restrictAttrsTable), AResizing.BOTH);
    modelAttrsPanel.add(row);

    ALayoutablePanel buttonPanel = new ALayoutablePanel();
    createAddDelResetButtons(buttonPanel);

    APanel panel = new APanel(new BorderLayout());
    panel.add(modelAttrsPanel, "Center");
    // The buttons sit to the left of the table, and the table takes the remaining space.
    panel.add(buttonPanel, "West");

    layoutPanel.add(panel);

    ARow row4 = new ARow();
    row4.add(layoutPanel, AResizing.HORIZONTAL, AAnchor.WEST);

    add(row4, ASpace.NONE, ASpace.NONE);
  }

  protected void createAddDelResetButtons(ALayoutablePanel buttonPanel)
  {
    m_AddBtn = new AButton(getString("Add", ".DBI"));
    m_AddBtn.setName(ASearchDialogElementID.SEARCH_ADD_ATTR_FILTER_BUTTON.toString());
    m_AddBtn.setMnemonic(getMnemonic("Add", ".DBI"));
    m_AddBtn.addActionListener(this);

    ARow row = new ARow();
    row.add(m_AddBtn, AResizing.BOTH);
    buttonPanel.add(row);

    m_DelBtn = new AButton(getString("Del", ".DBI"));
    m_DelBtn.setName(ASearchDialogElementID.SEARCH_REMOVE_ATTR_FILTER_BUTTON.toString());
    m_DelBtn.setMnemonic(getMnemonic("Del", ".DBI"));
    m_DelBtn.addActionListener(this);

    ARow row2 = new ARow();
    row2.add(m_DelBtn, AResizing.BOTH);
    buttonPanel.add(row2);

    m_ResetBtn = new AButton(m_ResBundle.getString("ID_FILTER_CONTROL_RESET.BTN"));
    m_ResetBtn.setName(ASearchDialogElementID.SEARCH_RESET_ATTR_FILTER_BUTTON.toString());
    m_ResetBtn.setMnemonic(m_ResBundle.getMnemonic("ID_FILTER_CONTROL_RESET.BTN"));
    m_ResetBtn.addActionListener(this);

    ARow row3 = new ARow();
    row3.add(m_ResetBtn, AResizing.BOTH);
    buttonPanel.add(row3);
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    // The copy is taken before clearing, so listeners receive the removed type numbers rather than
    // an empty list.
    if (actionEvent.getSource() == m_ResetBtn) {
      ArrayList list = new ArrayList(m_attrTypeNums);
      m_restrictAttrsTable.clear();
      m_attrTypeNums.clear();
      fireAttrsChanged(list, false);
    }
    else {
      if (actionEvent.getSource() == m_DelBtn) {
        // Selected row indices are removed from m_attrTypeNums highest first, so each removal does
        // not shift the indices still to be removed. For example, rows {3,1} are sorted to {1,3},
        // then index 3 and then index 1 are removed. The superclass handler runs afterwards for
        // Add and Delete.
        int[] aint = m_RestrictAttrsTable.getSelectedRows();

        if (aint.length > 0) {
          Arrays.sort(aint);
          List removedAttrTypes = new ArrayList();
          for (int i = aint.length - 1; i >= 0; i--)
          {
            removedAttrTypes.add(m_attrTypeNums.remove(aint[i]));
          }
          fireAttrsChanged(removedAttrTypes, false);
        }
      }

      super.actionPerformed(actionEvent);
    }
    repaint();
    updateButtonVisibility();
  }

  private void updateButtonVisibility() {
    // While the all-text-attributes checkbox is ticked, every button stays disabled. Otherwise Add
    // needs at least one allowed attribute type, Delete needs a selected row, and Reset needs any
    // row.
    if ((this.m_allTextAttrSelected != null) && (this.m_allTextAttrSelected.isSelected())) {
      m_ResetBtn.setEnabled(false);
      m_AddBtn.setEnabled(false);
      m_DelBtn.setEnabled(false);
    }
    else
    {
      boolean oneselected = (this.m_attrTreeModelNew != null) && (this.m_attrTreeModelNew.getAllowedAttrTypes().size() > 0);
      boolean twoselected = (m_RestrictAttrsTable.getRowCount() > 0) && (m_RestrictAttrsTable.getSelectedRowCount() > 0);
      boolean resetEnabled = m_RestrictAttrsTable.getRowCount() > 0;
      m_ResetBtn.setEnabled(resetEnabled);
      m_AddBtn.setEnabled(oneselected);
      m_DelBtn.setEnabled(twoselected);
    }
  }

  @SuppressWarnings({"deprecation", "unchecked"})
  protected void addAttrs()
  {
    IClientContainer cc = getClientContainer();

    // A zero-length item type array means there are no attributes to choose from, so only a
    // warning is shown.
    if (m_ItemTypes.length == 0) {
      AMessageDialog.showWarningDialogComponent(this, getString("NoAttributesToAdd", ".STR"));
    }
    else
    {
      AGuiHelper.setWaitCursor(this, true);
      AAttrTreeModelExtSearch attrTreeModelNew = new AAttrTreeModelExtSearch(getMethod(), this.m_iItemKind, this.m_ItemTypes);
      ASelectAttrDlg dlg = new ASelectAttrDlg(cc, getResBundle(), attrTreeModelNew);

      // The wait cursor is cleared before the modal dialog opens, so it is not shown while the
      // user picks attributes.
      AGuiHelper.setWaitCursor(this, false);
      if (dlg.doModal(this)) {
        int[] newSelectedValues = dlg.getSelection();

        for (int i = 0; i < newSelectedValues.length; i++)
        {
          int attrTypeNum = newSelectedValues[i];

          // Table row, addAttr and m_attrTypeNums are updated together for each chosen type, which
          // keeps list index and row index aligned.
          m_RestrictAttrsTable.addRow(attrTypeNum);

          addAttr(attrTypeNum);
          m_attrTypeNums.add(Integer.valueOf(attrTypeNum));
        }
        // A single added event carries all chosen types. Nothing is fired when the dialog returns
        // an empty selection or is cancelled.
        if (newSelectedValues.length > 0) {
          List<Integer> addedAttrs = new ArrayList();
          for (int newSelectedValue : newSelectedValues) {
            addedAttrs.add(Integer.valueOf(newSelectedValue));
          }
          fireAttrsChanged(addedAttrs, true);
        }
      }
    }
  }

  public void setTypes(int[] itemTypes)
  {
    m_ItemTypes = itemTypes;

    if ((m_ItemTypes != null) && (m_ItemTypes.length > 0)) {
      // The allowed-type model is rebuilt only for a non-empty type array, so null or empty input
      // keeps the previous model.
      m_attrTreeModelNew = new AAttrTreeModelExtSearch(getMethod(), this.m_iItemKind, this.m_ItemTypes);
    }
    // Existing rows are snapshotted and reloaded through reinitAttrTable, which drops rows whose
    // type is not allowed for the new item types. Column 1 of each snapshot row is replaced by the
    // type number as a string, the form reinitAttrTable parses.
    if ((m_attrTypeNums != null) && (m_attrTypeNums.size() > 0)) {
      if (m_attrTreeModelNew != null) {
        TableModel tableModel = m_restrictAttrsTable.getModel();
        Object[][] data = new Object[tableModel.getRowCount()][tableModel.getColumnCount()];
        for (int i = 0; i < tableModel.getRowCount(); i++) {
          for (int j = 0; j < tableModel.getColumnCount(); j++) {
            data[i][j] = tableModel.getValueAt(i, j);
          }
          data[i][1] = Integer.toString(m_attrTypeNums.get(i).intValue());
        }
        reinitAttrTable(data);
      }
    }
    updateButtonVisibility();
  }

  public void setEnabled(boolean enabled)
  {
    // Disabling turns off the buttons, table and both radio buttons. Enabling takes effect only
    // when the all-text-attributes checkbox is absent or unticked, so that checkbox keeps the
    // panel locked.
    if (!enabled) {
      m_ResetBtn.setEnabled(false);
      m_AddBtn.setEnabled(false);
      m_DelBtn.setEnabled(false);
      if (enabled) {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getButtonBorderRollover());
      } else {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getBlack());
      }
      m_rules.setForeground(new JTextArea().getForeground());
      m_restrictAttrsTable.setEnabled(false);
      m_radioBtnCombAnd.setEnabled(false);
      m_radioBtnCombOr.setEnabled(false);
    } else if ((this.m_allTextAttrSelected == null) || (!this.m_allTextAttrSelected.isSelected())) {
      // Button states are recomputed from table contents rather than simply switched on.
      updateButtonVisibility();
      if (enabled) {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getButtonBorderRollover());
      } else {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getBlack());
      }
      m_rules.setForeground(new JTextArea().getForeground());
      m_restrictAttrsTable.setEnabled(true);
      m_radioBtnCombAnd.setEnabled(true);
      m_radioBtnCombOr.setEnabled(true);
    }
  }

  /**
   * The null checks cover calls made before addAttrsTable has created the table and rule label.
   * The header background is the same in both states; only the foreground colour tracks the
   * enabled state.
   */
  public void updateUI() {
    super.updateUI();
    if (m_restrictAttrsTable != null)
    {
      if (super.isEnabled()) {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getButtonBorderRollover());
      } else {
        m_restrictAttrsTable.getTableHeader().setBackground(ALookAndFeel.getControlDisabledColor());
        m_restrictAttrsTable.getTableHeader().setForeground(ALookAndFeel.getBlack());
      }

    }

    if (m_rules != null) {
      if (super.isEnabled()) {
        m_rules.setForeground(new JTextArea().getForeground());
      } else {
        m_rules.setForeground(ALookAndFeel.getButtonBorderRollover());
      }
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    updateButtonVisibility();
  }

  public void dispose()
  {
    ARegistry reg = ARegistry.getInstance();
    // The AND choice and the table rows are saved under separate registry properties of the search
    // section.
    reg.setBooleanProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND, m_radioBtnCombAnd.isSelected());
    String objA = "";
    try
    {
      ByteArrayOutputStream bout = new ByteArrayOutputStream();
      ObjectOutputStream os = new ObjectOutputStream(bout);
      // Each row is copied cell by cell, with column 1 replaced by the attribute type number from
      // m_attrTypeNums as a string, the form reinitAttrTable expects.
      TableModel tableModel = m_restrictAttrsTable.getModel();

      Object[][] data = new Object[tableModel.getRowCount()][tableModel.getColumnCount()];
      for (int i = 0; i < tableModel.getRowCount(); i++) {
        for (int j = 0; j < tableModel.getColumnCount(); j++) {
          data[i][j] = tableModel.getValueAt(i, j);
        }
        data[i][1] = Integer.toString(m_attrTypeNums.get(i).intValue());
      }
      // The snapshot is also kept on the instance, so a later init on this same panel reuses it
      // instead of decoding the registry text.
      m_data = data;
      os.writeObject(data);
      os.flush();
      os.close();
      java.util.Base64.Encoder encoder = java.util.Base64.getMimeEncoder();
      objA = encoder.encodeToString(bout.toByteArray());

      bout.close();
    }
    catch (IOException e) {
      // If serialization fails, the empty string is still written to the registry, which init
      // treats as no saved settings.
      ADebug.printStackTrace(e);
    }

    reg.setProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS, objA);
  }

  public void init(boolean andSelected, String settings, boolean enabledStatus, ACheckBox checkbox)
  {
    m_allTextAttrSelected = checkbox;
    // Enabled state is applied first, and the checkbox is stored before that, because setEnabled
    // consults it.
    setEnabled(enabledStatus);
    // With no cached snapshot and blank or null settings text, the table is left untouched and the
    // radio buttons are not set. The trimmed text is what gets decoded below.
    if ((m_data == null) && (((settings == null) || ((settings = settings.trim()).length() <= 0)))) {
      return;
    }
    Object[][] data = (Object[][])null;

    if (m_data == null)
    {
      try
      {
        ByteArrayInputStream bin = new ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(settings));
        ObjectInputStream is = new ObjectInputStream(bin) {
          // Every class named in the stream must pass isSettingsClass, or reading stops with
          // InvalidClassException. That exception is caught as an IOException below, leaving data
          // null so the table is not reloaded.
          protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            if (!isSettingsClass(desc.getName())) {
              throw new InvalidClassException(desc.getName(), "unexpected class in attribute settings");
            }
            return super.resolveClass(desc);
          }
        };

        Object obj = is.readObject();
        if (obj != null) {
          data = (Object[][])obj;
        }
        is.close();
        bin.close();
      }
      catch (IOException e) {
        ADebug.printStackTrace(e);
      }
      catch (ClassNotFoundException e)
      {
        ADebug.printStackTrace(e);
      }
    }
    else {
      data = m_data;
    }
    if (data != null) {
      reinitAttrTable(data);
    }

    // The expandable panel is opened when there is something to show: loaded rows or the
    // all-text-attributes option.
    if (((m_allTextAttrSelected.isSelected()) || (getRestrictAttrsTable().getRowCount() > 0)) && (m_expandablePanel != null)) {
      m_expandablePanel.expand(true);
    }
    m_radioBtnCombAnd.setSelected(andSelected);
    m_radioBtnCombOr.setSelected(!andSelected);
    if (andSelected)
      setAndCombination();
    else {
      setOrCombination();
    }

    // setEnabled(false) runs again here after the rows and radio buttons are set, so a ticked
    // all-text-attributes checkbox leaves the panel locked.
    if (m_allTextAttrSelected.isSelected())
      setEnabled(false);
    updateButtonVisibility();
  }

  private static boolean isSettingsClass(String name)
  {
    // Accepts array class names (they start with "["), anything under the com.quadetro. package
    // prefix, and the listed boxed number, string, enum, big-number and date types.
    return name.startsWith("[") || name.startsWith("com.quadetro.")
      || Arrays.asList("java.lang.String", "java.lang.Number", "java.lang.Integer", "java.lang.Long",
        "java.lang.Short", "java.lang.Byte", "java.lang.Double", "java.lang.Float", "java.lang.Boolean",
        "java.lang.Character", "java.lang.Enum", "java.math.BigInteger", "java.math.BigDecimal",
        "java.util.Date").contains(name);
  }

  @SuppressWarnings({"deprecation"})
  private void addFullRow(int itemAttrTypeNum, Object[] data, int i)
  {
    // Columns 0, 2 and 3 are copied from the saved row into row i. Column 1 keeps the value addRow
    // gave it.
    m_RestrictAttrsTable.addRow(itemAttrTypeNum);

    addAttr(itemAttrTypeNum);
    m_attrTypeNums.add(Integer.valueOf(itemAttrTypeNum));
    m_RestrictAttrsTable.getModel().setValueAt(data[0], i, 0);

    m_RestrictAttrsTable.getModel().setValueAt(data[2], i, 2);
    m_RestrictAttrsTable.getModel().setValueAt(data[3], i, 3);
  }

  private void reinitAttrTable(Object[][] data) {
    // Old rows are cleared and reported as removed before any saved row is added, so listeners see
    // a full removal followed by one addition batch.
    ArrayList removedAttrTypes = new ArrayList(m_attrTypeNums);
    m_attrTypeNums.clear();
    m_RestrictAttrsTable.clear();
    fireAttrsChanged(removedAttrTypes, false);
    int rowNo = 0;
    List addedAttrTypes = new ArrayList();
    for (int i = 0; i < data.length; i++) {
      Object[] array = data[i];
      // Column 1 must hold the type number as a decimal string. This needs m_attrTreeModelNew to
      // have been built by setTypes.
      int aAttrType = Integer.parseInt((String)array[1]);
      Integer itemAttrTypeNum = Integer.valueOf(aAttrType);
      // Rows with type 0 or a type outside the allowed set are skipped, and rowNo counts only kept
      // rows, so each kept row is written into its actual table position. For example, saved types
      // "5","0","7" with 5 and 7 allowed fill rows 0 and 1.
      if ((itemAttrTypeNum != null) && (itemAttrTypeNum.intValue() != 0) && (m_attrTreeModelNew.getAllowedAttrTypes().contains(itemAttrTypeNum))) {
        addFullRow(itemAttrTypeNum.intValue(), array, rowNo);
        addedAttrTypes.add(itemAttrTypeNum);
        rowNo++;
      }
    }
    fireAttrsChanged(addedAttrTypes, true);
    m_RestrictAttrsTable.repaint();
  }

  public void setLayoutablePanel(AExpandablePanel expandablePanel)
  {
    this.m_expandablePanel = expandablePanel;
  }

  protected String getString(String key, String type) {
    // Keys are built as prefix, key and suffix, so getString("Add", ".DBI") looks up
    // "ID_RESTRICT_ATTRS.Add.DBI".
    return m_ResBundle.getString("ID_RESTRICT_ATTRS." + key + type);
  }

  protected ARestrictAttrsTable createRestrictAttrsTable()
  {
    m_RestrictAttrsTable = new ARestrictAttrsTable(m_ParentFrame, m_ClientContainer.getLocaleController().getSystemLocale(), this, m_ResBundle, m_Method) {
      public void setValueAt(Object value, int row, int col) {
        // cut overlong search texts to 99 characters plus a wildcard
        if ((value != null) && ((value instanceof String)) && 
          (value.toString().length() > 100)) {
          value = value.toString().substring(0, 99).concat("*");
          IResourceBundle resourceBundle = ASearchCompBundle.getBundle(ASearchRestrictAttrsPanel.this.m_ClientContainer.getLocaleController().getSystemLocale());
          String msg = resourceBundle.getString("ID_SEARCH_DIALOG.TextSearch.AttributeSearchText.INF");
          AMessageDialog.showInformationDialog(ASearchRestrictAttrsPanel.this.m_ParentFrame, msg);
        }

        super.setValueAt(value, row, col);
      }
    };
    return m_RestrictAttrsTable;
  }

  public void addSearchRestrictAttrsListener(ISearchRestrictAttrsListener listener)
  {
    this.m_attrListeners.add(listener);
  }

  public void removeSearchRestrictAttrsListener(ISearchRestrictAttrsListener listener)
  {
    this.m_attrListeners.remove(listener);
  }

  private void fireAttrsChanged(Collection<Integer> attrTypeNums, boolean added)
  {
    // Listeners are called in registration order, with added true for additions and false for
    // removals.
    for (ISearchRestrictAttrsListener listener : this.m_attrListeners)
      listener.attributesChanged(attrTypeNums, added);
  }

  class DisableRenderer extends DefaultTableCellRenderer
  {
    DisableRenderer()
    {
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      setValue(value);
      // An enabled table colours selected, editable and non-editable cells differently. A disabled
      // table uses the panel background with the rollover colour as text colour.
      if (m_restrictAttrsTable.isEnabled()) {
        if (isSelected) {
          setBackground(ALookAndFeel.getControlSelectionColor());
        } else if (table.getModel().isCellEditable(row, column))
        {
          setBackground(ALookAndFeel.getEditableCellColor(isSelected));
        }
        else
        {
          setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));
        }
        setForeground(ALookAndFeel.getBlack());
      } else {
        setBackground(ALookAndFeel.getPanelBackgroundColor());
        setForeground(ALookAndFeel.getButtonBorderRollover());
      }
      return this;
    }
  }
}
