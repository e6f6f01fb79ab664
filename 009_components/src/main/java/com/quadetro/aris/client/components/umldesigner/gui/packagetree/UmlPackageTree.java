package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.actions.CopyTreeNodeGuiAction;
import com.quadetro.aris.client.components.umldesigner.actions.CutTreeNodeGuiAction;
import com.quadetro.aris.client.components.umldesigner.actions.PasteTreeNodeGuiAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerTreeID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Containment tree for UML package elements. A new Tree will be
 * created and the user is able to drag elements into the tree
 * (element, diagrams and connector).
 *
 */
public class UmlPackageTree extends JPanel implements TreeSelectionListener, TreeWillExpandListener, TreeExpansionListener, IUmlDesignerComponent
{
   /**
    * Used both for the TreeControl constructor and for setRowHeight below, so every row has the
    * same fixed height.
    */
   private static final int ROWHEIGHT = 22;

   private final UmlPackageTreeModel m_treeModel;
   private final TreeControl m_tree;
   private final IUmlDesignerContainer m_designerContainer;
   private final UmlPackageTreeContainer m_packageTreeContainer;
   /**
    * Re-entrancy guard for openTreeNode. It is true only while an element is being opened.
    */
   private boolean m_bIsOpeningElement;
   /**
    * Holds UmlPackageTreeListener instances. Nulls are never added. Duplicates are kept, and each
    * copy is notified.
    */
   private ArrayList m_treeListener; // List of UmlPackageTreeListener

   /** can be set to override standard open action of tree nodes */
   private OpenTreeNodeHandler m_openTreeNodeHandler;

   private final UmlPackageTreeCopyPasteAccessImpl m_copyPasteAccess;

   public UmlPackageTree(IUmlDesignerContainer designerContainer,
			 UmlPackageTreeContainer packageTreeContainer)
   {
      this(designerContainer, packageTreeContainer, null);
   }

   public UmlPackageTree(IUmlDesignerContainer designerContainer,
			 UmlPackageTreeContainer packageTreeContainer,
			 UmlPackageTreeModelListener treeModelListener)
   {
      this(designerContainer, packageTreeContainer, treeModelListener, false);
   }

   public UmlPackageTree(IUmlDesignerContainer designerContainer,
			 UmlPackageTreeContainer packageTreeContainer,
			 UmlPackageTreeModelListener treeModelListener,
			 boolean multiSelection)
   {
      super(new BorderLayout());

      ADebug.Assert(designerContainer != null,
		    "Parameter darf nicht null sein!");
      ADebug.Assert(packageTreeContainer != null,
		    "Parameter darf nicht null sein!");

      m_designerContainer = designerContainer;
      m_packageTreeContainer = packageTreeContainer;

      m_copyPasteAccess = new UmlPackageTreeCopyPasteAccessImpl();

      m_treeModel = new UmlPackageTreeModel(designerContainer,
					    packageTreeContainer, treeModelListener);
      m_treeListener = new ArrayList();
      m_openTreeNodeHandler = null;

      m_tree = new TreeControl(m_treeModel, ROWHEIGHT, 4);
      m_tree.setName(AUMLDesignerTreeID.UML_PACKAGE_TREE_ID.toString());
      int[] iSelectionModes =
	 {
	    TreeSelectionModel.CONTIGUOUS_TREE_SELECTION,
	    TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION,
	    TreeSelectionModel.SINGLE_TREE_SELECTION
	 };
      // multiSelection picks DISCONTIGUOUS (index 1); otherwise SINGLE (index 2). The Escape
      // handling in handleKeyPressed only runs when the mode is not single.
      int iSelectionMode = multiSelection ?
	 iSelectionModes[1] : iSelectionModes[2];
      m_tree.getSelectionModel().setSelectionMode(iSelectionMode);
      m_treeModel.setTreeUIHelper(new TreeUIHelper(m_tree));
      m_tree.addTreeSelectionListener(this);
      m_tree.addTreeWillExpandListener(this);
      m_tree.addTreeExpansionListener(this);
      AToolTipManager.registerComponent(m_tree);
      m_tree.putClientProperty("JTree.lineStyle", "Angled");

      // With invokesStopCellEditing, an edit that is interrupted (for example by a selection
      // change) is committed rather than cancelled.
      m_tree.setEditable(true);
      m_tree.setInvokesStopCellEditing(true);

      // A toggle count this high means double clicks never expand or collapse a node. Double
      // clicks are left to handleDoubleClick, which opens the element instead.
      m_tree.setToggleClickCount(1000);
      m_tree.setRowHeight(ROWHEIGHT);

      m_tree.setShowsRootHandles(false);
      TreeUI treeUI = m_tree.getUI();

      // The custom expand/collapse icons apply only to BasicTreeUI-based look and feels. Any other
      // UI keeps its own icons.
      if (treeUI instanceof BasicTreeUI)
      {
	 BasicTreeUI basicTreeUI = (BasicTreeUI) treeUI;
	 Icon expandedIcon = UmlImage.loadIcon("expanded.gif");

	 basicTreeUI.setExpandedIcon(expandedIcon);

	 Icon collapsedIcon = UmlImage.loadIcon("collapsed.gif");

	 basicTreeUI.setCollapsedIcon(collapsedIcon);
      }

      // set cell renderer
      UmlPackageTreeRenderer treeRenderer = new UmlPackageTreeRenderer();
      m_tree.setCellRenderer(treeRenderer);

      // set cell editor
      m_tree.setCellEditor(new UmlPackageTreeEditor(this));

      // register all listener
      registerTreeListener();

      // create layout
      add(new JScrollPane(
	 m_tree,
	 ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), BorderLayout.CENTER);

      m_bIsOpeningElement = false;

      // enable Drag&Drop for package tree
      m_tree.setDragEnabled(true);
      m_tree.setTransferHandler(new UmlPackageTreeTransferHandler());
   }

