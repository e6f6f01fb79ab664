/*
 * Extends the list page with Add and Remove buttons that let the user edit the listed nodes. Add
 * opens a repository browser whose view and accepted node kinds follow the selection type passed
 * to the constructor. Confirmed nodes that are not listed yet get group paths and are appended as
 * rows. Remove drops the selected rows from both the node set and the table. After each change,
 * update refreshes the table, registers this page on a new selection model and tells the wizard
 * that its state changed.
 */
package com.quadetro.aris.client.common.gui.pages;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class AAbstractSelectionPage extends AAbstractListPage implements ActionListener, ListSelectionListener
{
  /**
   * Selection types choose the browser view, the dialog texts and the node kinds the browser
   * accepts.
   */
  public static final int MODEL_SELECTION = 0 ;
  public static final int GROUP_SELECTION = 1 ;
  public static final int OBJECT_SELECTION = 2 ;
  public static final int MODEL_OBJECT_SELECTION = 3 ;

  protected final int m_selectionType;
  protected ABrowserDialog m_browseDialog ;
  /**
   * Help id passed to each browse dialog; it is null unless a subclass sets it.
   */
  protected String m_browseDialogHID;
  protected AButton m_remove ;
  protected AButton m_add ;

  public AAbstractSelectionPage(IClientComponent i_component, List<INodeId> i_nodes, IDatabaseContext i_databaseContext, String i_headLabel, int i_type)
  {
    super(i_component, i_nodes, i_databaseContext, i_headLabel);
    assert(i_nodes != null && i_databaseContext != null);
    // Assigned only after the superclass constructor has already run createControls and
    // createLayout.
    this.m_selectionType = i_type ;
  }

  @Override
  protected void createControls(Set<INodeId> i_nodes)
  {
    // Runs from the superclass constructor, so m_selectionType is still 0 here and must not be
    // read. The buttons have to be built here, because createLayout, called right after, asks
    // getAdditionalButtons for them.
    super.createControls(i_nodes);
    m_table.getTable().getSelectionModel().addListSelectionListener(this);

    m_add = new AButton(getString("ID_SELECTION_PAGE_ADD.BTN"));
    m_add.setMnemonic(getMnemonic("ID_SELECTION_PAGE_ADD.BTN"));
    m_add.addActionListener(this);
    m_remove = new AButton(getString("ID_SELECTION_PAGE_REMOVE.BTN"));
    m_remove.setMnemonic(getMnemonic("ID_SELECTION_PAGE_REMOVE.BTN"));
    m_remove.addActionListener(this);
    // Nothing is selected at first, so Remove starts disabled until valueChanged enables it.
    m_remove.setEnabled(false);
  }

  @Override
  protected AButton[] getAdditionalButtons()
  {
    return new AButton[]{m_add, m_remove};
  }

  public void actionPerformed(ActionEvent i_event)
  {
    if (i_event.getSource() == m_remove)
    {
      int[] selection = m_table.getSelectedRows();
      ITableValue[][] data = m_tableHandler.getData();
      // Nodes are looked up before any row is removed, because removing rows shifts the indices in
      // data.
      for (int row : selection)
      {
        m_selectedNodes.remove(m_rowNodeMap.get(data[row][0]));
      }
      // Rows are removed from the highest index down so earlier removals do not move later ones.
      // For a selection of rows 1 and 3, row 3 goes first; removing row 1 first would turn the old
      // row 3 into row 2.
      Arrays.sort(selection);
      for (int i = selection.length-1; i>=0; i--)
      {
        m_tableHandler.removeRow(selection[i]);
      }
      update();
    }

    if (i_event.getSource() == m_add)
    {
      // The view type limits what the browser shows, while isStateValid below limits what may be
      // confirmed.
      ASelectionBrowserControllHandler NodeController = new ASelectionBrowserControllHandler(getViewType(this.m_selectionType));
      ABrowserDialog browseDialog = new ABrowserDialog(this.m_component, NodeController, getBrowserTitle(),
                                                       getBrowserLable(), getBrowserLableMnemonic(), this.m_databaseContext);
      browseDialog.setHelpID(this.m_browseDialogHID);

      // Nothing changes unless startDialog returns true.
      if(browseDialog.startDialog())
      {
        // Paths are fetched for the whole batch before createRow reads them. Nodes already listed
        // are skipped, so no duplicate rows appear.
        createGroupPaths(NodeController.getSelectedNodeIDs());
        for (INodeId nodeId : NodeController.getSelectedNodeIDs())
        {
          if (!m_selectedNodes.contains(nodeId))
          {
            m_selectedNodes.add(nodeId);
            m_tableHandler.addRow(createRow(nodeId));
          }
        }
        update();
      }
    }
  }

  private String getBrowserTitle()
  {
    switch (m_selectionType)
    {
      case MODEL_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBT");
      case GROUP_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBT");
      case OBJECT_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBT");
      default:
        return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT");
    }
  }

  private String getBrowserLable()
  {
    switch (m_selectionType)
    {
    case MODEL_SELECTION:
      return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI");
    case GROUP_SELECTION:
      return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI");
    case OBJECT_SELECTION:
      return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI");
    default:
      return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT");
    }
  }

  /**
   * Each mnemonic is the first character of its resource string, so that string must not be empty.
   */
  private char getBrowserLableMnemonic()
  {
    switch (m_selectionType)
    {
      case MODEL_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI.MNE").charAt(0);
      case GROUP_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI.MNE").charAt(0);
      case OBJECT_SELECTION:
        return getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI.MNE").charAt(0);
      default:
        return getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT.MNE").charAt(0);
    }
  }

  protected void update()
  {
    m_table.updateData();
    m_table.getTable().validate();
    m_table.getTable().updateUI();
    m_table.getTable().repaint();
    // Remove is set from the selection before the model is replaced.
    m_remove.setEnabled(m_table.getSelectedRows().length > 0);
    m_table.getTable().setSelectionModel(new DefaultListSelectionModel());
    // The new model does not carry the old listener, so this page registers again. Without this,
    // Remove would stop following the selection after the first update.
    m_table.getTable().getSelectionModel().addListSelectionListener(this);
    fireStateHasChanged();
  }

  /**
   * Unknown selection types fall back to the widest view, GROUP_MODEL_OBJECT.
   */
  private static ABrowserViewType getViewType(int i_type)
  {
    switch (i_type)
    {
      case MODEL_SELECTION:
        return ABrowserViewType.GROUP_MODEL;
      case GROUP_SELECTION:
        return ABrowserViewType.GROUP_ONLY;
      case OBJECT_SELECTION:
        return ABrowserViewType.GROUP_OBJECT;
      case MODEL_OBJECT_SELECTION:
        return ABrowserViewType.GROUP_MODEL_OBJECT;
      default:
        return ABrowserViewType.GROUP_MODEL_OBJECT;
    }
  }

  /**
   * Copy of the node set as a new list; its order is not defined.
   */
  public List<INodeId> getSelectedNodes()
  {
    ArrayList<INodeId> list = new ArrayList<INodeId>(m_selectedNodes.size());
    list.addAll(m_selectedNodes);
    return list ;
  }

  protected INodeId getSelectedRowNodeId()
  {
    INodeId result = null;
    int[] selection = m_table.getSelectedRows();
    ITableValue[][] data = m_tableHandler.getData();
    if ((selection != null) && (selection.length == 1))
    {
      result = m_rowNodeMap.get(data[selection[0]][0]);
    }
    return result;
  }

  /**
   * Called on each selection change of the current selection model; Remove is enabled while at
   * least one row is selected.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    m_remove.setEnabled(m_table.getSelectedRows().length > 0);
  }

  /**
   * Browser handler that lets the dialog accept only node kinds allowed by the page's selection
   * type.
   */
  private class ASelectionBrowserControllHandler extends ABrowserControlHandler
  {
    private ASelectionBrowserControllHandler(ABrowserViewType i_type)
    {
      super(i_type);
    }

    /**
     * Checks the ids from getSelectedNodeIDs(); an empty selection, and any unknown selection
     * type, pass. MODEL_SELECTION accepts models and model shortcuts, and MODEL_OBJECT_SELECTION
     * accepts object definitions as well. OBJECT_SELECTION accepts only object definitions, and
     * GROUP_SELECTION only groups.
     */
    public boolean isStateValid(INodeId[] i_nodeIds)
    {
      if (AAbstractSelectionPage.this.m_selectionType == MODEL_SELECTION)
      {
        for (INodeId nodeId : getSelectedNodeIDs())
        {
          if (!(nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT))
          {
            return false;
          }
        }
      }
      if (AAbstractSelectionPage.this.m_selectionType == MODEL_OBJECT_SELECTION)
      {
        for (INodeId nodeId : getSelectedNodeIDs())
        {
          if (!(nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT ||
                nodeId.getKind() ==ANodeKind.OBJDEF  ))
          {
            return false;
          }
        }
      }
      if (AAbstractSelectionPage.this.m_selectionType == OBJECT_SELECTION)
      {
        for (INodeId nodeId : getSelectedNodeIDs())
        {
          if (!(nodeId.getKind() == ANodeKind.OBJDEF))
          {
            return false;
          }
        }
      }
      if (AAbstractSelectionPage.this.m_selectionType == GROUP_SELECTION)
      {
        for (INodeId nodeId : getSelectedNodeIDs())
        {
          if (!(nodeId.getKind() == ANodeKind.GROUP))
          {
            return false;
          }
        }
      }
      return true;
    }
  }
}
