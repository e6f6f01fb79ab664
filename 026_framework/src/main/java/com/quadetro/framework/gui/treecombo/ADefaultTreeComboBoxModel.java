package com.quadetro.framework.gui.treecombo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the default model for the ATreeComboBox component.
 */
public class ADefaultTreeComboBoxModel extends DefaultTreeModel implements ITreeComboBoxModel
{
  /**
   * Should the leafs of the tree be shown or not.
   */
  private boolean m_showLeafs = false;

  /**
   * All visible nodes of the tree.
   */
  private List<TreeNode> m_nodesList;

  /**
   * All selections of the tree.
   */
  protected TreeSelectionModel m_selectionModel;

  /**
   * Creates a tree in which any node can have children.
   *
   * @param node - A TreeNode object that is the root of the tree
   * @see DefaultMutableTreeNode
   */
  public ADefaultTreeComboBoxModel( TreeNode node )
  {
    super( node );
    // The flat node list is built once here; later changes to the tree are not reflected until
    // setShowLeafs rebuilds it.
    m_nodesList = new ArrayList<TreeNode>();
    if ( node != null )
    {
      fillNodesList( node );
    }
  }

  /**
   * Creates a tree specifying whether any node can have children, or whether only certain nodes can have children.
   *
   * @param node - A TreeNode object that is the root of the tree
   * @param asksAllowsChildren - If false, any node can have children. If true, each node is asked to see if it can
   *          have children.
   * @see DefaultMutableTreeNode
   */
  public ADefaultTreeComboBoxModel( TreeNode node,
                                    boolean asksAllowsChildren )
  {
    super( node, asksAllowsChildren );
    m_nodesList = new ArrayList<TreeNode>();
    // A null root leaves the list empty.
    if ( node != null )
    {
      fillNodesList( node );
    }
  }

  /**
   * @see com.quadetro.framework.gui.treecombo.ITreeComboBoxModel#getElementAt(int)
   */
  public TreeNode getElementAt( int index )
  {
    // The index runs over visible nodes in depth-first pre-order, with parents before their
    // children.
    return m_nodesList.get( index );
  }

  /**
   * @see com.quadetro.framework.gui.treecombo.ITreeComboBoxModel#getSize()
   */
  public int getSize()
  {
    return m_nodesList.size();
  }

  /**
   * @see javax.swing.tree.DefaultTreeModel#getChild(java.lang.Object, int)
   * @param parent a node in the tree, obtained from this data source
   * @return the TreeNode for the index-th child of the parent
   */
  @Override
  public Object getChild( Object parent,
                          int index )
  {
    if (!(parent instanceof TreeNode))
    {
      return null;
    }
    TreeNode pNode = (TreeNode) parent;

    // count is the index among visible children only. With leaves hidden and children [leaf A,
    // branch B, branch C], index 0 gives B, 1 gives C and 2 gives null.
    int count = 0;
    int len = pNode.getChildCount();
    for (int i = 0; i < len; i++)
    {
      TreeNode child = pNode.getChildAt(i);
      if (!child.isLeaf() || m_showLeafs)
      {
        if (index == count)
        {
          return child;
        }
        count++;
      }
    }
    return null;
  }

  /**
   * @see javax.swing.tree.DefaultTreeModel#getChildCount(java.lang.Object)
   * @param parent a node in the tree, obtained from this data source
   * @return the number of children of the TreeNode, 0 if the node is a leaf or if it has no children
   */
  @Override
  public int getChildCount( Object parent )
  {
    if (!(parent instanceof TreeNode))
    {
      // A parent that is not a TreeNode yields -1, not 0.
      return -1;
    }
    TreeNode pNode = (TreeNode) parent;

    int count = 0;
    int len = pNode.getChildCount();
    for (int i = 0; i < len; i++)
    {
      TreeNode child = pNode.getChildAt( i );
      if (!child.isLeaf() || m_showLeafs)
      {
        count++;
      }
    }
    return count;
  }

  /**
   * @see javax.swing.tree.RowMapper#getRowsForPaths(javax.swing.tree.TreePath[])
   * @return an array of ints giving the rows identified by paths,
   *         -1 for each TreePath that isn't currently displayed.
   */
  public int[] getRowsForPaths( TreePath[] treePaths )
  {
    if ( null == treePaths )
    {
      return new int[0];
    }

    int[] rows = new int[treePaths.length];
    for (int i = 0; i < treePaths.length; i++)
    {
      if (null != treePaths[i])
      {
        Object obj = treePaths[i].getLastPathComponent();
        if (obj != null && obj instanceof TreeNode)
        {
          TreeNode pTreeNode = (TreeNode) obj;
          // The row is the node's position in the flat list, or -1 if it is not listed, for
          // example a hidden leaf.
          rows[i] = m_nodesList.indexOf( pTreeNode );
        }
        else
        {
          rows[i] = -1;
        }
      }
      else
      {
        rows[i] = -1;
      }
    }
    return rows;
  }

  /**
   * @see javax.swing.tree.DefaultTreeModel#isLeaf(java.lang.Object)
   */
  @Override
  public boolean isLeaf( Object node )
  {
    // With leaves hidden, a node whose children are all leaves has no visible children and so also
    // counts as a leaf.
    return super.isLeaf( node ) || getChildCount( node ) == 0;
  }

  /**
   * Set to true if you want to show the leafs in the tree.
   *
   * @param b
   */
  public void setShowLeafs( boolean b )
  {
    m_showLeafs = b;
    // The list is cleared first, since fillNodesList only appends and would otherwise add every
    // node twice.
    m_nodesList.clear();
    fillNodesList( root );
  }

  /**
   * Fill the internal used List with all visible nodes in the tree. So we donnt need to look in every getElementAt() call
   * which ones we need.
   *
   * @param node
   */
  private void fillNodesList( TreeNode node )
  {
    // A hidden node is skipped with its whole subtree; only leaves can be hidden, so no children
    // are lost.
    if (!node.isLeaf() || m_showLeafs)
    {
      m_nodesList.add( node );
      for (int i = 0; i < node.getChildCount(); i++)
      {
        fillNodesList( node.getChildAt( i ) );
      }
    }
  }
}