   /**
    * Determines if a component is a pacakage tree or within a package tree.
    * @param component
    * @return
    */
   public static boolean isPackageTree(Component component)
   {
      UmlPackageTree packageTree = getPackageTree(component);

      return packageTree != null;
   }

   /**
    * Walks up the JComponent parent chain and returns the first UmlPackageTree found, including
    * the component itself. The walk stops at the first parent that is not a JComponent, and a
    * non-JComponent argument gives null.
    */
   private static UmlPackageTree getPackageTree(Component component)
   {
      if (!(component instanceof JComponent))
      {
	 return null;
      }

      JComponent parent = (JComponent) component;

      while (parent != null)
      {
	 if (parent instanceof UmlPackageTree)
	 {
	    return (UmlPackageTree) parent;
	 }

	 Container container = parent.getParent();

	 if (container instanceof JComponent)
	 {
	    parent = (JComponent) container;
	 }
	 else
	 {
	    parent = null;
	 }
      }

      return null;
   }

   /**
    * destroys this object and frees up all resources.
    */
   public void dispose()
   {
      // The model is disposed first, then detached from the tree so the tree holds no reference to
      // it.
      m_treeModel.dispose();
      m_tree.setModel(null);
   }

   public UmlPackageTreeContainer getPackageTreeContainer()
   {
      return m_packageTreeContainer;
   }

   /*
    *  Return a list of all existing tree nodes.
    */
   public List getAllTreeNodes()
   {
      return m_treeModel.getAllNodes();
   }

   /*
    *  Returns the node model for the tree.
    */
   public UmlPackageTreeModel getTreeModel()
   {
      return m_treeModel;
   }

   /*
    *  Returns the namespace root node for the given runtime environment.
    */
   public UmlPackageTreeNode getRootNode(UmlRuntimeEnvironment uml)
   {
      return m_treeModel.getNamespaceRoot(uml);
   }

   /**
    * set drag and drop enable for jtree
    */
   public void enableDragDrop()
   {
      UmlPackageTreeDragSourceAdapter tree = new UmlPackageTreeDragSourceAdapter(this);
   }

   /**
    *
    * @return UmlPackageTreeDragDropAccess
    */
   public UmlPackageTreeDragDropAccess getDragDropAccess()
   {
      // The TreeControl itself serves as the drag-and-drop access.
      return m_tree;
   }

   /**
    *
    * @return UmlPackageTreeCopyPasteAccess
    */
   public UmlPackageTreeCopyPasteAccess getCopyPasteAccess()
   {
      return m_copyPasteAccess;
   }

   TreeControl getTreeControl()
   {
      return m_tree;
   }

