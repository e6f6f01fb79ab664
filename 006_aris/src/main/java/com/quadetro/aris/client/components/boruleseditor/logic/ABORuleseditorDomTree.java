/*
 * Shows a rules document as a single-selection Swing tree, and passes each mouse press on a row to
 * the owning editor window as the selected node. The two-argument constructor hands the document
 * to init, which sets the model, renderer, selection mode and mouse listener. The one-argument
 * constructor only records the window and keeps the default JTree model until init is called with
 * a document.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorManager;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ABORuleseditorDomTree extends JTree
{

  private ABORuleseditorManager m_Document;
  private ABORuleseditorTree m_Wnd;

  public ABORuleseditorDomTree(ABORuleseditorManager document, ABORuleseditorTree wnd)
  {
    super(new ABORuleseditorDomTreeModel(document));
    init(wnd, document);
  }

  public ABORuleseditorDomTree(ABORuleseditorTree wnd)
  {
    init(wnd, null);
  }

  public void init(ABORuleseditorTree wnd, ABORuleseditorManager document)
  {
    m_Wnd = wnd;
    // With a null document only the window is stored; no renderer, selection mode or mouse
    // listener is installed.
    if (document == null)
    {
      return;
    }
    setModel(new ABORuleseditorDomTreeModel(document));

    setCellRenderer(new ABORuleseditorTreeCellRenderer());
    setContent(document);

    TreeSelectionModel tsm = getSelectionModel();
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    // Each call of init with a document adds another listener.
    this.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent me)
      {
        super.mousePressed(me);

        int selRow = getRowForLocation(me.getX(), me.getY());

        // -1 means the press missed every row; getClosestPathForLocation would snap to the nearest
        // row, so this test keeps clicks in empty space from changing the selection.
        if (selRow != -1)
        {
          TreePath selPath = getClosestPathForLocation(me.getX(), me.getY());
          ABORuleseditorNodeElement selectedNode = (ABORuleseditorNodeElement) selPath.getLastPathComponent();
          m_Wnd.setSelectedNode(selectedNode);
        }
      }
    });
  }

  private void setDocument(ABORuleseditorManager doc)
  {
    m_Document = doc;
  }

  private void setContent(ABORuleseditorManager doc)
  {
    setDocument(doc);
    setModel(new ABORuleseditorDomTreeModel(doc));

    // m_Document was set just before, so after init the root is always visible.
    setRootVisible(m_Document != null);
  }
}
