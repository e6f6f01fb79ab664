/*
 * Sets up a single-selection table over an APrefixTableModel and chooses cell renderers by the
 * model's mode and the column index. The constructor applies the model's preferred widths, locks
 * column order and wraps the existing cancel action. It also reads once whether the logged-in user
 * holds the user-management privilege and creates the two shared renderers. The radio button and
 * check box renderers ignore the cell value and read the row's APrefixInfo from the model,
 * enabling their control only for an enabled row when that privilege was found.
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

public class APrefixTable extends ATable {

  private APrefixTableModel m_prefixTableModel;
  private RadioButtonTableRenderer radioButtonRenderer;
  private AIndividualCheckBoxTableRenderer individualCBTableRenderer;

  /**
   * Set once in the constructor. It stays false if the privilege query throws, and then both
   * renderers draw every row disabled.
   */
  private boolean hasRight;

  public APrefixTable(APrefixTableModel prefixTableModel) {
    super(prefixTableModel);
    this.m_prefixTableModel = prefixTableModel;

    initPreferredWidth();
    this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    JTableHeader jTableHeader = this.getTableHeader();
    if (jTableHeader != null) {
      jTableHeader.setReorderingAllowed(false);
    }
    ActionMap aMap = getActionMap();
    Action aCancel = aMap.get("cancel");
    // The wrapper delegates to the action previously bound to cancel, so that key still cancels
    // editing the same way.
    aMap.put("cancel", new MyCancelAction(aCancel, this));
    
    try {
      hasRight = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_prefixTableModel.getDb(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
    }
    catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }    
    
    radioButtonRenderer = new RadioButtonTableRenderer();
    individualCBTableRenderer = new AIndividualCheckBoxTableRenderer();
    
  }

  private void initPreferredWidth() {
    // Widths are applied only when the model gives exactly one per column; otherwise every column
    // keeps its default width.
    int[] widthArray = this.m_prefixTableModel.getPreferredWidth();
    if (this.getColumnCount() == widthArray.length)
      for (int i = 0; i < widthArray.length; i++) {
        this.getColumnModel().getColumn(i).setPreferredWidth(widthArray[i]);
      }
  }

  /**
   * Starts from the column's own renderer, or the default for its class, and returns it unless the
   * mode and column pick a special one. For example, mode 6 with column 3 gives a new group icon
   * renderer, and mode 4 with column 1 gives the shared check box renderer. Any unlisted pair,
   * such as column 0, falls through to the default.
   */
  public TableCellRenderer getCellRenderer(int row, int col) {
    TableCellRenderer cellRenderer = this.getColumnModel().getColumn(col).getCellRenderer();
    if (cellRenderer == null) {
      cellRenderer = this.getDefaultRenderer(this.getColumnClass(col));
    }
    switch (this.m_prefixTableModel.getMode()) {
    case 1:
      switch (col) {
      case 1:
        // Icon renderers are created anew on each call, while the radio button and check box
        // renderers are the single instances built in the constructor.
        return new AStandardIconTableRenderer();
      }
      break;
      
    case 2:
      switch (col) {
      case 1:
        return new AStandardIconTableRenderer();
      case 2:
        return radioButtonRenderer;
      }
      break;
      
    case 3:
    case 4:
    case 5:
      switch (col) {
      case 1:
        return individualCBTableRenderer;
      }
      break;
      
    case 6:
      switch (col){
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

    case 7:
    case 8:
    case 9:
      switch (col){
      case 1:
        return individualCBTableRenderer;
      case 2:
        return new AGroupIconTableRenderer();
      case 3:
        return new AAbsoluteIconTableRenderer();
      }
      break;
    }
    
    return cellRenderer;
  }

  /**
   * Draws an ImageIcon value centred with no text and leaves any other value as the base renderer
   * set it; the absolute and group renderers below do the same.
   */
  private static class AStandardIconTableRenderer extends ATableCellRenderer {
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon) value);
        this.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  private static class AAbsoluteIconTableRenderer extends ATableCellRenderer {
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon) value);
        this.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  private static class AGroupIconTableRenderer extends ATableCellRenderer {

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      if (value instanceof ImageIcon) {
        setText("");
        setIcon((ImageIcon) value);
        this.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return this;
    }
  }

  private class RadioButtonTableRenderer extends ATableCellRenderer {
    final ARadioButton rButton;

    /**
     * The cell shows the returned radio button, not this label, so the button's own centring is
     * what appears.
     */
    RadioButtonTableRenderer() {
      rButton = new ARadioButton("");
      rButton.setHorizontalAlignment(SwingConstants.CENTER);
      this.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      // Selection mirrors isIndividual, which is true for system users, and the button is enabled
      // only for an enabled row when hasRight is set.
      APrefixInfo prefixInfo = this.getModelElement(row);
      rButton.setSelected(prefixInfo.isIndividual());
      
      rButton.setEnabled(prefixInfo.isEnabled() && hasRight);
      return rButton;
    }

    private APrefixInfo getModelElement(int row) {
      return (APrefixInfo)APrefixTable.this.m_prefixTableModel.getPrefixes().get(row);
    }
  }
  
  private class AIndividualCheckBoxTableRenderer extends ATableCellRenderer{
    
    /**
     * One check box serves every cell, so each call sets both its selected and its enabled state;
     * otherwise one row's look would carry over to the next.
     */
    final ACheckBox individual = new ACheckBox("");

    public AIndividualCheckBoxTableRenderer(){
      individual.setHorizontalAlignment(SwingConstants.CENTER);
      this.setHorizontalAlignment(SwingConstants.RIGHT);
    }
	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      APrefixInfo prefixInfo = getModelElement(row);
      individual.setSelected(prefixInfo.isIndividual());
      individual.setEnabled(prefixInfo.isEnabled() && hasRight);
      return individual;
    }

    private APrefixInfo getModelElement(int row) {
      return (APrefixInfo)APrefixTable.this.m_prefixTableModel.getPrefixes().get(row);
    }
  }

  // removes the input verifiers of the editor before the cancel action runs
  private static class MyCancelAction extends AbstractAction {
    private Action m_parent;
    private final ATable m_table;
    
    public MyCancelAction(Action parentAction, ATable table) {
      m_parent = parentAction;
      m_table = table;
    }

    /**
     * getEditorComponent returns null when no editor is active, and then removeAllInputVerifier
     * does nothing before the wrapped action runs.
     */
    public void actionPerformed(ActionEvent e) {
      JTable table = (JTable) e.getSource();
      Component editorComponent = table.getEditorComponent();
      removeAllInputVerifier(editorComponent);
      m_parent.actionPerformed(e);
    }

    /**
     * The cancel key has no effect unless a cell is being edited.
     */
    public boolean isEnabled() {
      return m_table.isEditing() && super.isEnabled();
    }
    
    /**
     * Walks the component tree depth first and clears the children before the parent. A component
     * that is not a JComponent is skipped together with everything below it.
     */
    private void removeAllInputVerifier(Component component) {
      if (component instanceof JComponent) {
        JComponent jcomp = (JComponent)component;
        for (Component comp : jcomp.getComponents())
          removeAllInputVerifier(comp);
        ((JComponent)component).setInputVerifier(null);
      }
    }    
    
  }

}