   /**
    * register all listeners to the tree component
    */
   private void registerTreeListener()
   {
      // add mouse listener
      m_tree.addMouseListener(new MouseListener()
      {
	   public void mouseClicked(MouseEvent mouseEvent)
	   {
	      UmlPackageTree.this.handleMouseClicked(mouseEvent);
	   }

	   public void mouseEntered(MouseEvent mouseEvent)
	   {
	      UmlPackageTree.this.handleMouseEntered(mouseEvent);
	   }

	   public void mouseExited(MouseEvent mouseEvent)
	   {
	      UmlPackageTree.this.handleMouseExited(mouseEvent);
	   }

	   public void mouseReleased(MouseEvent mouseEvent)
	   {
	      UmlPackageTree.this.handleMouseReleased(mouseEvent);
	   }

	   public void mousePressed(MouseEvent mouseEvent)
	   {
	      UmlPackageTree.this.handleMousePressed(mouseEvent);
	   }
      } );

      // add key listener
      m_tree.addKeyListener(new KeyAdapter()
      {
	 public void keyPressed(KeyEvent keyEvent)
	 {
	    UmlPackageTree.this.handleKeyPressed(keyEvent);
	 }
      } );

      // the renderer colours every selected row by the tree's focus, so all rows are repainted
      m_tree.addFocusListener(new FocusAdapter()
      {
	 public void focusGained(FocusEvent focusEvent)
	 {
	    m_tree.repaint();
	 }

	 public void focusLost(FocusEvent focusEvent)
	 {
	    m_tree.repaint();
	 }
      } );
   }

   /**
    * Method handles all keys for the package tree
    *
    * @param keyEvent keyEvent
    */
   private void handleKeyPressed(KeyEvent keyEvent)
   {
      int iChar = keyEvent.getKeyCode();

      // Shift+F10 is the keyboard way to open the context menu.
      if ((iChar == KeyEvent.VK_F10) && keyEvent.isShiftDown())
      {
	 handlePopupTrigger(keyEvent);
      }
      else if (iChar == KeyEvent.VK_ENTER)
      {
	 handleEnterKeyPressed(keyEvent);
      }

      else if ((iChar == KeyEvent.VK_C) && keyEvent.isControlDown())
      {
	 // Copy, cut and paste act on the current selection's working set. The event is consumed so
	 // the tree's own key bindings do not handle the same keystroke as well.
	 new CopyTreeNodeGuiAction(getContainer(), getCurrentWorkingSet()).actionPerformed(null);
	 keyEvent.consume();
      }
      else if ((iChar == KeyEvent.VK_X) && keyEvent.isControlDown())
      {
	 new CutTreeNodeGuiAction(getContainer(), getCurrentWorkingSet()).actionPerformed(null);
	 keyEvent.consume();
      }
      else if ((iChar == KeyEvent.VK_V) && keyEvent.isControlDown())
      {
	 new PasteTreeNodeGuiAction(getContainer(), getCurrentWorkingSet()).actionPerformed(null);
	 keyEvent.consume();
      }
      else if ((iChar == KeyEvent.VK_ESCAPE) &&
	       (m_tree.getSelectionModel().getSelectionMode() != TreeSelectionModel.SINGLE_TREE_SELECTION))
      {
	 // use escape to remove from selection the anchor
	 TreePath treePath = m_tree.getLeadSelectionPath();

	 if (treePath != null)
	 {
	    m_tree.setSelectionPath(treePath);
	    keyEvent.consume();
	 }
      }
   }

   /**
    * Method handles the enter key for the package tree
    *
    * @param keyEvent keyEvent
    *
    */
   private void handleEnterKeyPressed(KeyEvent keyEvent)
   {
      openTreePath(m_tree.getSelectionPath(), keyEvent);
   }

