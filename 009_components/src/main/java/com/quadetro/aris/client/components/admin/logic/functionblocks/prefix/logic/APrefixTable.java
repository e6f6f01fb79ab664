/*
 * Shows the prefix rows of an APrefixTableModel in a single-selection Swing table whose cell
 * renderers depend on the model's mode. The constructor sizes columns from the model, locks column
 * order and wraps the table's "cancel" key action. It also queries once whether the logged-in user
 * holds the user-management privilege. That flag is then read by the check-box and radio-button
 * renderers to enable or disable them. getCellRenderer picks a renderer by mode and column index,
 * and otherwise falls back to the column's own renderer or the default renderer for the column
 * class.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Table of prefix selectable categories.
 * 
 */
public class APrefixTable extends ATable {

  private APrefixTableModel m_prefixTableModel;
  private RadioButtonTableRenderer radioButtonRenderer;
  private AIndividualCheckBoxTableRenderer individualCBTableRenderer;
  /**
   * Stays false when the privilege query throws, so check boxes and radio buttons then render
   * disabled.
   */
  private boolean hasRight = false;

  /**
   * Construct a new prefix table.
   * 
   * @param model
   *          the prefix table model.
   */
  public APrefixTable(APrefixTableModel model) {
    super(model);
    m_prefixTableModel = model;

    // Must run after m_prefixTableModel is assigned, because it reads the widths from the model.
    initPreferredWidth();
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // In this table the reordering of columns is not allowed.
    JTableHeader header = getTableHeader();
    if (header != null) {
      header.setReorderingAllowed(false);
    }

    // Wrap the cancel action so that input verifiers of the editor are removed before cancelling
    ActionMap actionMap = getActionMap();
    actionMap.put("cancel", new MyCancelAction(actionMap.get("cancel"), this));
    
    try {
    	// Queried only here, so a privilege change after construction is not reflected until a new
    	// table is built.
    	hasRight = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_prefixTableModel.getDb(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
    }
    catch (AAdminException e) {
    	ADebug.printStackTrace(e);
    }

    // Declare the renderers
    radioButtonRenderer = new RadioButtonTableRenderer();
    // These two renderers are built once and reused for every cell. The icon renderers are instead
    // created anew on each getCellRenderer call.
    individualCBTableRenderer = new AIndividualCheckBoxTableRenderer();
  }

  /**
   * Get preferred width values from table model.
   */
  private void initPreferredWidth() {
    int[] preferredWidth = m_prefixTableModel.getPreferredWidth();
    // Widths are applied only when the array length matches the column count. For example, the
    // model returns {150, 20, 20} in USERGROUP_FUNCTION_PRIVILEGES mode, which fits a three-column
    // table. Modes that return an empty array leave the default widths.
    if (getColumnCount() == preferredWidth.length) {
      for (int col = 0; col < preferredWidth.length; col++) {
        getColumnModel().getColumn(col).setPreferredWidth(preferredWidth[col]);
      }
    }
  }

  /**
   * Renderer for ticks in tables.
   */
  private static class AStandardIconTableRenderer extends ATableCellRenderer {

    public AStandardIconTableRenderer() {
      super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Non-icon values, such as the "" the model returns for an unset flag, keep the text set by
      // the base renderer. A fresh instance per call means no icon from an earlier cell lingers.
      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon)value);
        setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  /**
   * Renderer for ticks in tables.
   */
  private static class AGroupIconTableRenderer extends ATableCellRenderer {

    public AGroupIconTableRenderer() {
      super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Same icon handling as the standard renderer; used for the group flag columns.
      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon)value);
        setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  /**
   * Renderer for ticks in tables.
   */
  private static class AAbsoluteIconTableRenderer extends ATableCellRenderer {

    public AAbsoluteIconTableRenderer() {
      super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Same icon handling again; used for the absolute flag columns.
      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon)value);
        setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  /**
   * Renderer for check boxes individual.
   */
  private class AIndividualCheckBoxTableRenderer extends ATableCellRenderer {

    /**
     * One check box is shared by all rows; its selected and enabled state is reset on every render
     * call.
     */
    final ACheckBox individual;

    public AIndividualCheckBoxTableRenderer() {
      individual = new ACheckBox("");
      individual.setHorizontalAlignment(SwingConstants.CENTER);
      setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      // The cell value is ignored. The row index is used directly as an index into the model's
      // prefix list, so view row order must equal list order.
      APrefixInfo info = m_prefixTableModel.getPrefixes().get(row);
      individual.setSelected(info.isIndividual());

      /* The checkbox has to exist, but has to be disabled if either the entry is 
       * inactivated or the logged in user got no ARIS_USERMANAGEMENT privilege */
      individual.setEnabled((info.isEnabled() && hasRight));

      // The check box is returned instead of this label, so the label configured by the super call
      // is not what gets painted.
      return individual;
    }
  }

  /**
   * Renderer for radio buttons.
   */
  private class RadioButtonTableRenderer extends ATableCellRenderer {
    /**
     * One radio button is shared by all rows and reset on each render call.
     */
    final ARadioButton rButton;

    RadioButtonTableRenderer() {
      rButton = new ARadioButton("");
      rButton.setHorizontalAlignment(SwingConstants.CENTER);
      setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      APrefixInfo info = m_prefixTableModel.getPrefixes().get(row);
      // Like the check box, it shows the row's isIndividual flag rather than the cell value.
      rButton.setSelected(info.isIndividual());

      /* The radio button has to exist, but has to be disabled if either the enry is 
       * inactivated or the logged in user got no privilege to administrate users */
      rButton.setEnabled((info.isEnabled() && hasRight));

      return rButton;
    }
  }

  /**
   * Wraps the table's original cancel action, clearing input verifiers on the editor and its
   * children before delegating.
   */
  private static class MyCancelAction extends AbstractAction {

    private Action m_parent;
    private final ATable m_table;

    public MyCancelAction(Action parent, ATable table) {
      m_parent = parent;
      m_table = table;
    }

    public void actionPerformed(ActionEvent ev) {
      // The editor component is only present while editing. isEnabled ensures this runs during
      // editing, and the helper also returns early on a non-JComponent.
      removeAllInputVerifier(((JTable)ev.getSource()).getEditorComponent());
      m_parent.actionPerformed(ev);
    }

    @Override
    public boolean isEnabled() {
      // Reports disabled when no cell is being edited, so the key binding does not fire this
      // action then.
      return m_table.isEditing() && super.isEnabled();
    }

    /**
     * Depth-first: children are cleared before the component itself, and recursion stops at any
     * component that is not a JComponent.
     */
    private void removeAllInputVerifier(Component component) {
      if (!(component instanceof JComponent))
        return;
      Component[] comps = ((JComponent)component).getComponents();
      for (Component c : comps) {
        removeAllInputVerifier(c);
      }
      ((JComponent)component).setInputVerifier(null);
    }
  }

  @Override
  public TableCellRenderer getCellRenderer(int row, int column) {
    // The fallback is computed first and is returned for every column that the switch below does
    // not claim, such as the name column 0.
    TableCellRenderer tableCellRenderer = getColumnModel().getColumn(column).getCellRenderer();
    if (tableCellRenderer == null) {
      tableCellRenderer = getDefaultRenderer(getColumnClass(column));
    }

    // The column index is a view index. It matches the model's column only because reordering was
    // disabled in the constructor. For example, USER_IDENTIFIER column 2 gets the shared radio
    // renderer.
    switch (m_prefixTableModel.getMode()) {
    case APrefixTableModel.DB_IDENTIFIER:
      switch (column) {
      case 1:
        return new AStandardIconTableRenderer();
      }
      break;
    case APrefixTableModel.USERGROUP_FUNCTION_PRIVILEGES:
    case APrefixTableModel.USERGROUP_METHOD_FILTER:
    case APrefixTableModel.USERGROUP_USER_ASSOCIATION:
      switch (column) {
      case 1:
        return individualCBTableRenderer;
      }
      break;
    case APrefixTableModel.USER_FUNCTION_PRIVILEGES:
    case APrefixTableModel.GROUP_METHOD_FILTER:
    case APrefixTableModel.GROUP_USER_ASSOCIATION:
      switch (column) {
      case 1:
        return individualCBTableRenderer;
      case 2:
        return new AGroupIconTableRenderer();
      case 3:
        return new AAbsoluteIconTableRenderer();
      }
      break;
    case APrefixTableModel.USERGROUP_IDENTIFIER:
      switch (column) {
      case 1:
        return new AStandardIconTableRenderer();
      case 2:
        return radioButtonRenderer;
      }
      break;
    case APrefixTableModel.USER_IDENTIFIER:
      switch (column) {
      case 1:
        return new AStandardIconTableRenderer();
      case 2:
        return radioButtonRenderer;
      case 3:
        return new AGroupIconTableRenderer();
      case 4:
        return new AAbsoluteIconTableRenderer();
      }
      break;
    }

    return tableCellRenderer;
  }

}
