/*
 * Toolbar above the rules editor's table that moves, deletes and inserts table rows. The
 * constructor builds up, down, delete and insert buttons, a text label, and a combo box of the
 * node types the table can create. The combo box keeps m_Label, m_Type and m_StructType in step
 * with its selection, and createNode reads them. Each action works on the tuple in the table's
 * selected cell, updates the tree model, and then reselects the table's parent node in the editor.
 * A move shifts the referencing tree nodes first and then the data through
 * ABORuleseditorEdit.moveNode.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorEdit;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AToolBar;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Node;

public class ABORuleseditorTableToolBar extends AToolBar
{

  private ALabel m_Text;
  private ABORuleseditorTree m_Editor = null;
  private JButton m_UpButton = null;
  private JButton m_DownButton = null;
  private JButton m_DeleteButton = null;
  private JButton m_AddButton = null;
  private JComboBox m_Box;
  /**
   * ID of the node type chosen in the combo box; empty when the box has no entries.
   */
  private String m_Type = "";
  /**
   * Display label of the chosen type; "---" when the box is empty.
   */
  private String m_Label = "";
  /**
   * Type that ABORuleseditorEdit.getTypeOf returns for the struct node, the chosen type and the
   * "Create" action; recomputed on each selection change.
   */
  private String m_StructType = "";
  private Node m_StructNode = null;
  private ABORuleseditorDataTable m_Table;

  public ABORuleseditorTableToolBar(ABORuleseditorTree editor,
          ABORuleseditorDataTable table)
  {
    m_Text = new ALabel();
    m_Editor = editor;
    m_Table = table;
    m_UpButton = new AButton();

    m_UpButton.setIcon(AIconType.ADD_UP.getIcon());
    m_UpButton.addActionListener(new ActionListener()
    {

      public void actionPerformed(ActionEvent e)
      {
        moveNodeUP();
      }
    });
    m_DownButton = new AButton();
    m_DownButton.setIcon(AIconType.ADD_DOWN.getIcon());
    m_DownButton.addActionListener(new ActionListener()
    {

      public void actionPerformed(ActionEvent e)
      {
        moveNodeDOWN();
      }
    });


    m_DeleteButton = new AButton();
    m_DeleteButton.setIcon(AIconType.BO_RULESEDITOR_DELETE.getIcon());
    m_DeleteButton.addActionListener(new ActionListener()
    {

      public void actionPerformed(ActionEvent e)
      {
        deleteNode();
      }
    });
    m_AddButton = new AButton();
    m_AddButton.setIcon(AIconType.BO_RULESEDITOR_INSERT.getIcon());
    m_AddButton.addActionListener(new ActionListener()
    {

      public void actionPerformed(ActionEvent e)
      {
        createNode();
      }
    });

    this.setPreferredSize(new Dimension(800, 25));
    this.setFloatable(false);
    this.add(m_UpButton);
    this.add(m_DownButton);
    this.add(m_DeleteButton);
    this.add(m_AddButton);
    this.add(m_Text);
    // m_Table must already be assigned, because the combo box reads its entries and struct node
    // from it.
    m_Box = getComboBox();
    this.add(m_Box);
  }

  /*
   * get all ComboBox-Entries for Insert.
   * @param ABORuleseditorDataTable table
   * @return ABORuleseditorTableToolBarBoxEntry[] newInsertEntrys
   */
  private ABORuleseditorTableToolBarBoxEntry[] getComboBoxEntries(
          ABORuleseditorDataTable table)
  {
    // Names from getCreateAbleNodes are paired by index with IDs from getCreateAbleNodesID.
    return createAbleNodesToArray(table.getCreateAbleNodes(table), table.getCreateAbleNodesID(table));
  }

  /*
   * generate ABORuleseditorTableToolBarBoxEntry  from ArrayList.
   * @param ArrayList allCreateNodes, ArrayList allCreateNodesIDs
   * @return ABORuleseditorTableToolBarBoxEntry[] newInsertEntrys
   */
  private ABORuleseditorTableToolBarBoxEntry[] createAbleNodesToArray(
          ArrayList allCreateNodes, ArrayList allCreateNodesIDs)
  {
    // The array is sized by the names list, so the IDs list must be at least as long or get throws
    // IndexOutOfBoundsException. Example: names ["A","B"] and IDs ["a","b"] give the entries (a,
    // A) and (b, B), shown as A and B.
    ABORuleseditorTableToolBarBoxEntry[] newInsertEntrys = new ABORuleseditorTableToolBarBoxEntry[allCreateNodes.size()];
    for (int i = 0; i < allCreateNodes.size(); i++)
    {
      newInsertEntrys[i] = new ABORuleseditorTableToolBarBoxEntry(
              (String) allCreateNodesIDs.get(i), (String) allCreateNodes.get(i));
    }
    return newInsertEntrys;
  }

  /*
   * @return AComboBox
   */
  private AComboBox getComboBox()
  {

    AComboBox box = new AComboBox(getComboBoxEntries(m_Table));
    // The item listener only reacts to later changes, so the starting selection is read here; null
    // stands for an empty box.
    Object selectedItem = box.getSelectedItem();
    this.m_Label = selectedItem == null ? "---" : selectedItem.toString();
    this.m_Type = selectedItem == null ? "" : ((ABORuleseditorTableToolBarBoxEntry) selectedItem).getID();

    this.m_StructNode = m_Table.getStructNode();
    this.m_StructType = ABORuleseditorEdit.getTypeOf(m_StructNode, this.m_Type, "Create");

    // JComboBox sends a DESELECTED event for the old item and then a SELECTED event for the new
    // one, so after both events the fields hold the new choice.
    box.addItemListener(new ItemListener()
    {

      public void itemStateChanged(ItemEvent e)
      {
        m_Label = e.getItem().toString();
        m_Type = ((ABORuleseditorTableToolBarBoxEntry) e.getItem()).getID();
        m_StructType = ABORuleseditorEdit.getTypeOf(m_StructNode,
                m_Type,
                "Create");
      }
    });

    return box;
  }

  /*
   * @description Sets the text of the toolbar label.
   */
  public void setText(String text)
  {
    m_Text.setText(text);
  }

  /**
   * The combo box is enabled and disabled together with the add button, because its choice only
   * matters for inserting.
   */
  public void setAddButtonEnable(boolean b)
  {
    this.m_AddButton.setEnabled(b);
    this.m_Box.setEnabled(b);
  }

  public void setDeleteButtonEnable(boolean b)
  {
    this.m_DeleteButton.setEnabled(b);

  }

  public void setMoveButtonEnable(boolean b_down, boolean b_up)
  {
    this.m_DownButton.setEnabled(b_down);
    this.m_UpButton.setEnabled(b_up);

  }

  private ABORuleseditorTree getEditor()
  {
    return m_Editor;
  }

  private void moveNodeUP()
  {
    // Row and column are read before the move so the same column can be reselected one row higher;
    // example: cell (3, 1) becomes (2, 1), keeping the moved tuple highlighted. moveTreeRefUP
    // reads the selected cell itself, so it must run while the original cell is still selected.
    int selectedRow = m_Editor.getTable().getSelectedRow();
    int selectedCol = m_Editor.getTable().getSelectedColumn();
    ABORuleseditorTableTuple element = getTableElement();
    int row = selectedRow - 1;
    this.moveTreeRefUP();
    ABORuleseditorEdit.moveNode(element, "UP");
    m_Editor.setSelectedNode(element.getTable().getParent());
    m_Editor.getTable().setRowSelectionInterval(row, row);
    m_Editor.getTable().setColumnSelectionInterval(selectedCol, selectedCol);
    m_Editor.getTable().requestFocus();
    m_Editor.getTable().getCellEditor(row, selectedCol);

  }

  private void moveNodeDOWN()
  {
    // Mirrors moveNodeUP with the target row one lower, for example cell (3, 1) becomes (4, 1);
    // moveTreeRefDOMN likewise runs while the original cell is still selected.
    int selectedRow = m_Editor.getTable().getSelectedRow();
    int selectedCol = m_Editor.getTable().getSelectedColumn();
    ABORuleseditorTableTuple element = getTableElement();
    int row = selectedRow + 1;
    this.moveTreeRefDOMN();
    ABORuleseditorEdit.moveNode(element, "DOWN");
    m_Editor.setSelectedNode(element.getTable().getParent());
    m_Editor.getTable().setRowSelectionInterval(row, row);
    m_Editor.getTable().setColumnSelectionInterval(selectedCol, selectedCol);
    m_Editor.getTable().requestFocus();
    m_Editor.getTable().getCellEditor(row, selectedCol);
  }

  private void createNode()
  {
    ABORuleseditorTableTuple sel = this.getTableElement();
    // addElement returns the child indices of the new tree nodes under the table's parent, and
    // updateTree reports them to the tree model.
    int[] indicies = m_Table.addElement(m_Table, sel, this.m_Label, this.m_Type);
    this.updateTree(indicies, m_Table.getParent());
    if (ABORuleseditorEdit.isCreateFile(this.m_Table.getStructNode(), this.m_Type))
    {
    }
  }

  private void updateTree(int[] newIndices, ABORuleseditorNodeElement table)
  {
    // An empty index array means no tree node was added, so no insert event is fired; the parent
    // is reselected either way.
    if (newIndices.length > 0)
    {
      ((DefaultTreeModel) m_Editor.getTree().getModel()).nodesWereInserted(table, newIndices);
    }
    m_Editor.setSelectedNode(table);

  }

  /*
   * @return current TableNodeElement
   */
  private ABORuleseditorTableTuple getTableElement()
  {
    // Returns null when no cell is selected (row or column is -1); otherwise the value in that
    // cell is cast to a tuple.
    ABORuleseditorTableTuple element = null;
    int selectedRow = m_Editor.getTable().getSelectedRow();
    int selectedCol = m_Editor.getTable().getSelectedColumn();
    if ((selectedRow < 0) || (selectedCol < 0))
    {
      element = null;
    } else
    {
      element = (ABORuleseditorTableTuple) m_Editor.getTable().getTable().getValueAt(selectedRow, selectedCol);
    }
    return element;
  }

  private void deleteNode()
  {
    ABORuleseditorTableTuple editorNode = this.getTableElement();
    ABORuleseditorDataTable table = this.getEditor().getTable().getTable();
    // With no cell selected, nothing is deleted.
    if (editorNode == null)
    {
      return;
    }

    // Removes the tuple's value from the table's entries first, then passes the tuple's structure
    // node and the table's parent to deleteFile.
    table.deleteTableEntries(editorNode.getValue());
    ArrayList pathsToModify = ABORuleseditorEdit.deleteFile(editorNode.getStructureNode(), table.getParent());
    if (pathsToModify.size() > 0)
    {
    }
  }

  private void moveTreeRefUP()
  {
    this.moveTreeRef("UP");
  }

  private void moveTreeRefDOMN()
  {
    this.moveTreeRef("DOWN");
  }

  private void moveTreeRef(String action)
  {

    ABORuleseditorTableTuple element = getTableElement();
    // Every tree node that refers to this tuple's value is moved one place among its siblings, so
    // the tree order follows the table order.
    HashSet t = element.getValue().getNodeRefList();
    Iterator iter = t.iterator();

    DefaultTreeModel treeModel = (DefaultTreeModel) m_Editor.getTree().getModel();
    Boolean isUp = action.equals("UP");
    while (iter.hasNext())
    {
      ABORuleseditorNodeElement node = (ABORuleseditorNodeElement) iter.next();
      ABORuleseditorNodeElement parentNode = node.getParentNode();
      int index = treeModel.getIndexOfChild(parentNode, node);
      if (isUp)
      {
        // A node that is already first does not move up. Example: a node at index 2 is reinserted
        // at index 1.
        if (index > 0)
        {
          parentNode.insert(node, index - 1);
          // nodeStructureChanged makes the JTree reload the parent's whole subtree, which can
          // collapse expanded nodes below it.
          treeModel.nodeStructureChanged(parentNode);
        }
      } else
      {
        // A node that is already last does not move down. Example: with 4 children, a node at
        // index 3 stays; one at index 1 is reinserted at index 2.
        if (index < (parentNode.getChildCount() - 1))
        {
          parentNode.insert(node, index + 1);

          treeModel.nodeStructureChanged(parentNode);
        }
      }

    }
  }
}