   /**
    * Method handles the popup trigger for using the keyboard
    *
    * @param keyEvent keyEvent
    */
   private void handlePopupTrigger(KeyEvent keyEvent)
   {
      // Stays null when nothing is selected or the first selected path has no bounds. Either case
      // leads to the fallback position below.
      Rectangle rectLoc = null;
      TreePath[] arrTreePaths = m_tree.getSelectionPaths();

      if ((arrTreePaths != null) && (arrTreePaths.length > 0))
      {
         /*
          * begins rectLoc is null therefore the point is calculated
          * with the same coords of the rows
          */
	 m_tree.scrollPathToVisible(arrTreePaths[0]);
	 rectLoc = m_tree.getPathBounds(arrTreePaths[0]);
      }

      Point ptLoc;

      if (rectLoc == null)
      {
         /*
          * position of the popup if no position for an element is existing
          * the top left + 10/10
          */
	 ptLoc = new Point(m_tree.getVisibleRect().getLocation());
	 // Fallback: 10 pixels right of and below the top-left corner of the visible area.
	 ptLoc.x += 10;
	 ptLoc.y += 10;
      }
      else
      {
         // get the position for the popup -> position is x + 20 (for icons ...)

	 ptLoc = new Point(rectLoc.x + 20, rectLoc.y + (rectLoc.height / 2));
      }

      // A synthetic press with click count 1 and popupTrigger true, placed at the computed point,
      // so the menu opens as if right-clicked there.
      MouseEvent event = new MouseEvent(m_tree, MouseEvent.MOUSE_PRESSED,
					keyEvent.getWhen(),
					keyEvent.getModifiers(), ptLoc.x, ptLoc.y,
					1, true);
      // Always true here, so the current selection (possibly empty) is offered to the menu.
      showPopupMenu(event, true);
      keyEvent.consume();
   }

   /**
    * Method handles the mouse event "mouseClicked"
    *
    * @param mEvent mouseEvent to be handled
    */
   private void handleMouseClicked(MouseEvent mEvent)
   {
   }

   /**
    * Method handles the mouse event "mouseEntered"
    *
    * @param mEvent mouseEvent to be handled
    */
   private void handleMouseEntered(MouseEvent mEvent)
   {
   }

   /**
    * Method handles the mouse event "mouseExited"
    *
    * @param mEvent mouseEvent to be handled
    */
   private void handleMouseExited(MouseEvent mEvent)
   {
   }

   /**
    * Method handles the mouse event "mousePressed"
    *
    * @param mEvent mouseEvent to be handled
    *
    */
   private void handleMousePressed(MouseEvent mEvent)
   {
      // Focus is claimed on every press, before any popup or double-click handling.
      getContainer().setFocus(m_tree, this);

      // The popup trigger is checked on both press and release because platforms differ in which
      // of the two events carries it.
      if (mEvent.isPopupTrigger())
      {
	 handlePopupTrigger(mEvent);
      }
      else if (isDoubleClick(mEvent) && isLeftButtonPressed(mEvent))
      {
	 handleDoubleClick(mEvent);
      }
   }

   /**
    * Method handles the mouse event "mouseUp"
    *
    * @param mEvent mouseEvent to be handled
    */
   private void handleMouseReleased(MouseEvent mEvent)
   {
      if (mEvent.isPopupTrigger())
      {
	 handlePopupTrigger(mEvent);

	 return;
      }
   }

   /**
    * check on left mouse button
    *
    * @param mEvent MouseEvent
    *
    * @return true if pushed
    *
    */
   private boolean isLeftButtonPressed(MouseEvent mEvent)
   {
      // Excludes button-1 presses that the platform also reports as popup triggers.
      return (mEvent.getModifiers() & MouseEvent.BUTTON1_MASK) != 0 &&
	     !mEvent.isPopupTrigger();
   }

   /**
    * check on double click
    *
    * @param mEvent MouseEvent
    *
    * @return true if is double click
    *
    */
   private boolean isDoubleClick(MouseEvent mEvent)
   {
      // Exactly two: a third click in the same sequence does not open the node again.
      return mEvent.getClickCount() == 2;
   }

   /*
    * open the node at the given mouse location
    */
   private void handleDoubleClick(MouseEvent mEvent)
   {
      TreePath treePath = m_tree.getPathForLocation(mEvent.getX(),
						    mEvent.getY());

      if (openTreePath(treePath, mEvent))
      {
	 return;
      }
   }

   private boolean openTreePath(TreePath treePath, InputEvent event)
   {
      // treePath is null when the click or Enter hit no row.
      UmlPackageTreeNode treeNode = TreeControl.getTreeNodeFromPath(treePath);

      if (m_openTreeNodeHandler != null)
      {
         // An installed handler takes over completely. The event is consumed even when the node is
         // null, and the handler's result is returned.
         event.consume();
         return m_openTreeNodeHandler.openTreeNode(treeNode);
      }
      else
      if (canOpenTreeNode(treeNode))
      {
	 event.consume();
	 openTreeNode(treeNode);
	 return true;
      }
      return false;
   }

   private boolean canOpenTreeNode(UmlPackageTreeNode treeNode)
   {
      return treeNode != null && treeNode.canOpenElement();
   }

