package com.quadetro.aris.client.common.gui.treetabbedpane;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tabbed pane outfit as a tree. It is implemented as a ALabelPanel.
 * 
 *
 */
public class ATreeTabbedPane
  extends ALabelPanel
{
  private final JTree m_tree;
  private JScrollPane m_scrollPane;
  private final JPanel m_panel;
  /**
   * Holds the content of the last selected node, or null after a node without content is selected.
   */
  private JComponent m_selectedComp = null;
  IResourceBundle m_bundle;

  /**
   * Constructor.
   * @param bundle
   */
  public ATreeTabbedPane(IResourceBundle bundle)
  {
    super(bundle);
    this.m_bundle = bundle;
    m_tree = createTree();
    // Each node with content gets one card, keyed by the node's unique name, so nodes with the
    // same text do not collide.
    m_panel = new JPanel(new CardLayout());
    m_scrollPane = new JScrollPane(m_tree);
    // Wraps the scroll pane's own border so the empty 10/5/5/5 margin lies outside it.
    m_scrollPane.setBorder(new CompoundBorder(createEmptyBorder(),m_scrollPane.getBorder()));
    // Must run after the scroll pane exists, since it reads the pane's current preferred height.
    setTreeWidth(150);
    ARow row = new ARow();
    row.add(m_scrollPane, AResizing.NONE);
    row.add(m_panel, AResizing.NONE);
    add(row);
    
    m_tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
    {

      public void valueChanged(TreeSelectionEvent e)
      {
        // Null when the selection is cleared; then the shown card and the selected component stay
        // as they were.
        ATreeTabbedPaneNode node = getSelectedNode();
        if (node != null)
        {
          // A node without content has no card, so CardLayout finds no match and keeps the
          // previous card visible, while the selected component becomes null.
          m_selectedComp = node.getComponent();
          ((CardLayout)m_panel.getLayout()).show(m_panel, node.getUniqueName());
        }
      }});
  }
  
  /**
   * Top level node for adding of components
   */
  public ATreeTabbedPaneNode getRoot()
  {
    return (ATreeTabbedPaneNode) m_tree.getModel().getRoot();
  }
  
  /**
   * Adds a new node to the root node. If content is not null, it will be displayed later in a new panels in the
   * corresponding location of the displayed tree.
   * @param nodeText node displayed in the tree
   * @param content node content or null
   * @param scrolled passed on to the wrapper panel, currently unused
   * @return the new node
   */
  public ATreeTabbedPaneNode addNode(String nodeText, JComponent content, boolean scrolled)
  {
    return addNode(getRoot(), nodeText, content, scrolled);
  }
  
  /**
   * Adds a new node to the given parent node. If content is not null, it will be displayed later in a new panels in the
   * corresponding location of the displayed tree.
   * @param parent the parent node
   * @param nodeText node displayed in the tree
   * @param content content panel or null
   * @param scrolled passed on to the wrapper panel, currently unused
   * @return the new node
   */
  public ATreeTabbedPaneNode addNode(ATreeTabbedPaneNode parent, String nodeText, JComponent content, boolean scrolled)
  {
    ATreeTabbedPaneNode newNode = new ATreeTabbedPaneNode(content, nodeText);
    // Only nodes with content get a card; nodes without content only group their children in the
    // tree.
    if (content != null)
      m_panel.add(createWrapperPanel(m_bundle,nodeText, content, scrolled),newNode.getUniqueName());
    parent.add(newNode);
    
    return newNode;
  }
  
  /**
   * Sets the width of the tree panel.
   * @param width the width of the tree panel
   */
  public void setTreeWidth(int width)
  {
    // Only the width changes; the height stays the current preferred height. It is used for the
    // minimum size too, so the tree column keeps this width.
    Dimension pps =  m_scrollPane.getPreferredSize();
    m_scrollPane.setPreferredSize(new Dimension(width, pps.height));
    m_scrollPane.setMinimumSize(new Dimension(width, pps.height));
  }
  
  /**
   * Selects the specified content component in the Tree pane, if it was added to there to a node.
   * If found the corresponding node will selected in TreeTabbedPane and the corresponding content
   * will be displayed.
   * @param content
   */
  public void setSelectedComponent(JComponent content)
  {
    if (content != null)
    {
      // The first node in depth-first order whose content equals the argument wins. Null or
      // unknown content leaves the selection unchanged.
      Enumeration nodeEnum = getRoot().depthFirstEnumeration();
      while(nodeEnum.hasMoreElements())
      {
        ATreeTabbedPaneNode node = (ATreeTabbedPaneNode) nodeEnum.nextElement();
        if (node.getComponent() != null && node.getComponent().equals(content))
        {
          DefaultTreeModel model = (DefaultTreeModel) m_tree.getModel();
          // Selecting the path fires the selection listener, which also shows the matching card.
          m_tree.setSelectionPath(new TreePath(model.getPathToRoot(node)));
          m_selectedComp = content;
          return;
        }
      }
    }  
  }
  
  /**
   * Returns the content of the current selected tree node
   * @return the content of the current selected tree node
   */
  public JComponent getSelectedComponent()
  {
    return m_selectedComp;
  }
  
  // Returns the selected node in  TreeTabbedPane
  private ATreeTabbedPaneNode getSelectedNode()
  {
    TreePath selection = m_tree.getSelectionModel().getSelectionPath();
    return selection == null ? null : (ATreeTabbedPaneNode) selection.getLastPathComponent();  
  }

  /**
   * Wraps the given content in an ALabelPanel by adding the given title.
   * The title is displayed with larger fontsize at the top of the panel and
   * the content below.
   * @param title the title to be wrapped
   * @param content the content to be wrapped
   * @param columnHeaderStyle currently unused
   * @return the wrapped title and content
   */
  private JPanel createWrapperPanel(IResourceBundle bundle, String title, JComponent content, boolean columnHeaderStyle)
  {
    ALabelPanel resultPanel = new ALabelPanel(bundle);
    ALabel label = new ALabel(title);
    Font font = label.getFont().deriveFont(20.0f);
    label.setFont(font);
    label.setOpaque(true);
    
    resultPanel.setBorder(createEmptyBorder());
    resultPanel.add(label, ASpace.NONE, ASpace.LINESPACE);
    resultPanel.add(content, ASpace.LINESPACE, ASpace.NONE);
    resultPanel.fillGap();
    
    return resultPanel;
  }

  /**
   * Returns a new EmptyBorder
   * @return a new EmptyBorder
   */
  private EmptyBorder createEmptyBorder()
  {
    // Top 10, left, bottom and right 5 pixels.
    return new EmptyBorder(10,5,5,5);
  }
  
  /**
   * Expands the root node
   */
  public void expandRootNode()
  {
    m_tree.expandPath(new TreePath(getRoot()));
  }
  
  /**
   * Creates the JTree used to navigate the documents.
   *
   * @return Display tree
   */
  private static JTree createTree()
  {
    // The root has no content and so never gets a card.
    final JTree tree = new JTree(new ATreeTabbedPaneNode(null,"Root"));

    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
    renderer.setLeafIcon(null);
    renderer.setOpenIcon(null);
    renderer.setClosedIcon(null);
    tree.setCellRenderer(renderer);

    tree.setEditable(false);
    // The root is hidden, so the nodes added by addNode(String, ...) appear as top-level entries,
    // with handles to collapse them.
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    // Single selection, so getSelectedNode can rely on one selection path.
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    return tree;
  }
}
