/*
 * Base class for the data-flow editor's table actions. Each action takes the table, its tree-table
 * model and the resource bundle from the AActionManager once, at construction, and keeps them for
 * its lifetime. Subclasses implement actionPerformed and isEnabled(INode) and use the selection
 * helpers here to map selected table rows to INodes. Labels, tooltips and mnemonics come from
 * bundle keys built from the given prefixes.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorTreeTable;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorTreeTableModel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public abstract class AAbstractAction extends AbstractAction
{
  private final ADFEditorTreeTableModel m_model;
  private final AActionManager m_actionManager;
  private final ADFEditorTreeTable m_table;
  private final IResourceBundle m_bundle;

  /**
   * Icon-only action: the blank prefixes mean no name, tooltip or mnemonic is set.
   */
  protected AAbstractAction(final AActionManager actionManager,
                            final Icon icon)
  {
    this(actionManager, "", "", icon);
  }

  protected AAbstractAction(final AActionManager actionManager,
                            final String descriptionPrefix,
                            final String namePrefix)
  {
    this(actionManager, descriptionPrefix, namePrefix, null);
  }

  protected AAbstractAction(final AActionManager actionManager,
                            final String descriptionPrefix,
                            final String namePrefix,
                            final Icon icon)
  {
    // A null manager is rejected. The tooltip key is descriptionPrefix plus ".TTP"; the name and
    // mnemonic key is descriptionPrefix plus namePrefix, so "XML.EDITOR.Actions.Add" with ".MNI"
    // gives "XML.EDITOR.Actions.Add.MNI".
    if (actionManager == null)
    {
      throw new IllegalArgumentException();
    }
    m_actionManager = actionManager;
    m_table = m_actionManager.getTable();
    // The cast requires the table's tree-table model to be an ADFEditorTreeTableModel; any other
    // model throws ClassCastException here.
    m_model = (ADFEditorTreeTableModel) m_actionManager.getTable().getTreeTableModel();
    m_bundle = m_table.getBundle();
    if (StringUtils.isNotBlank(descriptionPrefix))
    {
      putValue(SHORT_DESCRIPTION, m_bundle.getString(descriptionPrefix + ".TTP"));
      // Name and mnemonic are only set when the description prefix is also non-blank.
      if (StringUtils.isNotBlank(namePrefix))
      {
        putValue(NAME, m_bundle.getString(descriptionPrefix + namePrefix));
        putValue(MNEMONIC_KEY, (int) m_bundle.getMnemonic(descriptionPrefix + namePrefix));
      }
    }
    if (icon != null)
    {
      putValue(SMALL_ICON, icon);
    }
  }

  /**
   * Reselects the range from the first to the last previously selected row, clamped to the current
   * row count because the table may now hold fewer rows. Example: selected {3, 7} with 5 rows
   * gives last = 4 and the interval 3..4. Nothing happens for a null or empty array or an empty
   * table.
   */
  public void restoreTableSelection(int[] selected)
  {
    if (!ArrayUtils.isEmpty(selected))
    {
      int last = getTable().getRowCount() - 1;
      if (last >= 0)
      {
        getTable().setRowSelectionInterval(Math.min(selected[0], last), Math.min(selected[selected.length - 1], last));
      }
    }
  }

  public INode getSelectedNode()
  {
    return getTable().getINodeByRow(getTable().getSelectedRow());
  }

  /**
   * Rows that map to no INode are skipped, so the list may be shorter than the selection; it is
   * empty, not null, when nothing is selected.
   */
  public List<INode> getSelectedNodes()
  {
    List<INode> nodes = new ArrayList<INode>();
    int[] rows = getTable().getSelectedRows();
    if (!ArrayUtils.isEmpty(rows))
    {
      for (int row : rows)
      {
        INode node = getTable().getINodeByRow(row);
        if (node != null)
        {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }

  public boolean isOneRowSelected()
  {
    int[] rows = getTable().getSelectedRows();
    // ArrayUtils.isEmpty also covers a null array, so null counts as no selection.
    return !ArrayUtils.isEmpty(rows) && rows.length == 1;
  }

  public abstract boolean isEnabled(INode selected);

  public ADFEditorTreeTableModel getTableModel() { return m_model; }

  public ADFEditorTreeTable getTable() { return m_table; }

  public IResourceBundle getBundle() { return m_bundle; }

  public IClientContainer getContainer() { return getTable().getContainer(); }

  public AActionManager getActionManager() { return m_actionManager; }
}