   private void openTreeNode(UmlPackageTreeNode treeNode)
   {
      // Ignores nested open requests while one is running. The finally block clears the flag even
      // if openElement throws.
      if (m_bIsOpeningElement || treeNode == null)
      {
	 return;
      }

      m_bIsOpeningElement = true;

      // Any pending direct-edit timer is stopped before the element is opened.
      m_tree.stopDirectEditTimer();

      try
      {
	 treeNode.openElement();
      }
      finally
      {
	 m_bIsOpeningElement = false;
      }
   }

   private void handlePopupTrigger(MouseEvent event)
   {
      // Callers already check this; the guard keeps direct calls from showing a menu without a
      // trigger.
      if (!event.isPopupTrigger())
      {
	 return;
      }

      TreePath treePath = m_tree.getPathForLocation(event.getX(),
						    event.getY());

      // in contrast to default tree behaviour, the tree node is only selected if it is not yet selected
      if (treePath != null && !m_tree.isPathSelected(treePath))
      {
	 m_tree.setSelectionPath(treePath);
      }

      event.consume();

      // A click on empty space still shows the menu, but with no selected items.
      showPopupMenu(event, (treePath != null));
   }

   private void showPopupMenu(MouseEvent event, boolean tree_found)
   {
      // The empty list is immutable and shared.
      List selectedItems = tree_found ? getSelectedItems() : Collections.EMPTY_LIST;
      UmlDesignerWorkingSet workingSet = new UmlDesignerWorkingSet(this, selectedItems);
      m_packageTreeContainer.showContextMenu(event, workingSet);
   }

   /**
    * Expand node
    *
    * @param treeNode the treeNode to expand
    */
   public void expandNode(UmlPackageTreeNode treeNode)
   {
      // No null check, unlike selectNode: a null node throws.
      m_tree.expandPath(treeNode.getTreePath());
   }

   /**
    * Select node
    */
   public void selectNode(UmlPackageTreeNode treeNode)
   {
      if (treeNode == null)
      {
	 return;
      }

      TreePath mPath = treeNode.getTreePath();

      // Scrolled first so the newly selected row is visible.
      m_tree.scrollPathToVisible(mPath);
      m_tree.setSelectionPath(mPath);
   }

   /**
    * starts the direct edit on the selected node.
    *
    * @param treeNode UmlPackageTreeNode
    */
   public void startDirectEdit(UmlPackageTreeNode treeNode)
   {
      if (treeNode == null || !treeNode.isEditable())
      {
	 return;
      }

      TreePath treePath = treeNode.getTreePath();

      // Focus goes to the tree before editing starts so the editor opens in the focused component.
      getContainer().setFocus(m_tree, this);
      m_tree.startEditingAtPath(treePath);
   }

   /**
    * Returns the tree node that is at the specified coordinate
    *
    * @param location at which the node to return
    *
    * @return the tree node at the specified coordinate
    */
   public UmlPackageTreeNode getTreeNodeAt(Point location)
   {
      return getTreeControl().getTreeNodeAt(location);
   }

   /**
    * Returns the model element of the selected tree node.
    */
   public IUmlModelElement getSelectedModelElement()
   {
      UmlPackageTreeNode treeNode = getSelectedTreeNode();

      if (treeNode instanceof UmlModelElementBaseNode)
      {
	 return ((UmlModelElementBaseNode) treeNode).getUmlModelElement();
      }

      return null;
   }

   /**
    * Returns a diagram descriptor of the selected tree node.
    */
   public UmlDiagramDescriptor getSelectedDiagram()
   {
      UmlPackageTreeNode treeNode = getSelectedTreeNode();

      if (treeNode instanceof UmlDiagramNode)
      {
         return ((UmlDiagramNode)treeNode).getDiagramDescriptor();
      }

      return null;
   }

   /**
    * Returns the selected tree node if exactly one node is selected.
    */
   public UmlPackageTreeNode getSelectedTreeNode()
   {
      // Zero or several selected nodes both give null.
      if (m_tree.getSelectionCount() != 1)
      {
	 return null;
      }

      TreePath treePath = m_tree.getSelectionPath();

      if (treePath == null)
      {
	 return null;
      }

      return TreeControl.getTreeNodeFromPath(treePath);
   }

