/*
 * Holds a Swing tree whose root stands for the partner link, with one child per port type and,
 * under each, one node per operation that passes the enabled filters. setPortTypes must be called
 * before buildTree, and filter flags set through the enable methods take effect only on the next
 * buildTree. Selection changes, Enter and double clicks are turned into Observable notifications;
 * the selected node is cached in selectedNode so the key and mouse handlers can act on it. After a
 * rebuild that leaves exactly one operation, that operation is selected automatically.
 */
package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.Operation;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortType;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortTypes;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.framework.gui.ATree;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of port types and operations; observers are notified with 0 (nothing selected),
 * 1 (operation selected) or 2 (select and close)
 */
public class OperationTree extends Observable implements TreeSelectionListener, MouseListener, KeyListener {

   private ATree tree;
   private DefaultTreeModel dtm;
   private OperationChooserTreeNode root;
   /**
    * Updated only by storeSelectedNode on selection events; Enter and double click read this cache
    * rather than asking the tree.
    */
   private OperationChooserTreeNode selectedNode = null;
   private PortTypes portTypes;
   private boolean activityFilterEnabled = false;
   private boolean parameterFilterEnabled = false;
   private IResourceBundle bundle;

   /**
    * Creates a new tree for selection of port types and operations
    * @param bundle - the resource bundle
    */
   public OperationTree( IResourceBundle bundle ) {
      this.bundle = bundle;
      // The root starts with empty texts; buildTree sets its name, short name and definition from
      // the partner link each time.
      root = new OperationChooserTreeNode( "", "", "" );
      root.setIcon( new IconsBuilder().getIcon( "partner_link.gif" ) );
      dtm = new DefaultTreeModel( root );
      tree = new ATree( dtm );
      // JTree shows per-cell tooltips only once registered with the ToolTipManager; the renderer
      // supplies the texts.
      ToolTipManager.sharedInstance().registerComponent( tree );

      DefaultTreeSelectionModel dsm = new DefaultTreeSelectionModel();
      // Single selection keeps getSelectionPath down to one path, which is all storeSelectedNode
      // and the observers expect.
      dsm.setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
      tree.setSelectionModel( dsm );
      tree.setCellRenderer( new OperationTreeCellRenderer() );
      tree.addTreeSelectionListener( this );
      tree.addMouseListener( this );
      tree.addKeyListener( this );
   }
   
   public ATree getTree() {
      return tree;
   }
   
   public OperationChooserTreeNode getSelectedNode() {
      return selectedNode;
   }
   
   public void setPartnerLinkName( String name ) {
      root.setUserObject( name );
   }
   
   public void setPortTypes( PortTypes portTypes ) {
      this.portTypes = portTypes;
   }
   
   public void enableActivityFilter( boolean enable ) {
      activityFilterEnabled = enable;
   }
   
   public void enableParameterFilter( boolean enable ) {
      parameterFilterEnabled = enable;
   }
   
   /**
    * Each port type gets a node even when all its operations are filtered out. otn ends as the
    * last operation added and nodeCount counts across all port types, so if two port types leave
    * one operation in total, that operation is selected. setSelectionPath triggers valueChanged
    * with code 1; the extra notification then passes the node itself instead of an Integer.
    */
   public void buildTree() {
      root.setName( portTypes.getPartnerLinkName() );
      root.setShortName( portTypes.getPartnerLinkName() );
      root.setDefinition( portTypes.getPartnerLinkDefinition() );
      root.removeAllChildren();
      OperationTreeNode otn = null;
      int nodeCount = 0;
      
      Iterator ttIt = portTypes.getPortTypes().iterator();
      while ( ttIt.hasNext() ) {
         PortType pt = (PortType)ttIt.next();
         PortTypeTreeNode ptn = new PortTypeTreeNode( pt );
         
         ArrayList ops= pt.getOperations();
         Iterator opsIt = ops.iterator();
         while ( opsIt.hasNext() ) {
            Operation op = (Operation)opsIt.next();
            if ( activityFilterEnabled && ! op.isActivityMatch() ) {
               continue;
            }
            int parameterMatch = op.getParameterMatch();
            if ( parameterFilterEnabled && parameterMatch == 0 ) {
               continue;
            }   
            otn = new OperationTreeNode( op );
            ptn.add( otn );
            nodeCount++;
         }
         root.add( ptn );
      }
      // Children were changed on the nodes directly, without model events, so the model must be
      // reloaded for the tree to show them.
      dtm.reload();
      expandAllRows();
      // select the only operation automatically
      if ( nodeCount == 1 ) {
         TreeNode[] nodes = otn.getPath();
         tree.setSelectionPath( new TreePath( nodes ) );
         setChanged();
         notifyObservers( otn );
      }
   }

   /**
    * getRowCount is read again on each pass; expanding a row adds rows below it, which the loop
    * then reaches, so nested levels are opened too.
    */
   public void expandAllRows() {
      for ( int i = 0; i < tree.getRowCount(); i++ ) {
         tree.expandRow( i );
      }
   }

   public void addTreeSelectionListener( TreeSelectionListener tsl ) {
      tree.addTreeSelectionListener( tsl );
   }

   /**
    * A null path clears the cache; a path ending in any other kind of object leaves the previous
    * value in place.
    */
   private void storeSelectedNode() {
      TreePath tp = tree.getSelectionPath();
      if ( tp == null ) {
         selectedNode = null;
         return;
      }
      Object obj = tp.getLastPathComponent();
      if ( obj instanceof OperationChooserTreeNode ) {
         selectedNode = (OperationChooserTreeNode)obj;
      }
   }
   
   /**
    * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
    */
   public void valueChanged( TreeSelectionEvent e ) {
      // Sends 1 only for an operation node; the root, a port type node or no selection all give 0.
      storeSelectedNode();
      Integer i = new Integer( 0 );
      if ( ( selectedNode != null ) && ( selectedNode instanceof OperationTreeNode ) ) {
         i = new Integer( 1 );
      }
      setChanged();
      notifyObservers( i );
   }

   /**
    * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
    */
   public void keyTyped( KeyEvent e ) {
   }

   /**
    * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
    */
   public void keyPressed( KeyEvent e ) {
      // Only the key character is checked, not modifiers, and nothing is sent unless the cached
      // selection is an operation.
      if ( e.getKeyChar() != KeyEvent.VK_ENTER ) {
         return;
      }

      if ( ( selectedNode != null ) && ( selectedNode instanceof OperationTreeNode ) ) {
         setChanged();
         notifyObservers( new Integer( 2 ) );
      }
   }

   /**
    * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased( KeyEvent e ) {
   }

   /**
    * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
    */
   public void mouseClicked( MouseEvent e ) {
      // A double click with any button sends code 2 for a selected operation; the first click of
      // the pair has already updated the cache through valueChanged.
      if ( e.getClickCount() == 2 ) {
         if ( ( selectedNode != null ) && ( selectedNode instanceof OperationTreeNode ) ) {
            setChanged();
            notifyObservers( new Integer( 2 ) );
         }
      }
   }

   /**
    * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
    */
   public void mouseEntered( MouseEvent e ) {
   }

   /**
    * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
    */
   public void mouseExited( MouseEvent e ) {
   }

   /**
    * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
    */
   public void mousePressed( MouseEvent e ) {
   }

   /**
    * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
    */
   public void mouseReleased( MouseEvent e ) {
   }
}