   public UmlPackageTreeNode getFocusedTreeNode()
   {
      // With multi-selection, the lead path can differ from the other selected paths.
      TreePath leadSelectionPath = m_tree.getLeadSelectionPath();

      if (leadSelectionPath == null)
      {
	 return null;
      }

      return TreeControl.getTreeNodeFromPath(leadSelectionPath);
   }

   /**
    * gets current working set
    *
    * @return working set of current selection
    */
   public final UmlDesignerWorkingSet getCurrentWorkingSet()
   {
      return new UmlDesignerWorkingSet(this, getSelectedItems());
   }

   public List getSelectedItems()
   {
      return m_tree.getSelectedItems();
   }

   /**
    * gets container
    *
    * @return container
    */
   public final IUmlDesignerContainer getContainer()
   {
      return m_designerContainer;
   }

   public void addPackageTreeListener(UmlPackageTreeListener mListener)
   {
      if (mListener != null)
      {
	 m_treeListener.add(mListener);
      }
   }

   public void removePackageTreeListener(UmlPackageTreeListener mListener)
   {
      // Removes only one occurrence if the listener was added more than once.
      m_treeListener.remove(mListener);
   }

   /* (non-Javadoc)
    * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
    */
   public void valueChanged(TreeSelectionEvent treeSelectionEvent)
   {
      // The new lead path is null when the selection is cleared.
      UmlPackageTreeNode treeNode = TreeControl.getTreeNodeFromPath(treeSelectionEvent.getNewLeadSelectionPath());

      // Iterates the live list, so a listener that adds or removes listeners during the callback
      // causes a ConcurrentModificationException.
      for (Iterator it = m_treeListener.iterator(); it.hasNext(); )
      {
	 UmlPackageTreeListener mListener = (UmlPackageTreeListener) it.next();

	 mListener.selectionChanged(treeNode);
      }
   }

   /* (non-Javadoc)
    * @see javax.swing.event.TreeWillExpandListener#treeWillExpand(javax.swing.event.TreeExpansionEvent)
    */
   public void treeWillExpand(TreeExpansionEvent treeExpansionEvent)
   throws
      ExpandVetoException
   {
      UmlPackageTreeNode treeNode = TreeControl.getTreeNodeFromPath(treeExpansionEvent.getPath());

      if (treeNode == null)
      {
	 return;
      }

      // Child nodes load lazily on first expansion. If loading fails, the expansion is vetoed.
      if (!treeNode.loadChildNodesIfNotYetLoaded())
      {
	 /* expanding the node is only possible, it its children
	  * are loaded
	  */
	 throw new ExpandVetoException(treeExpansionEvent);
      }
   }

   /* (non-Javadoc)
    * @see javax.swing.event.TreeWillExpandListener#treeWillCollapse(javax.swing.event.TreeExpansionEvent)
    */
   public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent)
   throws
      ExpandVetoException
   {
      UmlPackageTreeNode treeNode = TreeControl.getTreeNodeFromPath(treeExpansionEvent.getPath());

      if (treeNode == null)
      {
	 return;
      }

      if (!treeNode.canCollapseNode())
      {
	 // veto collapsing if the node refuses it
	 throw new ExpandVetoException(treeExpansionEvent);
      }
   }

   /* (non-Javadoc)
    * @see javax.swing.event.TreeExpansionListener#treeExpanded(javax.swing.event.TreeExpansionEvent)
    */
   public void treeExpanded(TreeExpansionEvent treeExpansionEvent)
   {
      // not used
   }

   /* (non-Javadoc)
    * @see javax.swing.event.TreeExpansionListener#treeCollapsed(javax.swing.event.TreeExpansionEvent)
    */
   public void treeCollapsed(TreeExpansionEvent treeExpansionEvent)
   {
      UmlPackageTreeNode treeNode = TreeControl.getTreeNodeFromPath(treeExpansionEvent.getPath());

      if (treeNode != null)
      {
	 // Only already-loaded children are collapsed, so a later re-expand shows them collapsed.
	 for (Iterator childNodes = treeNode.getLoadedChildNodes().iterator(); childNodes.hasNext(); )
	 {
    	   UmlPackageTreeNode childNode = (UmlPackageTreeNode) childNodes.next();
    
    	   childNode.collapseNode();
    	}
      }

      // Runs after every collapse, even when the path has no tree node.
      getContainer().doGarbageCollection();
   }

   public void setOpenTreeNodeHandler(OpenTreeNodeHandler h)
   {
      m_openTreeNodeHandler = h;
   }
}
